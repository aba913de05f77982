/*
 * Scores a teacher from one TeacherScoringData record: calculateScore asks each private helper for
 * one part score, adds the seven parts into a base score, then scales the base by a multiplier
 * built in calculateWeights. The result keeps every part and weight in a ScoreBreakdown.
 * getScoreLevel maps a final score to a grade label, and generateScoreReport runs the whole
 * scoring again and renders it as text. The object holds no state, so calls may come in any order.
 */
package com.melderen.app.ruanjian.teacher

/**
 * 安适教师评分算法
 * Teacher Scoring Algorithm
 * 
 * 基础分数算法：
 * - 学历分数：不分高低，每段学历均为100分
 *   - 博士：100分（享受权重加成）
 *   - 硕士：100分（享受权重加成）
 *   - 本科：100分
 *   - 双学位：100分
 *   - 专科：100分
 *   - 中专：100分
 * 
 * - 年龄分数：
 *   - 23岁及以下：0分
 *   - 24-55岁：2x - 46（x为年龄，24岁起每涨1岁加2分）
 *   - 56-60岁：64分
 *   - 61岁及以上：64 - (x-60)*2（每增加1岁减2分）
 * 
 * - 奖项分数：
 *   - 全国奖项：200分（享受权重加成）
 *   - 省级奖项：100分（享受权重加成）
 *   - 市级奖项：50分
 *   - 区级奖项：30分
 *   - 校级奖项：10分
 * 
 * - 性别加分：
 *   - 女教师教高中物理、数学：基础分100分（满分100）
 * 
 * - 教师资格证：100分
 * 
 * - 教学成果：
 *   - 出高考卷：500分
 *   - 高考阅卷卷：300分
 *   - 教辅出版：100分
 *   - 出版教材（非指定版本）：50分
 * 
 * - 工作经历：
 *   - 1年≤x≤20年：x*2分
 *   - x>20年：(x-20)*4+40分
 * 
 * 权重加成：
 * - 学历（博士、硕士）：+10%权重
 * - 年龄（50-55岁）：+10%权重
 * - 奖项（全国、省级）：+10%权重
 * 
 * 最终分数 = 基础分数 × (1 + 权重加成总和)
 */
object TeacherScoringAlgorithm {
    
    // 基础数据模型
    data class TeacherScoringData(
        val age: Int,
        val gender: Gender,
        val primarySubject: Subject,
        val teachingStage: TeachingStage,
        val educationLevels: List<EducationLevel>,
        val awards: List<AwardLevel>,
        val teachingYears: Int,
        val hasTeachingCertificate: Boolean,
        val teachingAchievements: List<TeachingAchievement>
    )
    
    enum class Gender { MALE, FEMALE }
    enum class Subject { PHYSICS, MATH, CHINESE, ENGLISH, CHEMISTRY, BIOLOGY, HISTORY, GEOGRAPHY, POLITICS, OTHER }
    enum class TeachingStage { ELEMENTARY, MIDDLE, HIGH, UNIVERSITY, OTHER }
    
    /**
     * Every level is worth the same 100 points per entry, so education is scored by the number of
     * entries rather than by rank; isBonus only feeds the weight.
     */
    enum class EducationLevel(val score: Int, val isBonus: Boolean) {
        DOCTORATE(100, true),     // 博士研究生
        MASTER(100, true),        // 硕士研究生  
        BACHELOR(100, false),     // 本科
        DOUBLE_DEGREE(100, false), // 双学位
        COLLEGE(100, false),      // 专科
        TECHNICAL(100, false)     // 中专
    }
    
    /**
     * isBonus marks the levels that also add 0.10 to the multiplier in calculateWeights, on top of
     * their points.
     */
    enum class AwardLevel(val score: Int, val isBonus: Boolean) {
        NATIONAL(200, true),      // 全国奖项
        PROVINCIAL(100, true),    // 省级奖项
        CITY(50, false),          // 市级奖项
        DISTRICT(30, false),      // 区级奖项
        SCHOOL(10, false)         // 校级奖项
    }
    
