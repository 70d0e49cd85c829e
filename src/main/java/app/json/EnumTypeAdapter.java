/*
 * Converts enums to their constant name and back. deserialize looks up the value's toString() with
 * Enum.valueOf, which throws IllegalArgumentException when the target has no constant of that
 * name.
 */
package app.json;

import java.lang.reflect.Type;

/**
 * Support Enum class.
 */
public class EnumTypeAdapter implements DeserializerAdapter, SerializerAdapter {

    @Override
    public Object deserialize(Object value, Type targetType) {
        return Enum.valueOf((Class) targetType, value.toString());
    }

    @Override
    public boolean supports(Class cls) {
        return Enum.class.isAssignableFrom(cls);
    }

    @Override
    public Object serialize(Object object) {
        return ((Enum) object).name();
    }
}
