package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState

/**
 * Filters edits to the minimum purchase field, storing the text only when all its characters are
 * digits.
 */
internal class UpdateMinPurchase(
    private val minPurchase: MutableState<String>,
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
        // For example, "120" is stored, while "12a" stops the loop at 'a' and the old value
        // remains. "" is stored.
        val accepted =
            allDigits
        if (accepted) {
            minPurchase.value = it
        }
    }
}
