/*
 * Callback that sends onDataChange a copy of formData with "idNumber" set to the typed value.
 */
package com.melderen.app.ruanjian.institution

class IdNumberChange(
    val onDataChange: Function1<Map<String, Any?>, Unit>,
    val formData: Map<String, Any?>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        onDataChange(formData + ("idNumber" to value))
    }
}
