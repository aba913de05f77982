/*
 * Click action for one certification-type option: when invoked it works out the new selection and
 * reports it to the supplied callback, toggling against the captured current type.
 */
package com.melderen.app.ruanjian.admin

import com.melderen.app.ruanjian.data.CertificationDatabase

internal class CertTypeSelectClick(
    val onCertTypeChange: (CertificationDatabase.CertificationType?) -> Unit,
    val certType: CertificationDatabase.CertificationType?,
    val type: CertificationDatabase.CertificationType
) : Function0<Unit> {
    override fun invoke() {
        val onCertTypeChange = onCertTypeChange
        // Selecting the already chosen type clears the filter
        val selectedType = if (certType == type) null else type
        // The comparison uses the certType captured at construction, not a live value.
        onCertTypeChange(selectedType)
        return
    }
}
