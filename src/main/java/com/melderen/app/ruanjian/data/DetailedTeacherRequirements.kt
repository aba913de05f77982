/*
 * Holds teacher criteria; every field except preferredType defaults to null and may be omitted,
 * while preferredType must always be passed.
 */
package com.melderen.app.ruanjian.data

data class DetailedTeacherRequirements(
    val gender: String? = null,
    val education: String? = null,
    val minTeachingYears: Int? = null,
    val hasTeachingCertificate: Boolean? = null,
    val hasTeachingAchievements: Boolean? = null,
    val hasAwards: Boolean? = null,
    val ageRange: String? = null,
    val teachingStyle: String? = null,
    val employmentStatus: String? = null,
    val preferredType: String

)
