/*
 * Lists the four agreement method options as a closed enum set.
 */
package com.melderen.app.ruanjian.data

enum class AgreementMethod {
    CHECKBOX, POPUP, PAGE, API
}
