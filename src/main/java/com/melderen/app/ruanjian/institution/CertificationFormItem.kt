/*
 * Renders the input form for one certification type as a lazy list item, and sends edits back to
 * the shared formData state. Each branch reads the current map from formData.value. That read
 * subscribes the item to recomposition whenever the map is replaced. Each branch also passes a
 * change callback built from the state holder itself.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class CertificationFormItem(
    private val certificationType: InstitutionTeacherCertificationType,
    private val formData: MutableState<Map<String, Any>>,
) {

    @Composable
    fun LazyItemScope.Content() {
        // Only the six listed types get a form. The else branch makes any other certification type
        // render nothing, with no placeholder.
        when (certificationType) {
            InstitutionTeacherCertificationType.EDUCATION -> {
                // remember keyed on formData builds the callback once per state holder. New map
                // values reuse it, and it is rebuilt only when a different MutableState is passed
                // in.
                EducationForm(
                    formData = formData.value,
                    onFormChange = remember(formData) { educationFormUpdate(formData) },
                )
            }

            InstitutionTeacherCertificationType.TEACHING_CERTIFICATE -> {
                TeachingCertificateForm(
                    formData = formData.value,
                    onFormChange = remember(formData) { teachingCertificateFormUpdate(formData) },
                )
            }

            InstitutionTeacherCertificationType.WORK_EXPERIENCE -> {
                WorkExperienceForm(
                    formData = formData.value,
                    onFormChange = remember(formData) { workExperienceFormUpdate(formData) },
                )
            }

            InstitutionTeacherCertificationType.AWARDS -> {
                AwardsForm(
                    formData = formData.value,
                    onFormChange = remember(formData) { awardsFormUpdate(formData) },
                )
            }

            InstitutionTeacherCertificationType.FENLARIX_SCORE -> {
                FenlarixScoreForm(
                    formData = formData.value,
                    onFormChange = remember(formData) { fenlarixScoreFormUpdate(formData) },
                )
            }

            InstitutionTeacherCertificationType.PERSONAL_PROFILE -> {
                PersonalProfileForm(
                    formData = formData.value,
                    onFormChange = remember(formData) { personalProfileFormUpdate(formData) },
                )
            }

            else -> {}
        }
    }
}
