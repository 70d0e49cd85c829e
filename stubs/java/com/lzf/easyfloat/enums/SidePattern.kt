// Stand-in for EasyFloat (com.lzf.easyfloat): the side a dragged float window snaps to.
package com.lzf.easyfloat.enums

enum class SidePattern { DEFAULT, RESULT_TOP }
