/*
 * Click handler for a certification card that, when invoked, calls the navigation callback given
 * at construction.
 */
package com.melderen.app.ruanjian.teacher

/**
 * Certification card click — every item opens the certification screen.
 */
internal class TeacherCertificationClick(
    private val item: CertificationItem,
    private val onNavigateToCertification: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Each branch, else included, runs the same callback, so any item name leads to the same
        // screen.
        when (item.name) {
            "教师资格证" -> onNavigateToCertification()
            "个人简介" -> onNavigateToCertification()
            "学历认证" -> onNavigateToCertification()
            "安适评分" -> onNavigateToCertification()
            "工作经历" -> onNavigateToCertification()
            "获奖经历" -> onNavigateToCertification()
            else -> onNavigateToCertification()
        }
    }
}
