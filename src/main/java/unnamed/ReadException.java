package unnamed;

/**
 * Failure to read a value from a file.
 */
public class ReadException extends Exception {

    public ReadException(String message) {
        super(message);
    }
}
