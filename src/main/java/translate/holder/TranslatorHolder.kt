/*
 * Holds the ServiceRegister list passed in at construction.
 */
package translate.holder

class TranslatorHolder(
    val translators: List<ServiceRegister>
)
