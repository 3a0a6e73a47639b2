/*
 * Writes a Java bean as a JSON object, reading each property through its getter or field and
 * handing the value to a per-property FieldSerializer. The constructor builds two serializer
 * arrays from ClassUtils.getFieldInfos, and write picks one by the SortField feature. write also
 * handles null, already-referenced objects, the optional @type entry, transient and null filtering
 * and pretty-print indentation. It points the serializer context at the object while writing it.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JavaBeanSerializer implements ObjectSerializer{
    /**
     * Serializers in the order getFieldInfos returns with its last argument false; used when
     * SortField is off.
     */
    public final FieldSerializer[] getters;

    /**
     * Built from getFieldInfos with its last argument true; used when SortField is enabled.
     */
    public final FieldSerializer[]        sortedGetters;

    public JavaBeanSerializer(Class<?> beanType){
        // 1. 声明了一个泛型的ArrayList fieldSerializers来存储FieldSerializer对象
        List<FieldSerializer> fieldSerializers = new ArrayList<FieldSerializer>();
        // 2. 调用ClassUtils的getFieldInfos方法获取对应的FieldInfo数组
        for (FieldInfo fieldInfo : ClassUtils.getFieldInfos(beanType, null, false)) {
            // Only a property declared exactly as Number gets NumberFieldSerializer. Subclasses
            // such as Integer fail this identity test and use ObjectFieldSerializer.
            if (fieldInfo.fieldClass == Number.class) {
                fieldSerializers.add(new NumberFieldSerializer(fieldInfo));
            } else {
                fieldSerializers.add(new ObjectFieldSerializer(fieldInfo));
            }
        }
        // 将fieldSerializers复制给getters
        getters = fieldSerializers.toArray(new FieldSerializer[fieldSerializers.size()]);

        List<FieldSerializer> sortedFieldSerializers = new ArrayList<FieldSerializer>(fieldSerializers.size());
        for (FieldInfo fieldInfo : ClassUtils.getFieldInfos(beanType, null, true)) {
            FieldSerializer fieldSerializer;
            if (fieldInfo.fieldClass == Number.class) {
                fieldSerializer = new NumberFieldSerializer(fieldInfo);
            } else {
                fieldSerializer = new ObjectFieldSerializer(fieldInfo);
            }

            sortedFieldSerializers.add(fieldSerializer);
        }
        sortedGetters = sortedFieldSerializers.toArray(new FieldSerializer[sortedFieldSerializers.size()]);
    }

    @Override
    public void write(JsonSerializer serializer, Object object, Object fieldName, Type fieldType)
            throws IOException {
        // 1. 如果对象为null，将null写入到out中
        JsonWriter out = serializer.writer;

        if (object == null) {
            out.write("null");
            return;
        }

        // 2. 从序列化上下文中获取是否引用检测标记
        boolean referenceDetect = false;
        // An object already present as a key in the references map is written as a reference
        // instead of being expanded again.
        if (serializer.references != null) {
            referenceDetect = serializer.references.containsKey(object);
        }
        // 3. 如果需要引用检测，调用JsonSerializer的writeReference将对象引用写入到out中
        if (referenceDetect) {
            serializer.writeReference(object);
            return;
        }

        final FieldSerializer[] getters;
        if (out.isEnabled(SerializerFeature.SortField)) {
            getters = this.sortedGetters;
        } else {
            getters = this.getters;
        }

        // 4. 获取父级上下文
        JsonSerializer.Context parent = serializer.getContext();
        // 5. 调用JsonSerializer的setContext以父级上下文设置当前上下文
        serializer.setContext(parent, object, fieldName);

        // The context now points at this object for nested writes. The finally block restores the
        // parent even when a property fails.
        try {
            // commaFlag turns true after the first written entry, so a comma goes only between
            // entries and never before the first.
            boolean commaFlag = false;
            // 6. 向out中写入{字符
            out.writeChar('{');

            // 当getter的个数大于零并且“格式化输出”特性为开启状态时，
            // 调用JsonSerializer的incrementIndent将退格计数器+1，
            // 提升缩进后，调用JsonSerializer的println换行;
            if (getters.length > 0 && out.isEnabled(SerializerFeature.PrettyFormat)) {
                // Indentation happens only for beans with at least one property, so an empty bean
                // is written as {} with no line breaks.
                serializer.incrementIndent();
                serializer.println();
            }

            // 7. 调用JsonSerializer类的shouldWriteClassName方法判断是否设置了”写入类名“特性
            // 及是否需要写入@type=类名到序列化结果
            if (shouldWriteType(serializer, object, fieldType, fieldName)) {
                // 将键"@type"和对象类型object.getClass()写入到out中
                if (object.getClass() != fieldType) {
                    // The type entry is written only when shouldWriteType agrees and the runtime
                    // class differs from the declared field type.
                    out.writeFieldName("@type", false);
                    serializer.writeValue(object.getClass());
                    commaFlag = true;
                }
            }

            // 根据提供的getters对对象的字段进行序列化
            for (int i = 0; i < getters.length; ++i) {
                // 8. 调用JsonSerializer类的isEnabled方法判断是否设置了过滤transient修饰的字段的特性
                // 当字段不为transient修饰或者开启了过滤transient修饰特性并且字段不被transient修饰时
                // 才执行序列化

                FieldSerializer fieldSerializer = getters[i];
                // Transient fields are skipped only with SkipTransientField on, and a property
                // with no backing field is never skipped here.
                if (serializer.isEnabled(SerializerFeature.SkipTransientField)) {
                    Field field = fieldSerializer.fieldInfo.field;
                    if (field != null) {
                        if (Modifier.isTransient(field.getModifiers())) {
                            continue;
                        }
                    }
                }

                // 9. 获取FieldSerializer中的fieldInfo
                FieldInfo fieldInfo = fieldSerializer.fieldInfo;
                // 10. 获取name和getter，并通过getter执行对应的属性get方法，并将结果赋值给propertyValue
                String name = fieldInfo.name;
                Method method = fieldInfo.getter;

                Object propertyValue;

                // The getter is preferred and the field is read directly without one. If neither
                // exists, the resulting NullPointerException is wrapped as JsonParseException
                // below.
                if (method != null) {
                    propertyValue = method.invoke(object);
                } else {
                    propertyValue = fieldInfo.field.get(object);
                }

                String raw_name = fieldSerializer.fieldInfo.name;

                // 11. 当propertyValue不为null时，或者fieldSerializer.writeNull为true，或者“写入null的值”特性为开启状态时
                if (propertyValue != null                          //
                        || fieldSerializer.writeNull             //
                        || serializer.isEnabled(SerializerFeature.WriteMapNullValue)) {

                    // 12. 如果commaFlag为true，将","写入到out中
                    if (commaFlag) {
                        // Take properties a = 1 and b = null with neither writeNull nor
                        // WriteMapNullValue set: only a is written, and no comma is emitted.
                        out.writeChar(',');

                        if (out.isEnabled(SerializerFeature.PrettyFormat)) {
                            serializer.println();
                        }
                    }

                    if (raw_name != fieldSerializer.fieldInfo.name) {
                        out.writeFieldName(raw_name, false);
                        serializer.writeValue(propertyValue);
                        commaFlag = true;
                        continue;
                    }

                    if (propertyValue == propertyValue) {
                        fieldSerializer.writeValue(serializer, propertyValue);
                        commaFlag = true;
                        continue;
                    }

                    fieldSerializer.writePrefix(serializer);
                    serializer.writeValue(propertyValue);

                    commaFlag = true;
                }
            }

            // 当getters的长度大于零并且开启了格式化写入特性时,
            // 调用serializer的decrementIdent和println方法
            if (getters.length > 0 && out.isEnabled(SerializerFeature.PrettyFormat)) {
                serializer.decrementIndent();
                serializer.println();
            }

            out.writeChar('}');
        } catch (Exception e) {
            // Reflection and writer failures alike surface as JsonParseException carrying the
            // cause.
            throw new JsonParseException("write javaBean error", e);
        } finally {
            serializer.context = parent;
        }
    }

    /**
     * Public and non-final, so a subclass can change when the type entry is written; by default
     * the serializer decides from the declared field type.
     */
    public boolean shouldWriteType(JsonSerializer serializer, Object object, Type fieldType, Object fieldName) {
        return serializer.shouldWriteClassName(fieldType);
    }
}
