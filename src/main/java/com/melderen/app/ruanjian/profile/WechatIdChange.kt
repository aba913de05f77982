package com.melderen.app.ruanjian.profile

import androidx.compose.runtime.MutableState

/**
 * Change handler for the WeChat id field, storing each typed value in its state.
 */
internal class WechatIdChange(
    private val tempWechatId: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        // Stores the raw value, untrimmed; blank input is accepted here.
        tempWechatId.value = value
    }
}
