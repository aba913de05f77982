/*
 * Lets the keyed callback act as a text listener.
 */
package com.melderen.app.ruanjian.institution

// Lambda适配器
// 文本变化监听器
internal class DegreeTextChange(private val onTextInfoChange: (String, String) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        // The key is fixed, whatever text arrives.
        onTextInfoChange("degree", text)
    }
}
