/*
 * Callback that copies each edited website text into shared state and clears any shown website
 * error on every edit.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

private class WebsiteChangeHandler(
    private val website: MutableState<String>,
    private val websiteError: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        website.value = it
        if (websiteError.value.isNotEmpty()) websiteError.value = ""
    }
}
