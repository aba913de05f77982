/*
 * Calls selectAndUploadFile with its institution id and UploadType.DETAILED_PROFILE whenever
 * invoked.
 */
package com.melderen.app.ruanjian.institution

internal class BatchUploadProfileAction(
    private val institutionId: String
) : Function0<Unit> {
    override fun invoke() {
        selectAndUploadFile(institutionId, UploadType.DETAILED_PROFILE)
    }
}
