package app.json;

import java.lang.reflect.Type;

import app.reflect.ClassUtil;

/**
 * Pass through the base type Objects, as decided by ClassUtil.
 *
 * @see ClassUtil
 */
public class PassThroughAdapter implements DeserializerAdapter, SerializerAdapter {

    /**
     * Returns the value unchanged. It is listed first, so base types are never treated as beans.
     */
    @Override
    public Object deserialize(Object value, Type targetType) {
        return value;
    }

    @Override
    public boolean supports(Class cls) {
        return ClassUtil.isBaseType(cls);
    }

    @Override
    public Object serialize(Object obj) {
        return obj;
    }
}
