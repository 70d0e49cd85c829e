/*
 * Describes a Java annotation as a deprecation annotation whose only argument is a fixed message,
 * whatever the annotation contains; the annotation passed in may be null.
 */
package app.resolve.annotation

import context.ResolverContext
import names.KnownNames
import reflect.overrides.JavaAnnotation
import storage.getValue
import values.StringArgumentValue

/**
 * [JavaAnnotation] 对应的java中的注解描述信息
 */
class LazyJavaAnnotationDescriptor(annotation: JavaAnnotation?, c: ResolverContext) :
        LazyAnnotationDescriptor(c, annotation, KnownNames.Annotations.deprecated) {

    override val allValueArguments: Map<*, *> by c.storage().lazyValue(DeprecatedArgumentsProvider)

    private object DeprecatedArgumentsProvider : () -> Map<*, *> {
        // The single entry maps the deprecation message name to a constant string value.
        override fun invoke(): Map<*, *> = mapOf(AnnotationArgumentNames.deprecatedMessageName() to StringArgumentValue("Deprecated in Java"))
    }
}
