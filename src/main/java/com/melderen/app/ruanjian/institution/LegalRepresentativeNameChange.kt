/*
 * Callback that sends onDataChange a copy of formData with its "name" entry set to the typed
 * value.
 */
package com.melderen.app.ruanjian.institution

class LegalRepresentativeNameChange(
    val onDataChange: Function1<Map<String, Any?>, Unit>,
    val formData: Map<String, Any?>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        onDataChange(formData + ("name" to value))
    }
}
