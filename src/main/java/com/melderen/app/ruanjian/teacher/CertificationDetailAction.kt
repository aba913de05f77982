/*
 * Makes a no-argument callback that forwards a certification item's type to a navigation handler.
 */
package com.melderen.app.ruanjian.teacher

class CertificationDetailAction(
    private val onNavigateToCertificationDetail: (CertificationType) -> Unit,
    private val item: CertificationItemData
) : () -> Unit {
    override fun invoke() {
        onNavigateToCertificationDetail(item.type)
    }
}
