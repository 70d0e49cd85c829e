package app.json;

import java.lang.reflect.Type;

/**
 * Deserialize the Object to targetType.
 *
 * By default, The first one fit for the targetType will be chosen.
 * When deserialize from Java object to targetType, the following order is used :
 * <p><ul>
 * <li> PassThroughAdapter
 * <li> EnumTypeAdapter
 * <li> DateTypeAdapter
 * <li> NumberTypeAdapter
 * <li> SetTypeAdapter
 * <li> CollectionTypeAdapter
 * <li> ArrayTypeAdapter
 * <li> BeanTypeAdapter
 * </ul><p>
 *
 * @see SerializerAdapter
 */
public interface DeserializerAdapter {

    /**
     * Deserialize the value to the target type.
     *
     * @return the converted value, or null if it cannot be converted
     */
    public Object deserialize(Object value, Type targetType);

    /**
     * Supports the specified class.
     *
     * @param cls
     * @return true if supports
     */
    public boolean supports(Class cls);
}
