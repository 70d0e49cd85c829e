/*
 * Exposes a referenced annotation's argument as a map with at most one entry, keyed by the
 * referenced value name.
 */
package app.resolve.annotation

import context.ResolverContext
import names.KnownNames
import reflect.overrides.JavaAnnotation
import storage.getValue

/**
 * [JavaAnnotation] 注解的引用信息,对应值，名称
 */
class ReferencedAnnotationDescriptor(annotation: JavaAnnotation, c: ResolverContext) :
        LazyAnnotationDescriptor(c, annotation, KnownNames.Annotations.referenced) {

    override val allValueArguments: Map<*, *> by c.storage().lazyValue {
        val value = AnnotationArgumentMapper.mapArgument(argument)
        // If the argument cannot be mapped, the map is empty.
        if (value != null)
            mapOf(AnnotationArgumentNames.referencedValueName() to value)
        else
            emptyMap()
    }
}
