/*
 * Builds collections from a_2 values and turns any collection into a List for serialization.
 * deserialize picks a concrete class with createCollection from the raw target class, then
 * converts each element to the first type argument through JsonDeserializer. serialize converts
 * each element through JsonSerializer.toSerializable.
 */
package app.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

import org.json.alipay.a_2;

import app.reflect.ClassUtil;

/**
 * Support Collection, AbstractCollection, List, Set, HashSet, LinkedHashSet
 * ArrayList, TreeSet, EnumSet etc classes
 * Ways to construct the Collection instance:
 * 1. Support the following specific type:
 *      AbstractCollection/ArrayList, HashSet, LinkedHashSet, TreeSet, ArrayList, EnumSet
 * 2. With no parameter constructor for other Collection type
 */
public class CollectionTypeAdapter implements DeserializerAdapter, SerializerAdapter {

    @Override
    public Object deserialize(Object value, Type srcType) {
        if (!value.getClass().equals(a_2.class))
            return null;

        Class actualClass = ClassUtil.getRawClass(srcType);
        a_2 ja = (a_2) value;

        // construct the instance of the Collection
        Collection result = createCollection(actualClass, srcType);

        Type componentType = null;
        // The element type comes only from a parameterized target such as List<String>. A raw List
        // target throws, and it does so after the collection has already been created.
        if (srcType instanceof ParameterizedType) {
            componentType = ((ParameterizedType) srcType).getActualTypeArguments()[0];
        } else {
            throw new IllegalArgumentException("Does not support the implement for generics.");
        }

        for (int i = 0; i < ja.a(); i++) {
            result.add(JsonDeserializer.deserialize(ja.a(i), componentType));
        }

        return result;
    }

    /**
     * Each branch tests, in order, whether the target is a supertype of a concrete class.
     * Collection, Set or AbstractSet get a HashSet, SortedSet gets a TreeSet, and List or
     * AbstractList get an ArrayList. AbstractCollection is matched by identity first, so it gets
     * an ArrayList rather than the HashSet its supertype test would give. Other classes are built
     * by their no-argument constructor, and any failure there becomes an IllegalArgumentException.
     */
    public static Collection createCollection(Class actualClass, Type genericType) {
        Collection result;

        // construct the instance of the Collection
        if (actualClass == AbstractCollection.class) {
            result = new ArrayList();
        } else if (actualClass.isAssignableFrom(HashSet.class)) {
            result = new HashSet();
        } else if (actualClass.isAssignableFrom(LinkedHashSet.class)) {
            result = new LinkedHashSet();
        } else if (actualClass.isAssignableFrom(TreeSet.class)) {
            result = new TreeSet();
        } else if (actualClass.isAssignableFrom(ArrayList.class)) {
            result = new ArrayList();
        } else if (actualClass.isAssignableFrom(EnumSet.class)) {
            // The enum class is taken from the first type argument, as in EnumSet<Color>, and
            // noneOf gives an empty set of that class.
            Class enumType = Object.class;
            if (genericType instanceof ParameterizedType) {
                ParameterizedType pt = (ParameterizedType) genericType;
                enumType = (Class) pt.getActualTypeArguments()[0];
            }
            result = EnumSet.noneOf(enumType);
        } else {
            try {
                result = (Collection) actualClass.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("create instane error, class " + actualClass.getName());
            }
        }

        return result;
    }

    @Override
    public Object serialize(Object obj) {
        List jaList = new ArrayList();

        for (Object tmp : (Iterable) obj) {
            jaList.add(JsonSerializer.toSerializable(tmp));
        }

        return jaList;
    }

    @Override
    public boolean supports(Class cls) {
        return Collection.class.isAssignableFrom(cls);
    }
}
