/*
 * Returns the fragment passed at construction, unchanged, on every call.
 */
package com.jalriza.main.fragment

import androidx.fragment.app.Fragment

class NestedFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
