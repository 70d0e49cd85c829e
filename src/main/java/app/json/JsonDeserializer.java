/*
 * Turns parsed JSON values into Java objects of a requested Type by trying an ordered list of
 * adapters. Each adapter is asked whether it supports the raw target class. The first adapter that
 * supports the class and returns a non-null result wins, and a null result from deserialize means
 * no adapter could convert the value.
 */
package app.json;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a_2;
import org.json.alipay.b_2;

import app.reflect.ClassUtil;

/**
 * Json deserialize
 */
public abstract class JsonDeserializer {

    /**
     * Order matters, because BeanTypeAdapter supports every class and must come after the more
     * specific adapters. The list is public and static, so any change to it affects every later
     * call.
     */
    public static List deserializers;

    static {
        deserializers = new ArrayList();
        deserializers.add(new PassThroughAdapter());
        deserializers.add(new EnumTypeAdapter());
        deserializers.add(new DateTypeAdapter());
        deserializers.add(new NumberTypeAdapter());
        deserializers.add(new SetTypeAdapter());
        deserializers.add(new CollectionTypeAdapter());
        deserializers.add(new ArrayTypeAdapter());
        deserializers.add(new BeanTypeAdapter());
    }

    /**
     * Deserialize from Object instance to specified type.
     * If not support the specified Type, return null.
     */
    public final static Object deserialize(Object value, Type targetType) {
        Class actualClass = ClassUtil.getRawClass(targetType);

        for (DeserializerAdapter ds : (List<DeserializerAdapter>) deserializers) {
            if (ds.supports(actualClass)) {
                Object result = ds.deserialize(value, targetType);
                if (result != null) {
                    return result;
                }
            }
        }

        return null;
    }

    /**
     * Parse json string to target object.
     */
    public final static Object parseJson(String json, Type targetType) {
        if (json == null || json.length() == 0) {
            return null;
        }
        json = json.trim();

        Object obj;
        // After trimming, text wrapped in [] goes to a_2 and text wrapped in {} goes to b_2.
        // Anything else, such as a bare number, is passed on as the String itself.
        if (json.startsWith("[") && json.endsWith("]")) {
            obj = new a_2(json);
        } else if (json.startsWith("{") && json.endsWith("}")) {
            obj = new b_2(json);
        } else {
            // string type
            return deserialize(json, targetType);
        }

        return deserialize(obj, targetType);
    }
}