    /**
     * Each listed achievement adds its points, with no weight bonus.
     */
    enum class TeachingAchievement(val score: Int) {
        EXAM_WRITER(500),         // 出高考卷
        EXAM_GRADER(300),         // 高考阅卷
        PUBLICATION(100),         // 教辅出版
        TEXTBOOK_GENERAL(50)      // 出版教材（非指定版本）
    }
    
    /**
     * Holds the seven part scores, which add up exactly to ScoringResult.baseScore.
     */
    data class ScoreBreakdown(
        val educationScore: Int,
        val ageScore: Int,
        val awardsScore: Int,
        val workExperienceScore: Int,
        val genderBonusScore: Int,
        val teachingCertificateScore: Int,
        val achievementScore: Int,
        val weightDetails: WeightDetails
    )
    
    /**
     * totalWeight is the plain sum of the three weights; calculateScore adds 1.0 to it to get the
     * multiplier.
     */
    data class WeightDetails(
        val educationWeight: Double,
        val ageWeight: Double,
        val awardWeight: Double,
        val totalWeight: Double
    )
    
    /**
     * finalScore is baseScore times weightMultiplier, truncated to an Int.
     */
    data class ScoringResult(
        val baseScore: Int,
        val weightMultiplier: Double,
        val finalScore: Int,
        val breakdown: ScoreBreakdown
    )
    
    /**
     * 计算完整的教师评分
     */
    fun calculateScore(data: TeacherScoringData): ScoringResult {
        val educationScore = calculateEducationScore(data.educationLevels)
        val ageScore = calculateAgeScore(data.age)
        val awardsScore = calculateAwardsScore(data.awards)
        val workExperienceScore = calculateWorkExperienceScore(data.teachingYears)
        val genderBonusScore = calculateGenderBonus(data.gender, data.primarySubject, data.teachingStage)
        /**
         * The certificate is a flat 100 or 0 and has no helper.
         */
        val teachingCertificateScore = if (data.hasTeachingCertificate) 100 else 0
        val achievementScore = calculateAchievementScore(data.teachingAchievements)
        
        val baseScore = educationScore + ageScore + awardsScore + workExperienceScore + 
                       genderBonusScore + teachingCertificateScore + achievementScore
        
        val weightDetails = calculateWeights(data)
        val totalWeightMultiplier = 1.0 + weightDetails.totalWeight
        /**
         * Every part is zero or more, so toInt here drops the fraction. Example: age 52, one
         * MASTER, one NATIONAL, 10 years, certificate gives base 58+100+200+20+100=478, multiplier
         * about 1.3, final 621.
         */
        val finalScore = (baseScore * totalWeightMultiplier).toInt()
        
        val breakdown = ScoreBreakdown(
            educationScore = educationScore,
            ageScore = ageScore,
            awardsScore = awardsScore,
            workExperienceScore = workExperienceScore,
            genderBonusScore = genderBonusScore,
            teachingCertificateScore = teachingCertificateScore,
            achievementScore = achievementScore,
            weightDetails = weightDetails
        )
        
        return ScoringResult(
            baseScore = baseScore,
            weightMultiplier = totalWeightMultiplier,
            finalScore = finalScore,
            breakdown = breakdown
        )
    }
    
    private fun calculateEducationScore(educationLevels: List<EducationLevel>): Int {
        // The sum counts duplicates, so listing BACHELOR twice gives 200; an empty list gives 0.
        return educationLevels.sumOf { it.score }
    }
    
    private fun calculateAgeScore(age: Int): Int {
        // The branches cover every Int: 24 gives 2, 55 gives 64, 56 to 60 stay at 64, then 2
        // points are lost per year, so 61 gives 62 and 92 or older gives 0.
        return when {
            age < 24 -> 0
            age in 24..55 -> 2 * age - 46
            age in 56..60 -> 64
            age > 60 -> maxOf(0, 64 - (age - 60) * 2)
            else -> 0
        }
    }
    
    private fun calculateAwardsScore(awards: List<AwardLevel>): Int {
        // Duplicate awards each count; two CITY awards give 100.
        return awards.sumOf { it.score }
    }
    
