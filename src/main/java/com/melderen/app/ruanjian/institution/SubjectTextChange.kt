/*
 * Turns the keyed callback into a plain text listener.
 */
package com.melderen.app.ruanjian.institution

// Lambda适配器
// 文本变化监听器
internal class SubjectTextChange(private val onTextInfoChange: (String, String) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        // Every call reports the same key.
        onTextInfoChange("subject", text)
    }
}
