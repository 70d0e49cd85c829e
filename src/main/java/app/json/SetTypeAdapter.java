/*
 * Deserializes a_2 values into sets, converting each element through JsonDeserializer. It is used
 * only for deserialization and comes before CollectionTypeAdapter, so Set targets are handled here
 * first.
 */
package app.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

import org.json.alipay.a_2;

/**
 * Support Set interface.
 */
public class SetTypeAdapter implements DeserializerAdapter {

    @Override
    public boolean supports(Class cls) {
        return Set.class.isAssignableFrom(cls);
    }

    @Override
    public Object deserialize(Object value, Type targetType) {
        if (!value.getClass().equals(a_2.class))
            return null;
        
        a_2 ja = (a_2) value;
        Set result = new HashSet();
        Type componentType = Object.class;

        // The result is always a HashSet. For Set<Integer> each element is converted to Integer,
        // while a raw Set leaves the elements converted to Object.
        if (targetType instanceof ParameterizedType) {
            componentType = ((ParameterizedType) targetType).getActualTypeArguments()[0];
        }

        for (int i = 0; i < ja.a(); i++) {
            result.add(JsonDeserializer.deserialize(ja.a(i), componentType));
        }

        return result;
    }
}
