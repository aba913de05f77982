/*
 * Each call replaces the held Compose state's map with the given map, so readers see the update.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

private class FormDataListener4 internal constructor(
	private val formData: MutableState<Map<String, Any>>
) : (Map<String, Any>) -> Unit {
	override fun invoke(map: Map<String, Any>) {
		formData.value = map
	}
}
