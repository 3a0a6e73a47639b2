/*
 * Turns the parser's current token into a Boolean, or an AtomicBoolean when that type is
 * requested, and moves the lexer past the value it consumed; callers share one INSTANCE, and
 * getFastMatchToken reports token 6.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

public class BooleanDeserializer implements ObjectDeserializer {

    public final static BooleanDeserializer INSTANCE = new BooleanDeserializer();

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type clazz, Object fieldName) {
        final JSONLexer lexer = parser.lexer;
        Boolean booleanValue;
        int token = lexer.token;
        if (token == 6) {
            lexer.nextToken(16);
            booleanValue = Boolean.TRUE;
        } else if (token == 7) {
            lexer.nextToken(16);
            booleanValue = Boolean.FALSE;
        } else if (token == 2) {
            int intValue = lexer.intValue();
            lexer.nextToken(16);

            // Only the integer 1 gives TRUE, so 0, 2 or -1 all give FALSE.
            booleanValue = intValue == 1 ? Boolean.TRUE : Boolean.FALSE;
        } else {
            Object value = parser.parse();
            // A null from the general parser is returned as is, before any AtomicBoolean could be
            // built.
            if (value == null) {
                return null;
            }

            booleanValue = ClassUtils.castToBoolean(value);
        }

        if (clazz == AtomicBoolean.class) {
            return (T) new AtomicBoolean(booleanValue.booleanValue());
        }

        return (T) booleanValue;
    }

    @Override
    public int getFastMatchToken() {
        return 6;
    }
}
