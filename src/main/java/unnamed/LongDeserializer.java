/*
 * Reads a JSON value as a Long. It takes the value straight from the lexer when the current token
 * is 2, and otherwise parses a generic value and converts it. An AtomicLong target gets the value
 * wrapped.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicLong;

public class LongDeserializer implements JsonDeserializer {

    public final static LongDeserializer INSTANCE = new LongDeserializer();

    @Override
    public <T> T deserialize(final JsonParser parser, final Type clazz, final Object fieldName) {
        Long longValue;

        JsonLexer lexer = parser.lexer;
        if (lexer.token == 2) {
            longValue = lexer.longValue();
            lexer.nextToken(16);
        } else {
            Object value = parser.parse();

            if (value == null) {
                // Returns before the AtomicLong check, so an AtomicLong target also gets null
                // rather than a wrapper.
                return null;
            }

            longValue = ClassUtils.castToLong(value);
        }

        if (clazz == AtomicLong.class) {
            return (T) new AtomicLong(longValue);
        }

        return (T) longValue;
    }

    @Override
    public int getFastMatchToken() {
        return 2;
    }
}
