/*
 * Defines the items of the upload dialog's LazyColumn for one certification type.
 * CertificationDialogColumnContent remembers an instance keyed on the type and the formData state
 * object, and LazyColumn calls invoke to register items. The form items get the same MutableState
 * whose value UploadButtonClick later passes to onUpload.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

// Lists the form fields for the selected certification type, followed by the shared trailing items.
class CertificationListContent(
    private val certificationType: InstitutionTeacherCertificationType,
    private val formData: MutableState<Map<String, Any?>>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Each branch registers items in the order written and without keys, so an item's identity
        // in the list is its position. Every item in these branches receives formData except the
        // two FENLARIX_SCORE singleton items.
        when (certificationType) {
            InstitutionTeacherCertificationType.EDUCATION -> {
                scope.item { educationItem1(formData) }
                scope.item { educationItem2(formData) }
                scope.item { educationItem3(formData) }
                scope.item { educationItem4(formData) }
            }
            InstitutionTeacherCertificationType.TEACHING_CERTIFICATE -> {
                scope.item { teachingItem5(formData) }
                scope.item { teachingItem6(formData) }
                scope.item { teachingItem7(formData) }
                scope.item { teachingItem8(formData) }
            }
            InstitutionTeacherCertificationType.WORK_EXPERIENCE -> {
                scope.item { workItem9(formData) }
                scope.item { workItem10(formData) }
                scope.item { workItem11(formData) }
                scope.item { workItem12(formData) }
            }
            InstitutionTeacherCertificationType.AWARDS -> {
                scope.item { awardsItem13(formData) }
                scope.item { awardsItem14(formData) }
                scope.item { awardsItem15(formData) }
                scope.item { awardsItem16(formData) }
            }
            InstitutionTeacherCertificationType.FENLARIX_SCORE -> {
                // These two items are fixed singleton content and are given no form state.
                scope.item(content = `ComposableSingletons$SingleCertificationDetailPageKt`.`lambda-48`)
                scope.item(content = `ComposableSingletons$SingleCertificationDetailPageKt`.`lambda-49`)
                scope.item { fenlarixItem17(formData) }
                scope.item { fenlarixItem18(formData) }
            }
            InstitutionTeacherCertificationType.PERSONAL_PROFILE -> {
                scope.item { personalItem19(formData) }
                scope.item { personalItem20(formData) }
                scope.item { personalItem21(formData) }
                scope.item { personalItem22(formData) }
                scope.item { personalItem23(formData) }
                scope.item { personalItem24(formData) }
            }
            else -> {
                scope.item { defaultItem27(formData) }
            }
        }
        // These two items are added after the when for every type, so the count is the branch's
        // items plus two: six for EDUCATION, eight for PERSONAL_PROFILE, three for the fallback.
        scope.item(content = `ComposableSingletons$SingleCertificationDetailPageKt`.`lambda-73`)
        scope.item(content = `ComposableSingletons$SingleCertificationDetailPageKt`.`lambda-75`)
    }
}
