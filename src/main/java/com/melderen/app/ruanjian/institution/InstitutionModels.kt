/*
 * Maps each membership level to a fixed set of institution benefits and builds the list of
 * purchasable packages. Both functions build new objects from literal values on every call and
 * keep no state. The benefits table covers every UnifiedMembershipLevel, while the packages carry
 * their own price text and contact counts.
 */
package com.melderen.app.ruanjian.institution

import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

/**
 * The when has no else branch, so a new UnifiedMembershipLevel fails to compile until it gets its
 * own branch here.
 */
fun getInstitutionMembershipBenefits(status: UnifiedMembershipLevel): InstitutionMembershipBenefit {
    return when (status) {
        // FREE is the only level with every view and contact flag false and price 0; it also uses
        // maxCertifiedTeachers 0 where the other levels use -1.
        UnifiedMembershipLevel.FREE -> InstitutionMembershipBenefit(
            level = UnifiedMembershipLevel.FREE,
            maxCertifiedTeachers = 0,
            maxContactTeachers = 0,
            canViewTeacherList = false,
            canViewTeacherInfo = false,
            canContactTeacher = false,
            discountRate = 0f,
            hasPrioritySupport = false,
            hasExclusiveService = false,
            price = 0,
            description = "需要购买鲜花查看生源，无法查看认证教师联系方式"
        )
        // BASIC opens the teacher list but not teacher details or contact, and gives no discount.
        UnifiedMembershipLevel.BASIC -> InstitutionMembershipBenefit(
            level = UnifiedMembershipLevel.BASIC,
            maxCertifiedTeachers = -1,
            maxContactTeachers = 0,
            canViewTeacherList = true,
            canViewTeacherInfo = false,
            canContactTeacher = false,
            discountRate = 0f,
            hasPrioritySupport = false,
            hasExclusiveService = false,
            price = 38,
            description = "可浏览教师信息但无法联系"
        )
        // JUNIOR is the first level with teacher details, priority support, a quota of 30 and a
        // discount rate of 0.05, while canContactTeacher is still false.
        UnifiedMembershipLevel.JUNIOR -> InstitutionMembershipBenefit(
            level = UnifiedMembershipLevel.JUNIOR,
            maxCertifiedTeachers = -1,
            maxContactTeachers = 30,
            canViewTeacherList = true,
            canViewTeacherInfo = true,
            canContactTeacher = false,
            discountRate = 0.05f,
            hasPrioritySupport = true,
            hasExclusiveService = false,
            price = 68,
            description = "30名认证教师联系方式"
        )
        // INTERMEDIATE is the lowest level with canContactTeacher true. From here up, the quota
        // (60, 180, 200), discount rate (0.10, 0.15, 0.20) and price (88, 138, 188) all rise.
        UnifiedMembershipLevel.INTERMEDIATE -> InstitutionMembershipBenefit(
            level = UnifiedMembershipLevel.INTERMEDIATE,
            maxCertifiedTeachers = -1,
            maxContactTeachers = 60,
            canViewTeacherList = true,
            canViewTeacherInfo = true,
            canContactTeacher = true,
            discountRate = 0.10f,
            hasPrioritySupport = true,
            hasExclusiveService = false,
            price = 88,
            description = "60名认证教师联系方式"
        )
        // SENIOR is the first level with exclusive service.
        UnifiedMembershipLevel.SENIOR -> InstitutionMembershipBenefit(
            level = UnifiedMembershipLevel.SENIOR,
            maxCertifiedTeachers = -1,
            maxContactTeachers = 180,
            canViewTeacherList = true,
            canViewTeacherInfo = true,
            canContactTeacher = true,
            discountRate = 0.15f,
            hasPrioritySupport = true,
            hasExclusiveService = true,
            price = 138,
            description = "180名认证教师联系方式"
        )
        // VIP has the highest quota, discount and price.
        UnifiedMembershipLevel.VIP -> InstitutionMembershipBenefit(
            level = UnifiedMembershipLevel.VIP,
            maxCertifiedTeachers = -1,
            maxContactTeachers = 200,
            canViewTeacherList = true,
            canViewTeacherInfo = true,
            canContactTeacher = true,
            discountRate = 0.20f,
            hasPrioritySupport = true,
            hasExclusiveService = true,
            price = 188,
            description = "200名认证教师联系方式，专属服务"
        )
    }
}

/**
 * Returns five packages, BASIC through VIP in rising price, with no FREE entry; price is display
 * text, and maxContacts repeats the quotas above.
 */
fun getInstitutionMembershipPackages(): List<InstitutionMembershipPackage> {
    // Only INTERMEDIATE has isPopular set, so exactly one package is flagged.
    return listOf(
        InstitutionMembershipPackage(
            level = InstitutionMembershipLevel.BASIC,
            name = "基础会员",
            price = "¥38/月",
            features = listOf("浏览所有认证教师", "无联系方式"),
            maxContacts = 0,
            isPopular = false
        ),
        InstitutionMembershipPackage(
            level = InstitutionMembershipLevel.JUNIOR,
            name = "初级会员",
            price = "¥68/月",
            features = listOf("可获得30名认证教师联系方式"),
            maxContacts = 30,
            isPopular = false
        ),
        InstitutionMembershipPackage(
            level = InstitutionMembershipLevel.INTERMEDIATE,
            name = "中级会员",
            price = "¥88/月",
            features = listOf("可获得60名认证教师联系方式"),
            maxContacts = 60,
            isPopular = true
        ),
        InstitutionMembershipPackage(
            level = InstitutionMembershipLevel.SENIOR,
            name = "高级会员",
            price = "¥138/月",
            features = listOf("可获得180名认证教师联系方式"),
            maxContacts = 180,
            isPopular = false
        ),
        InstitutionMembershipPackage(
            level = InstitutionMembershipLevel.VIP,
            name = "至尊会员",
            price = "¥188/月",
            features = listOf("可获得200名认证教师联系方式"),
            maxContacts = 200,
            isPopular = false
        )
    )
}
