/*
 * Holds a single non-null text field, so readers never need a null check.
 */
package com.jalriza.task.data

class RuleModel {

    var detail: String = ""

}
