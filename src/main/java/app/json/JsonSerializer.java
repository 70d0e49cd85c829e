/*
 * Converts Java objects into a tree of values that a_2 and b_2 accept, then into JSON text.
 * toSerializable asks each adapter in order whether it supports the object's class and returns the
 * first non-null result. Adapters call back into toSerializable for elements and fields, so nested
 * objects are converted depth-first. toJson then picks the output form from the class of that
 * result.
 */
package app.json;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.alipay.a_2;
import org.json.alipay.b_2;

import app.reflect.ClassUtil;

/**
 * Json Serializer
 */
public abstract class JsonSerializer {

    public static List serializers;

    static {
        serializers = new ArrayList();
        serializers.add(new PassThroughAdapter());
        serializers.add(new EnumTypeAdapter());
        serializers.add(new DateTypeAdapter());
        serializers.add(new NumberTypeAdapter());
        serializers.add(new CollectionTypeAdapter());
        serializers.add(new ArrayTypeAdapter());
        serializers.add(new BeanTypeAdapter());
    }

    /**
     * Java to-JSON bridge.
     * Serialize the object to json string.
     */
    static public String toJson(Object obj) {
        if (obj == null) {
            return null;
        }

        Object result = toSerializable(obj);

        // A plain object becomes a TreeMap through BeanTypeAdapter and reaches the Map branch.
        // Arrays and collections become Lists and reach the Collection branch.
        if (ClassUtil.isBaseType(result.getClass())) {
            return b_2.d(result.toString());
        } else if (Collection.class.isAssignableFrom(result.getClass())) {
            return new a_2((List) result).toString();
        } else if (Map.class.isAssignableFrom(result.getClass())) {
            return new b_2((Map) result).toString();
        } else {
            throw new IllegalArgumentException("Unsupported Class : " + result.getClass());
        }
    }

    /**
     * Serialize the specified to Object to Object which can be
     * processed by a_2 or b_2 class.
     */
    static public Object toSerializable(Object obj) {
        if (obj == null) {
            return null;
        }

        for (SerializerAdapter sa : (List<SerializerAdapter>) serializers) {
            if (sa.supports(obj.getClass())) {
                Object serializableObj = sa.serialize(obj);
                if (serializableObj != null) {
                    return serializableObj;
                }
            }
        }

        // While BeanTypeAdapter is in the list this line is not reached, since that adapter
        // supports every class and always returns a map.
        throw new IllegalArgumentException("Unsupported Class : " + obj.getClass());
    }

}
