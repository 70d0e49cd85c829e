/*
 * Converts between Java arrays and list values for the JSON layer. deserialize builds an array of
 * the target's component type from an a_2 value and converts each element through
 * JsonDeserializer. serialize turns any array into a List whose elements have each passed through
 * JsonSerializer.toSerializable.
 */
package app.json;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a_2;

/**
 * Support Array class
 */
public class ArrayTypeAdapter implements DeserializerAdapter, SerializerAdapter {

    @Override
    public Object deserialize(Object value, Type targetType) {
        if (!value.getClass().equals(a_2.class))
            return null;

        a_2 ja = (a_2) value;

        // only support the base Class
        if (targetType instanceof GenericArrayType) {
            throw new IllegalArgumentException("Does not support generic array!");
        }

        // targetType must be a plain Class here: for String[] the component type is String, and a
        // nested int[][] recurses back into this adapter with int[].
        Class decType = ((Class) targetType).getComponentType();

        int count = ja.a();
        Object resultArray = Array.newInstance(decType, count);
        for (int i = 0; i < count; i++) {
            Array.set(resultArray, i, JsonDeserializer.deserialize(ja.a(i), decType));
        }

        return resultArray;
    }

    /**
     * Accepts any array, including a primitive array such as int[].
     */
    @Override
    public Object serialize(Object obj) {
        // Array.getLength and Array.get box primitive elements, so an int[] yields Integer values
        // in the list.
        int length = Array.getLength(obj);
        List jaList = new ArrayList();
        for (int i = 0; i < length; i++) {
            jaList.add(JsonSerializer.toSerializable(Array.get(obj, i)));
        }
        return jaList;
    }

    @Override
    public boolean supports(Class cls) {
        return cls.isArray();
    }
}
