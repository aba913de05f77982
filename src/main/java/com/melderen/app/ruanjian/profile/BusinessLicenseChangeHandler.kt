/*
 * A text-change callback object that stores each received string into the held Compose state,
 * overwriting the old value.
 */
package com.melderen.app.ruanjian.profile

import androidx.compose.runtime.MutableState

internal class BusinessLicenseChangeHandler(
    private val tempBusinessLicense: MutableState<String>,
) : Function1<String, Unit> {
    public override operator fun invoke(it: String): Unit {
        tempBusinessLicense.value = it
    }
}
