/*
 * Holds a list of VIPItem, which starts empty rather than null.
 */
package com.jalriza.business.data

import java.util.ArrayList

class VIPResult {
    var data: List<VIPItem> = ArrayList()
}
