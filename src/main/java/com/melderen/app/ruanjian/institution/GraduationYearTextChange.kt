/*
 * Wraps the keyed callback as a one-argument text listener.
 */
package com.melderen.app.ruanjian.institution

// Lambda适配器
// 文本变化监听器
internal class GraduationYearTextChange(private val onTextInfoChange: (String, String) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        // Text stays a string and is not parsed.
        onTextInfoChange("graduationYear", text)
    }
}
