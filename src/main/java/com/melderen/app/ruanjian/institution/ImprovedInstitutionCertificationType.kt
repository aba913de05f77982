/*
 * Describes each kind of institution certification with its label, explanation, fee, attempt
 * limit, Material icon and whether it is mandatory, so one constant carries everything needed to
 * show or check that certification. Every entry is free (cost 0.0) and allows a single attempt,
 * and only the first three set isRequired to true.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.filled.Verified
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * isRequired defaults to false, so an entry that omits it counts as optional.
 */
enum class ImprovedInstitutionCertificationType(
    val displayName: String,
    val description: String,
    val cost: Double,
    val maxAttempts: Int,
    val icon: ImageVector,
    val isRequired: Boolean = false
) {
    BUSINESS_LICENSE("营业执照认证", "上传机构营业执照，验证合法经营资质", 0.0, 1, Icons.Filled.Business, true),
    EDUCATION_PERMIT("办学许可认证", "上传教育部门颁发的办学许可证", 0.0, 1, Icons.Filled.School, true),
    LEGAL_REPRESENTATIVE("法人身份认证", "上传法定代表人身份证明材料", 0.0, 1, Icons.Filled.Person, true),
    /**
     * From here on, every entry passes false, the same value as the default.
     */
    VENUE_PROOF("场地证明认证", "上传办学场地租赁合同或产权证明", 0.0, 1, Icons.Filled.LocationOn, false),
    FIRE_SAFETY("消防安全认证", "上传消防验收合格证明", 0.0, 1, Icons.Filled.Security, false),
    TEACHER_QUALIFICATION("师资资质认证", "上传教师团队资质证明材料", 0.0, 1, Icons.Filled.Groups, false),
    FINANCIAL_AUDIT("财务审计认证", "上传最近一年财务审计报告", 0.0, 1, Icons.Filled.AccountBalance, false),
    BRAND_AUTHORIZATION("品牌授权认证", "如为加盟机构，上传品牌授权书", 0.0, 1, Icons.Filled.Verified, false)
}
