/*
 * Forwards each new value to the shared callback under the key "duration".
 */
package com.melderen.app.ruanjian.institution

class DurationTextInfoChange(private val onTextInfoChange: (String, String) -> Unit) : (String) -> Unit {
  override fun invoke(value: String) { onTextInfoChange("duration", value) }
}
