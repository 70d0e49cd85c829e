/*
 * Declares the two module-internal steps FOUND_PWD and DO_LOGIN.
 */
package com.jalriza.login.dialog

internal enum class ActionStep {
    FOUND_PWD, DO_LOGIN
}
