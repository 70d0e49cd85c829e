/*
 * Declares how a value is resolved for a Java field from its property descriptor; the nested
 * NullArgumentResolver resolves every field to null.
 */
package app.resolve.annotation

import descriptors.PropertyDescriptor
import reflect.overrides.JavaField
import values.ArgumentValue

/**
 * 根据java字段及其描述信息解析对应的值
 */
interface AnnotationArgumentResolver {

    fun resolveValue(field: JavaField, descriptor: PropertyDescriptor): ArgumentValue?

    /**
     * 不解析任何值，始终返回 null
     */
    object NullArgumentResolver : AnnotationArgumentResolver {

        override fun resolveValue(field: JavaField, descriptor: PropertyDescriptor): ArgumentValue? = null
    }
}
