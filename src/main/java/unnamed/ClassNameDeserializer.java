/*
 * Turns a JSON value into a Class: a string token is loaded by name through ClassUtils.loadClass,
 * a null token yields null, and any other token throws JsonParseException.
 */
package unnamed;

import java.lang.reflect.Type;

public class ClassNameDeserializer implements JsonDeserializer {
    public static final ClassNameDeserializer INSTANCE = new ClassNameDeserializer();

    @Override
    public <T> T deserialize(JsonParser parser, Type objectType, Object fieldName) {
        JsonLexer lexer = parser.lexer;

        Class<T> clazz;

        // 4: 字符串, 8: null
        if (lexer.token == 4) {
            String className = lexer.stringVal();
            // The lexer is advanced past the string before the class is loaded, so the parser has
            // moved on even if loading then fails.
            lexer.nextToken(16);
            clazz = (Class<T>) ClassUtils.loadClass(className);
        } else if (lexer.token == 8) {
            clazz = null;
            lexer.nextToken();
        } else {
            throw new JsonParseException("expect className");
        }
        return (T) clazz;
    }

    @Override
    public int getFastMatchToken() {
        // Reports the same string token that deserialize expects for a class name.
        return 4;
    }
}
