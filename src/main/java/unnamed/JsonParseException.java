/*
 * Unchecked exception for JSON parsing errors, optionally carrying a cause; ClassNameDeserializer
 * throws it when no class name is found.
 */
package unnamed;

/**
 * json解析异常
 */
public class JsonParseException extends RuntimeException{

    private static final long serialVersionUID = 1L;
    
    public JsonParseException(String message){
        super(message);
    }
    
    public JsonParseException(String message, Throwable cause){
    	super(message, cause);
    }
}
