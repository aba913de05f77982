/*
 * Builds one fixed teacher profile and passes it to TeacherScoringAlgorithm.generateScoreReport,
 * returning the report text; testScoringAlgorithm calls createSampleTeacherData first, and no
 * state is kept between calls.
 */
package com.melderen.app.ruanjian.teacher

/**
 * 评分算法示例
 */
object ScoringAlgorithmExample {
    
    /**
     * 创建示例数据
     */
    fun createSampleTeacherData(): TeacherScoringAlgorithm.TeacherScoringData {
        // Sample profile: a 35-year-old female high-school math teacher with 12 teaching years, a
        // certificate, master's and bachelor's degrees, provincial and city awards, and one
        // publication.
        return TeacherScoringAlgorithm.TeacherScoringData(
            age = 35,
            gender = TeacherScoringAlgorithm.Gender.FEMALE,
            primarySubject = TeacherScoringAlgorithm.Subject.MATH,
            teachingStage = TeacherScoringAlgorithm.TeachingStage.HIGH,
            educationLevels = listOf(
                TeacherScoringAlgorithm.EducationLevel.MASTER,
                TeacherScoringAlgorithm.EducationLevel.BACHELOR
            ),
            awards = listOf(
                TeacherScoringAlgorithm.AwardLevel.PROVINCIAL,
                TeacherScoringAlgorithm.AwardLevel.CITY
            ),
            teachingYears = 12,
            hasTeachingCertificate = true,
            teachingAchievements = listOf(
                TeacherScoringAlgorithm.TeachingAchievement.PUBLICATION
            )
        )
    }
    
    /**
     * 测试评分算法
     */
    fun testScoringAlgorithm(): String {
        // A new profile is built on every call, so repeated reports always start from the same
        // input.
        val sampleData = createSampleTeacherData()
        
        // 生成评分报告
        return TeacherScoringAlgorithm.generateScoreReport(sampleData)
    }
}
