/*
 * Passes the form map, with the typed text set under awards and any earlier value replaced, to the
 * change callback.
 */
package com.melderen.app.ruanjian.institution

// Lambda for: { onFormDataChange(formData + ("awards" to it)) }
private class AwardsChangeHandler(
    private val onFormDataChange: (Map<String, Any>) -> Unit,
    private val formData: Map<String, Any>
) : (String) -> Unit {
    override fun invoke(it: String) {
        onFormDataChange(formData + ("awards" to it))
    }

}
