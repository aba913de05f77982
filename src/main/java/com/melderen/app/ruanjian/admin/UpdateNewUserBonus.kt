package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState

/**
 * Keeps the new user bonus text only if it is made of digits alone, and otherwise ignores the
 * edit.
 */
internal class UpdateNewUserBonus(
    private val newUserBonus: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        var allDigits = true
        var index = 0
        while (index < it.length) {
            val element = it[index]
            if (!Character.isDigit(element)) {
                allDigits = false
                break
            }
            index++
        }
        // The loop breaks at the first non-digit, so "5-" keeps the previous text. An empty string
        // is accepted and stored.
        val accepted =
            allDigits
        if (accepted) {
            newUserBonus.value = it
        }
    }
}
