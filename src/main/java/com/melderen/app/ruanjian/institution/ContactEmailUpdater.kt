/*
 * Wraps the contact email state so each new text value goes to setContactEmail together with it.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class ContactEmailUpdater(private val contactEmail: MutableState<String>) :
    Function1<String, Unit> {
    override fun invoke(value: String) {
        setContactEmail(contactEmail, value)
    }
}
