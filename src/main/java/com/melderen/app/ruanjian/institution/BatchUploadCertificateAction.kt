/*
 * Calls selectAndUploadFile with its institution id and UploadType.CERTIFICATION whenever invoked.
 */
package com.melderen.app.ruanjian.institution

internal class BatchUploadCertificateAction(
    private val institutionId: String
) : Function0<Unit> {
    override fun invoke() {
        selectAndUploadFile(institutionId, UploadType.CERTIFICATION)
    }
}
