/*
 * Turns a TeacherScoringProfile into a ScoreResult by adding up seven point components and one
 * percentage boost, then maps a score to a grade label and a colour. Education, age and awards
 * each return points paired with a percentage. Experience, gender bonus, certification and
 * achievements add points only. The object keeps no state, so its functions can be called in any
 * order.
 */
package com.melderen.app.ruanjian.data

import androidx.compose.ui.graphics.Color

/**
 * 教师评分系统
 */
object TeacherScoringSystem {

    /**
     * 计算教师最终得分
     */
    fun calculateTeacherScore(scoreData: TeacherScoringProfile): ScoreResult {
        var totalScore = 0
        // The helpers' percentages are added, not multiplied, so 0.2+0.1+0.2 gives 0.5, which acts
        // as a 1.5× multiplier.
        var totalPercentage = 0.0f
        // Keys are the Chinese category labels below, and each is written once per call.
        // mutableMapOf keeps insertion order, so the map ends with seven entries in the order they
        // were computed.
        val breakdown = mutableMapOf<String, Int>()

        // 1️⃣ 学历
        val (eduScore, eduPercentage) = calculateEducationScore(scoreData.educationLevels)
        totalScore += eduScore
        totalPercentage += eduPercentage
        breakdown["学历"] = eduScore

        // 2️⃣ 年龄
        val (ageScore, agePercentage) = calculateAgeScore(scoreData.age)
        totalScore += ageScore
        totalPercentage += agePercentage
        breakdown["年龄"] = ageScore

        // 3️⃣ 奖项
        val (awardScore, awardPercentage) = calculateAwardScore(scoreData.awards)
        totalScore += awardScore
        totalPercentage += awardPercentage
        breakdown["奖项"] = awardScore

        // 4️⃣ 工作经历
        val expScore = calculateExperienceScore(scoreData.yearsOfTeaching)
        totalScore += expScore
        breakdown["工作经历"] = expScore

        // 5️⃣ 女教师在高中教物理或数学加分
        val bonus = calculateGenderBonus(scoreData.gender, scoreData.teachingSubjects, scoreData.teachingLevel)
        totalScore += bonus
        breakdown["性别加分"] = bonus

        // 6️⃣ 是否有教师资格证
        val certScore = if (scoreData.hasTeachingCertification) 100 else 0
        totalScore += certScore
        breakdown["教资"] = certScore

        // 7️⃣ 教学成果
        val achievementScore = calculateAchievementScore(scoreData.achievements)
        totalScore += achievementScore
        breakdown["教学成果"] = achievementScore

        // 最终分数
        val finalScore = totalScore
        val finalPercentage = totalPercentage

        // 应用百分比计算
        val adjustedScore = finalScore * (1 + finalPercentage)
        val finalScoreWithPercentage = adjustedScore.toInt()

        // The raw total fills both of the first two arguments, followed by the summed percentage,
        // the adjusted score and the breakdown.
        return ScoreResult(
            finalScore,
            finalScore,
            finalPercentage,
            finalScoreWithPercentage,
            breakdown
        )
    }

    // 学历评分
    private fun calculateEducationScore(educationLevels: List<EducationLevel>): Pair<Int, Float> {
        val baseScore = educationLevels.sumOf { it.baseScore }
        // Points come from each level's baseScore, but the boost depends only on how many entries
        // there are. Two or more entries give 0.2, and an empty list gives 0 points and 0.0.
        val percentage = when {
            educationLevels.size >= 2 -> 0.2f  // 多个学历加20%
            educationLevels.size >= 1 -> 0.1f  // 单个学历加10%
            else -> 0.0f
        }
        return Pair(baseScore, percentage)
    }

    // 年龄评分
    private fun calculateAgeScore(age: Int): Pair<Int, Float> {
        var score = 0

        // 低于24岁得0分
        if (age < 24) {
            score = 0
        }
        // 24-55岁：年龄×2
        else if (age in 24..55) {
            score = age * 2
        } else if (age in 56..60) {
            // 56-60岁不计分
        } else if (age > 60) {
            // For ages over 60, (60 − age) is negative, so maxOf yields 0. For example, age 62
            // gives −4, which is clamped to 0.
            score = maxOf(0, (60 - age) * 2)  // 大于60岁每多一岁减2分，减为0
        }

        // 50-55岁享有10%加成
        val percentage = if (age in 50..55) 0.1f else 0.0f

        return Pair(score, percentage)
    }

    // 获奖评分
    private fun calculateAwardScore(awards: List<AwardLevel>): Pair<Int, Float> {
        val baseScore = awards.sumOf { it.score }
        // As with education, the boost counts entries and ignores their levels.
        val percentage = when {
            awards.size >= 2 -> 0.2f  // 多个奖项加20%
            awards.size >= 1 -> 0.1f  // 单个奖项加10%
            else -> 0.0f
        }
        return Pair(baseScore, percentage)
    }

    // 性别加成评分
    private fun calculateGenderBonus(gender: Gender, subjects: List<Subject>, teachingLevel: String): Int {
        // All three conditions must hold. teachingLevel is compared as an exact string, so any
        // other spelling of 高中 earns nothing.
        return if (gender == Gender.FEMALE && teachingLevel == "高中" &&
            (subjects.contains(Subject.PHYSICS) || subjects.contains(Subject.MATH))) {
            100
        } else {
            0
        }
    }

    // 教学成果评分
    private fun calculateAchievementScore(achievements: List<TeachingAchievement>): Int {
        return achievements.sumOf { it.score }
    }

    // 工作经历评分
    private fun calculateExperienceScore(years: Int): Int {
        // The two branches meet at 20 years (40 points). For example, 25 years gives 40+5×4=60,
        // and zero or negative years score 0.
        return when {
            years <= 0 -> 0
            years <= 20 -> years * 2      // 0-20年，每年2分
            else -> 40 + (years - 20) * 4 // 20年以上，每年4分
        }
    }

    // 获取评分等级
    fun getScoreGrade(finalScore: Int): String {
        // Each threshold is an inclusive lower bound, so exactly 800 is S and 199 is D.
        return when {
            finalScore >= 800 -> "S级教师"
            finalScore >= 600 -> "A级教师"
            finalScore >= 400 -> "B级教师"
            finalScore >= 200 -> "C级教师"
            else -> "D级教师"
        }
    }

    /**
     * This uses the same thresholds as getScoreGrade, so changing one without the other would make
     * the colour disagree with the label.
     */
    fun getScoreGradeColor(finalScore: Int): Color {
        return when {
            finalScore >= 800 -> Color(0xFFFFD700) // 金色
            finalScore >= 600 -> Color(0xFFFFA500) // 橙色
            finalScore >= 400 -> Color(0xFF4CAF50) // 绿色
            finalScore >= 200 -> Color(0xFF2196F3) // 蓝色
            else -> Color(0xFF9E9E9E)              // 灰色
        }
    }
}
