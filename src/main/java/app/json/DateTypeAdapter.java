/*
 * Converts dates to and from their millisecond time value. serialize returns getTime(), and
 * deserialize expects a Long and builds a java.util.Date from it.
 */
package app.json;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Support Date and subclasses.
 */
public class DateTypeAdapter implements DeserializerAdapter, SerializerAdapter {

    @Override
    public Object deserialize(Object value, Type targetType) {
        return new Date((Long) value);
    }

    @Override
    public boolean supports(Class cls) {
        return Date.class.isAssignableFrom(cls);
    }

    @Override
    public Object serialize(Object object) {
        return ((Date) object).getTime();
    }
}
