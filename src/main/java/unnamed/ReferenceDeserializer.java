/*
 * Deserializes fields typed AtomicReference, WeakReference or SoftReference. It parses the value
 * of the single type argument with parser.parseObject, then wraps it in the reference class given
 * by the raw type. type must be a ParameterizedType, otherwise the cast throws ClassCastException.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicReference;

public class ReferenceDeserializer implements JsonDeserializer {
    public static final ReferenceDeserializer INSTANCE = new ReferenceDeserializer();

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public <T> T deserialize(JsonParser parser, Type type, Object fieldName) {
        ParameterizedType parameterizedType = (ParameterizedType) type;
        Type itemType = parameterizedType.getActualTypeArguments()[0];
        // The value is parsed before the raw type is checked, so the input is consumed even when
        // the type then throws UnsupportedOperationException.
        Object item = parser.parseObject(itemType);

        Type rawType = parameterizedType.getRawType();
        if (rawType == AtomicReference.class) {
            return (T) new AtomicReference(item);
        } else if (rawType == WeakReference.class) {
            // A weak or soft reference does not keep the parsed value alive, so it can be
            // collected once nothing else holds it.
            return (T) new WeakReference(item);
        } else if (rawType == SoftReference.class) {
            return (T) new SoftReference(item);
        }

        throw new UnsupportedOperationException(rawType.toString());
    }

    @Override
    public int getFastMatchToken() {
        return 12;
    }
}
