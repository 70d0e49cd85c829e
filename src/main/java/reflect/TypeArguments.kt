package reflect

import java.lang.reflect.ParameterizedType

/**
 * Walks up from the owner's class to the first superclass type argument that is a subclass of base.
 */
internal object TypeArguments {
    fun <T> find(owner: Any, base: Class<*>): Class<T> {
        var type = owner.javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    if (arg is Class<*> && base.isAssignableFrom(arg)) {
                        @Suppress("UNCHECKED_CAST")
                        return arg as Class<T>
                    }
                }
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as Class<*>).genericSuperclass
            }
        }
        throw IllegalStateException("${owner.javaClass.name} names no ${base.simpleName} type argument")
    }
}
