/*
 * Detects Java-sourced functions that override java.lang.Object's hashCode, toString or equals,
 * matching by name and parameter shape.
 */
package reflect.overrides

object OverrideUtils {

    fun CallableDescriptor.isPlainObjectOverride(): Boolean =
            this.source.isJava() &&
                    this is FunctionDescriptor &&
                    this.isObjectOverride()

    /**
     * hashCode and toString match only with no parameters; equals needs its first parameter typed
     * as Object, so equals(String) returns false.
     */
    fun FunctionDescriptor.isObjectOverride() =
            when (this.name.asString()) {
                "hashCode", "toString" -> valueParameters.isEmpty()
                "equals" -> isEqualsOverride()
                else -> false
            }

    // True when the first parameter's type is java.lang.Object
    fun FunctionDescriptor.isEqualsOverride() =
            valueParameters.firstOrNull()?.type
                    ?.let { it as? SimpleType }
                    ?.classifier
                    ?.let { it as? JavaClass }
                    ?.fqName?.asString() == "java.lang.Object"
}
