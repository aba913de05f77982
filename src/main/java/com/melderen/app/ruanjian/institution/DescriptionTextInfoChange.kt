/*
 * Adapts a two-argument text-change callback to one argument, always passing the key
 * "description".
 */
package com.melderen.app.ruanjian.institution

class DescriptionTextInfoChange(private val onTextInfoChange: (String, String) -> Unit) : (String) -> Unit {
  override fun invoke(value: String) { onTextInfoChange("description", value) }
}
