/*
 * Maps plain objects to and from field maps by reflection. serialize walks the class and each
 * superclass up to Object, putting each non-static field's converted value into a map keyed by
 * field name and leaving null values out. deserialize creates an instance through the no-argument
 * constructor and fills each field whose name is a key of the b_2 value. supports accepts every
 * class, so this adapter sits last in both adapter lists as the fallback.
 */
package app.json;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.b_2;

/**
 * Support all Object class. It will serialize all the property field of the class
 * and its superclasses to map.
 */
public class BeanTypeAdapter implements DeserializerAdapter, SerializerAdapter {

    @Override
    @SuppressWarnings("unchecked")
    public Object serialize(Object obj) {
        // Keys come out sorted by field name. Subclass fields are visited first, so a superclass
        // field with the same name and a non-null value overwrites the subclass entry.
        Map fieldMap = new TreeMap();

        Class actualClass = obj.getClass();
        while (true) {
            Field[] fields = actualClass.getDeclaredFields();
            if (actualClass.equals(Object.class)) {
                break;
            }

            if (fields != null && fields.length > 0) {
                for (Field f : fields) {
                    if (Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    String attrName = f.getName();
                    Object attrValue = getFieldValue(f, obj);
                    if (attrValue != null) {
                        fieldMap.put(attrName, attrValue);
                    }
                }
            }

            actualClass = actualClass.getSuperclass();
        }

        return fieldMap;
    }

    /**
     * Returns the field value converted by JsonSerializer.toSerializable. It returns null for a
     * null field, a null object, a null value or the this$0 outer-instance field of an inner
     * class, and serialize then drops the entry.
     */
    public static Object getFieldValue(Field f, Object obj) {
        if (f == null || obj == null) {
            return null;
        }

        // skip the $this* field in inner class
        if ("this$0".equals(f.getName())) {
            return null;
        }

        // The previous accessible flag is saved so that it can be put back after the read.
        boolean isPriv = f.isAccessible();
        f.setAccessible(true);
        try {
            Object value = f.get(obj);
            if (value == null) {
                return null;
            }
            f.setAccessible(isPriv);

            return JsonSerializer.toSerializable(value);
        } catch (IllegalAccessException e) {
            // The IllegalAccessException propagates unchanged through sneakyThrow, without a
            // throws clause.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object deserialize(Object value, Type targetType) {
        if (!value.getClass().equals(b_2.class))
            return null;

        b_2 jo = (b_2) value;

        Class beanClass = (Class) targetType;
        try {
            // Class.newInstance needs a no-argument constructor that can be reached; otherwise its
            // checked exception is rethrown as is.
            Object instance = beanClass.newInstance();
            Class actualClass = beanClass;

            while (true) {
                Field[] fields = actualClass.getDeclaredFields();
                if (actualClass.equals(Object.class)) {
                    break;
                }

                if (fields != null && fields.length > 0) {
                    for (Field f : fields) {
                        String attrName = f.getName();
                        Type attrType = f.getGenericType();

                        // Fields whose names are absent from the map keep the values the
                        // constructor gave them. The generic field type is passed on, so a
                        // List<String> field can reach CollectionTypeAdapter with its element
                        // type.
                        if (jo.b(attrName)) {
                            f.setAccessible(true);
                            f.set(instance, JsonDeserializer.deserialize(jo.a(attrName), attrType));
                        }
                    }
                }

                actualClass = actualClass.getSuperclass();
            }

            return instance;
        } catch (InstantiationException | IllegalAccessException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean supports(Class cls) {
        return true;
    }

    // rethrows a checked exception without declaring or wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
