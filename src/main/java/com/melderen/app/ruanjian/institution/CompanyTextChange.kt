/*
 * Adapts the keyed callback to a plain text listener.
 */
package com.melderen.app.ruanjian.institution

// Lambda适配器
// 文本变化监听器
internal class CompanyTextChange(private val onTextInfoChange: (String, String) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        // Each edit is forwarded once, untrimmed.
        onTextInfoChange("company", text)
    }
}
