/*
 * Passes its institution id and UploadType.TEACHER_INFO to selectAndUploadFile when invoked.
 */
package com.melderen.app.ruanjian.institution

internal class BatchUploadBasicInfoAction(
    private val institutionId: String
) : Function0<Unit> {
    override fun invoke() {
        selectAndUploadFile(institutionId, UploadType.TEACHER_INFO)
    }
}
