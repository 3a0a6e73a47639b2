/*
 * Reads a JSON value as a String.
 */
package unnamed;

import java.lang.reflect.Type;

public class StringDeserializer implements JsonDeserializer {
    public static final StringDeserializer instance = new StringDeserializer();

    @Override // unnamed.JsonDeserializer
    public <T> T deserialize(JsonParser jsonParser, Type type, Object fieldName) {
        JsonLexer jsonLexer = jsonParser.lexer;
        String text = null;
        // Tokens 4 and 2 take the lexer's text directly and advance it with nextToken(16). Any
        // other token is parsed as a full value and returned through toString, or as null for a
        // null value.
        if (jsonLexer.token == 4) {
            text = jsonLexer.stringVal();
        } else if (jsonLexer.token == 2) {
            text = jsonLexer.numberString();
        } else {
            Object value = jsonParser.parse();
            if (value == null) {
                return null;
            }
            return (T) value.toString();
        }
        jsonLexer.nextToken(16);
        return (T) text;
    }

    @Override // unnamed.JsonDeserializer
    public int getFeatures() {
        return 4;
    }
}
