package com.melderen.app.ruanjian.institution

/**
 * Each constant carries the Chinese certificate name as its trailing comment.
 */
enum class InstitutionCertificationType {
    BUSINESS_LICENSE,      // 营业执照
    EDUCATION_PERMIT,      // 办学许可证
    TAX_REGISTRATION,      // 税务登记证
    ORGANIZATION_CODE,     // 组织机构代码证
    BRAND_AUTHORIZATION,   // 品牌授权书
    QUALIFICATION_CERT     // 资质证书
}
