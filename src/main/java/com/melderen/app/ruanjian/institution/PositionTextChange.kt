/*
 * Adapts the keyed callback to a one-argument listener.
 */
package com.melderen.app.ruanjian.institution

// Lambda适配器
// 文本变化监听器
internal class PositionTextChange(private val onTextInfoChange: (String, String) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        // Key first, new text second.
        onTextInfoChange("position", text)
    }
}
