/*
 * Builds the argument map of a metadata annotation, turning its argument into a list so that array
 * and single values map the same way.
 */
package app.resolve.annotation

import context.ResolverContext
import names.KnownNames
import reflect.overrides.ArrayAnnotationArgument
import reflect.overrides.JavaAnnotation
import reflect.overrides.ValueAnnotationArgument
import storage.getValue

/**
 * 注解参数描述信息，数组参数与单个参数都按列表映射
 */
class MetadataAnnotationDescriptor(annotation: JavaAnnotation, c: ResolverContext) : LazyAnnotationDescriptor(c, annotation, KnownNames.Annotations.metadata) {

    override val allValueArguments: Map<*, *> by c.storage().lazyValue {
        // An array argument maps its elements, a single value is wrapped in a one-element list,
        // and any other kind gives null.
        val value = when (argument) {
            is ArrayAnnotationArgument -> AnnotationArgumentMapper.mapArguments(argument.elements())
            is ValueAnnotationArgument -> AnnotationArgumentMapper.mapArguments(listOf(argument))
            else -> null
        }

        // With no mappable argument the map is empty rather than holding a null entry.
        if (value != null)
            mapOf(AnnotationArgumentNames.metadataValueName() to value)
        else
            emptyMap()
    }
}
