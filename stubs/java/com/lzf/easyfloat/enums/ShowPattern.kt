// Stand-in for EasyFloat (com.lzf.easyfloat): where a float window shows — over the current activity
// only, or as a system overlay over every screen.
package com.lzf.easyfloat.enums

enum class ShowPattern { CURRENT_ACTIVITY, ALL_TIME }