    private fun calculateWorkExperienceScore(teachingYears: Int): Int {
        // The two rates meet at 20 years (40 points), and each year after that adds 4, so 21 years
        // gives 44; zero or negative years give 0.
        return when {
            teachingYears <= 0 -> 0
            teachingYears <= 20 -> teachingYears * 2
            else -> (teachingYears - 20) * 4 + 40
        }
    }
    
    private fun calculateGenderBonus(gender: Gender, subject: Subject, stage: TeachingStage): Int {
        // All three must hold: female, HIGH stage, and primary subject PHYSICS or MATH. Otherwise
        // the part is 0.
        return if (gender == Gender.FEMALE && stage == TeachingStage.HIGH && 
                  (subject == Subject.PHYSICS || subject == Subject.MATH)) {
            100 // 基础分数
        } else {
            0
        }
    }
    
    private fun calculateAchievementScore(achievements: List<TeachingAchievement>): Int {
        return achievements.sumOf { it.score }
    }
    
    private fun calculateWeights(data: TeacherScoringData): WeightDetails {
        // Each bonus entry adds 0.10, so duplicates add up; DOCTORATE plus MASTER gives 0.20.
        val educationWeight = data.educationLevels.count { it.isBonus } * 0.10
        // The age weight applies only from 50 to 55 inclusive, so it never overlaps the flat
        // 64-point age band.
        val ageWeight = if (data.age in 50..55) 0.10 else 0.0
        val awardWeight = data.awards.count { it.isBonus } * 0.10
        
        return WeightDetails(
            educationWeight = educationWeight,
            ageWeight = ageWeight,
            awardWeight = awardWeight,
            totalWeight = educationWeight + ageWeight + awardWeight
        )
    }
    
    /**
     * 获取评分等级
     */
    fun getScoreLevel(finalScore: Int): String {
        // Checks run from the highest threshold down and each bound is inclusive, so exactly 800
        // is 优秀级; the order of the branches matters.
        return when {
            finalScore >= 1000 -> "卓越级"
            finalScore >= 800 -> "优秀级"
            finalScore >= 600 -> "良好级"
            finalScore >= 400 -> "合格级"
            finalScore >= 200 -> "基础级"
            else -> "待提升级"
        }
    }
    
    /**
     * 生成评分报告
     */
    fun generateScoreReport(data: TeacherScoringData): String {
        // Runs the full calculation again, so the report always matches calculateScore for the
        // same data.
        val result = calculateScore(data)
        val breakdown = result.breakdown
        
        return buildString {
            appendLine("=== 安适教师评分报告 ===")
            appendLine()
            appendLine("基础分数明细：")
            appendLine("• 学历分数：${breakdown.educationScore}分")
            appendLine("• 年龄分数：${breakdown.ageScore}分")
            appendLine("• 奖项分数：${breakdown.awardsScore}分")
            appendLine("• 工作经历：${breakdown.workExperienceScore}分")
            appendLine("• 性别加分：${breakdown.genderBonusScore}分")
            appendLine("• 教师资格证：${breakdown.teachingCertificateScore}分")
            appendLine("• 教学成果：${breakdown.achievementScore}分")
            appendLine("基础总分：${result.baseScore}分")
            appendLine()
            appendLine("权重加成明细：")
            // Each weight is shown as a whole percent by truncating weight times 100.
            appendLine("• 学历权重：+${(breakdown.weightDetails.educationWeight * 100).toInt()}%")
            appendLine("• 年龄权重：+${(breakdown.weightDetails.ageWeight * 100).toInt()}%")
            appendLine("• 奖项权重：+${(breakdown.weightDetails.awardWeight * 100).toInt()}%")
            // The multiplier is printed to one decimal place using the default locale, while
            // finalScore was computed from the unrounded value.
            appendLine("总权重倍数：${String.format("%.1f", result.weightMultiplier)}")
            appendLine()
            appendLine("最终得分：${result.finalScore}分")
            // The grade comes from the truncated finalScore, not from the base score.
            appendLine("评级：${getScoreLevel(result.finalScore)}")
        }
    }
}
