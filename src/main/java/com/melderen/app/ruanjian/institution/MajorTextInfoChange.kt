/*
 * Forwards each new value to the shared callback under the key "major".
 */
package com.melderen.app.ruanjian.institution

class MajorTextInfoChange(private val onTextInfoChange: (String, String) -> Unit) : (String) -> Unit {
  override fun invoke(value: String) { onTextInfoChange("major", value) }
}
