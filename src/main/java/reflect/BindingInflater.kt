package reflect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates the binding that an activity or fragment names as its type argument, through the
 * binding class's static inflate.
 */
object BindingInflater {
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater): VB {
        val cls = TypeArguments.find<VB>(owner, ViewBinding::class.java)
        @Suppress("UNCHECKED_CAST")
        return cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
    }

    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): VB {
        val cls = TypeArguments.find<VB>(owner, ViewBinding::class.java)
        @Suppress("UNCHECKED_CAST")
        return cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, attach) as VB
    }
}
