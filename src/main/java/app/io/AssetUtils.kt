/*
 * Opens a named asset, reads only its first line through a buffered reader that use closes, and
 * returns it; an empty asset yields the text "null".
 */
package app.io

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

object AssetUtils {
    fun readAssetFirstLine(context: Context, fileName: String): String {
        val builder = java.lang.StringBuilder()
        val reader = BufferedReader(InputStreamReader(context.assets.open(fileName)))
        val result = reader.use { builder.append(it.readLine()) }
        // reader 已被 use 关闭，此处再次关闭无影响
        reader.close()
        return result.toString()
    }
}
