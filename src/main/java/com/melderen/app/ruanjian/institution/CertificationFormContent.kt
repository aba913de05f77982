/*
 * Adds the certification form to a lazy list: a block chosen by the certification type, then a
 * file-upload item. All blocks share one form-data state, so field edits and the uploaded file
 * list end up in the same map.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/**
 * 认证表单内容
 */
class CertificationFormContent(
    private val certificationType: ImprovedInstitutionCertificationType,
    private val formData: MutableState<Map<String, Any>>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Three types have their own blocks; any other type falls back to the general form.
        when (certificationType) {
            ImprovedInstitutionCertificationType.BUSINESS_LICENSE -> {
                lazyColumn.BusinessLicenseItem(formData)
            }
            ImprovedInstitutionCertificationType.EDUCATION_PERMIT -> {
                lazyColumn.EducationPermitItem(formData)
            }
            ImprovedInstitutionCertificationType.LEGAL_REPRESENTATIVE -> {
                lazyColumn.LegalRepresentativeItem(formData)
            }
            else -> {
                // 通用表单
                lazyColumn.item { GeneralFormItem(certificationType, formData)(this) }
            }
        }
        
        // 文件上传区域
        lazyColumn.item { FileUploadItem(certificationType, formData)(this) }
    }
}
