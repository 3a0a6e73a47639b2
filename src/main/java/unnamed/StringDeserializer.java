package unnamed;

import java.lang.reflect.Type;

public class StringDeserializer implements JsonDeserializer {
    public static final StringDeserializer instance = new StringDeserializer();

    @Override // unnamed.JsonDeserializer
    public <T> T deserialize(JsonParser jsonParser, Type type, Object obj) {
        JsonLexer jsonLexer = jsonParser.lexer;
        String str = null;
        if (jsonLexer.token == 4) {
            str = jsonLexer.stringVal();
        } else if (jsonLexer.token == 2) {
            str = jsonLexer.numberString();
        } else {
            Object value = jsonParser.parse();
            if (value == null) {
                return null;
            }
            return (T) value.toString();
        }
        jsonLexer.nextToken(16);
        return (T) str;
    }

    @Override // unnamed.JsonDeserializer
    public int getFeatures() {
        return 4;
    }
}
