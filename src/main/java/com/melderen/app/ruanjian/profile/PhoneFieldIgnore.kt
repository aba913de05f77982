package com.melderen.app.ruanjian.profile

/**
 * Change handler of the read-only phone field: the phone is not edited here, so input is dropped.
 */
internal object PhoneFieldIgnore : (String) -> Unit {
    /**
     * Typed text is dropped; nothing is stored or validated.
     */
    override fun invoke(value: String) {
    }
}
