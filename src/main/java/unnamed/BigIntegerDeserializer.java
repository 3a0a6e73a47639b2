/*
 * Turns the current JSON value into a BigInteger. When the lexer is at token 2, it builds the
 * number from that token's text and advances; otherwise it parses a generic value and converts it,
 * keeping null as null.
 */
package unnamed;

import java.lang.reflect.Type;
import java.math.BigInteger;

public class BigIntegerDeserializer implements JsonDeserializer {

    public final static BigIntegerDeserializer INSTANCE = new BigIntegerDeserializer();

    @Override
    public <T> T deserialize(final JsonParser parser, final Type clazz, final Object fieldName) {
        JsonLexer lexer = parser.lexer;

        BigInteger bigIntValue;
        if (lexer.token == 2) {
            String val = lexer.stringVal();
            lexer.nextToken(16);

            // Throws NumberFormatException if the token text is not a valid integer.
            bigIntValue = new BigInteger(val);
        } else {
            Object value = parser.parse();
            if (value == null) {
                bigIntValue = null;
            } else {
                bigIntValue = ClassUtils.castToBigInteger(value);
            }
        }

        return (T) bigIntValue;
    }

    @Override
    public int getFastMatchToken() {
        return 2;
    }
}
