/*
 * Forwards each new value to the shared callback under the key "school".
 */
package com.melderen.app.ruanjian.institution

class SchoolTextInfoChange(private val onTextInfoChange: (String, String) -> Unit) : (String) -> Unit {
  override fun invoke(value: String) { onTextInfoChange("school", value) }
}
