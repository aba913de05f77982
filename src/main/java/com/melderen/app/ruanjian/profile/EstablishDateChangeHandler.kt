/*
 * Serves as a (String) -> Unit callback; each call replaces the held Compose state's value with
 * the given text.
 */
package com.melderen.app.ruanjian.profile

import androidx.compose.runtime.MutableState

internal class EstablishDateChangeHandler(
    private val tempEstablishDate: MutableState<String>,
) : Function1<String, Unit> {
    public override operator fun invoke(it: String): Unit {
        tempEstablishDate.value = it
    }
}
