/*
 * Declares the module-internal choice between PASSWORD and CODE.
 */
package com.jalriza.login.dialog

internal enum class LoginType {
    PASSWORD, CODE
}
