/*
 * Hands back the same fragment instance it was constructed with on every call.
 */
package com.jalriza.main.fragment

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
