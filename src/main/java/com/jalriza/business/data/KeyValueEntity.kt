/*
 * Serializable key/value pair; a wheel picker shows its key, while value holds any type.
 */
package com.jalriza.business.data

import com.github.gzuliyujiang.wheelview.contract.TextProvider
import java.io.Serializable

open class KeyValueEntity(var key: String = "", var value: Any = "") :
    Serializable, TextProvider {

    override fun provideText(): String {
        return key
    }
}
