package app.json;

/**
 * Serialize the object to Java a_2 or b_2.
 *
 * By default, The first one fit for the Object type will be chosen.
 * When serialize from Java object to a_2 or b_2, the following order is used :
 * <p><ul>
 * <li> PassThroughAdapter
 * <li> EnumTypeAdapter
 * <li> DateTypeAdapter
 * <li> NumberTypeAdapter
 * <li> CollectionTypeAdapter
 * <li> ArrayTypeAdapter
 * <li> BeanTypeAdapter
 * </ul><p>
 *
 * @see DeserializerAdapter
 */
public interface SerializerAdapter {

    /**
     * Serialize the object to a_2 or b_2.
     */
    public Object serialize(Object obj);

    /**
     *
     * @param cls
     * @return true if processable.
     */
    public boolean supports(Class cls);
}
