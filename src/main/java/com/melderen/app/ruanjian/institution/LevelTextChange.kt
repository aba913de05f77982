/*
 * Exposes the keyed callback as a plain text listener.
 */
package com.melderen.app.ruanjian.institution

// Lambda适配器
// 文本变化监听器
internal class LevelTextChange(private val onTextInfoChange: (String, String) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        // Empty text is still forwarded.
        onTextInfoChange("level", text)
    }
}
