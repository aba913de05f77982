/*
 * A lazy-list item that picks one of six form composables by certification type. Each form
 * receives the current map read through formDataOf and an update callback. The callbacks are
 * separate setter classes, one per type, and every one is built around the same shared formData
 * state, so all forms edit one map owned by the caller.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class CertificationFormContent(
    private val certificationType: CertificationType,
    private val formData: MutableState<Map<String, Any>>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Only the branch matching the constructor's type is composed, so exactly one form appears
        // per item.
        when (certificationType) {
            CertificationType.EDUCATION -> {
                EducationForm(
                    formData = formDataOf(formData),
                    onUpdate = remember(formData) { CertificationFormDataSetter1(formData) }
                )
            }

            CertificationType.WORK_EXPERIENCE -> {
                WorkExperienceForm(
                    formData = formDataOf(formData),
                    onUpdate = remember(formData) { CertificationFormDataSetter2(formData) }
                )
            }

            CertificationType.AWARDS -> {
                AwardsForm(
                    formData = formDataOf(formData),
                    onUpdate = remember(formData) { CertificationFormDataSetter3(formData) }
                )
            }

            CertificationType.TEACHING_CERTIFICATE -> {
                TeachingCertificateForm(
                    formData = formDataOf(formData),
                    onUpdate = remember(formData) { CertificationFormDataSetter4(formData) }
                )
            }

            CertificationType.FENLARIX_SCORE -> {
                FenlarixScoreForm(
                    formData = formDataOf(formData),
                    onUpdate = remember(formData) { CertificationFormDataSetter5(formData) }
                )
            }

            CertificationType.PERSONAL_PROFILE -> {
                PersonalProfileForm(
                    formData = formDataOf(formData),
                    onUpdate = remember(formData) { CertificationFormDataSetter6(formData) }
                )
            }
        }
    }
}
