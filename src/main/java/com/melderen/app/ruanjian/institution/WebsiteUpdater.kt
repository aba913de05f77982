/*
 * Wraps the website state so each new text value goes to setWebsite together with it.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class WebsiteUpdater(private val website: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(value: String) {
        setWebsite(website, value)
    }
}
