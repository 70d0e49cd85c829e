/*
 * Declares no methods; it only extends ARouter's IProvider service type.
 */
package com.jalriza.common.impl

import com.alibaba.android.arouter.facade.template.IProvider

interface MallPageControl : IProvider {

}
