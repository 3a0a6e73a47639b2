/*
 * Holds reflection details for a class: two constructors, a method and a list of FieldInfo kept
 * unique by name.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ReflectInfo {
    public Constructor<?> defaultConstructor;
    public Constructor<?> constructor;
    public Method method;
    public final List<FieldInfo> fields;

    /**
     * Does a linear scan by name; on a duplicate it returns false and leaves the list unchanged,
     * so the first field added under a name is kept.
     */
    public boolean addFieldIfAbsent(FieldInfo fieldInfo) {
        for (FieldInfo field : this.fields) {
            if (field.name.equals(fieldInfo.name)) {
                return false;
            }
        }
        fields.add(fieldInfo);
        return true;
    }

    /**
     * Looks only at fields declared by the class itself, not inherited ones, and any exception,
     * such as a missing field, yields null.
     */
    public static Field getDeclaredFieldSafe(Class<?> clazz, String key) {
        try {
            return clazz.getDeclaredField(key);
        } catch (Exception e) {
            return null;
        }
    }

    public ReflectInfo(Class<?> clazz) {
        this.fields = new ArrayList<>();
    }
}
