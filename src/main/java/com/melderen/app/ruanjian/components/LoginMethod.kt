/*
 * Lists the login methods; phone is the only one declared.
 */
package com.melderen.app.ruanjian.components

enum class LoginMethod {
    PHONE
}
