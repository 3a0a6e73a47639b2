package unnamed;

/**
 * Access to files.
 */
public interface FileController {
}
