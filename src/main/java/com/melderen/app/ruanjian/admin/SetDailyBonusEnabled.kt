/*
 * Change callback that copies each new Boolean straight into the daily bonus state, unchecked.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState

internal class SetDailyBonusEnabled(
    private val dailyBonusEnabled: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        dailyBonusEnabled.value = it
    }
}
