/*
 * Turns a teacher's education, age, awards, experience, gender and subjects, certificate and
 * achievements into a TeacherScore. calculateTeacherScore derives seven component scores through
 * the private helpers and the two lookup tables. It sums them into a base and multiplies the base
 * by a weight that starts at 1.0 and grows with degree, age band and award count. The object keeps
 * no mutable state, so calls do not depend on one another.
 */
package com.melderen.app.ruanjian.teacher

object TeacherScoringSystem {
    /**
     * An education string not in this table falls back to 0 points at the lookup.
     */
    private val educationScores = mapOf(
        "博士" to 200,
        "硕士" to 100,
        "本科" to 50,
        "双学位" to 30,
        "大专" to 10,
        "中专" to 0
    )

    /**
     * A level missing from this table scores 0 in both the sort and the sum.
     */
    private val awardScores = mapOf(
        "国家级" to 200,
        "省级" to 100,
        "市级" to 50,
        "区级" to 30,
        "学校或机构级" to 10
    )

    fun calculateTeacherScore(
        education: String,
        age: Int,
        awards: List<Award>,
        teachingYears: Int,
        gender: String,
        subjects: List<String>,
        hasTeachingCertificate: Boolean,
        achievements: List<Achievement>
    ): TeacherScore {
        // 1. 学历评分
        val educationScore = educationScores[education] ?: 0

        // 计算学历权重
        var educationWeight = 1.0
        if (education in listOf("博士", "硕士")) {
            educationWeight += 0.1
        }

        // 2. 年龄评分
        val ageScore = calculateAgeScore(age)

        // 计算年龄权重
        val ageWeight = if (age in 50..55) {
            // Ages 50 to 55 add another 0.1, so a 52-year-old 博士 reaches 1.2 here.
            educationWeight + 0.1
        } else {
            educationWeight
        }

        // 3. 佳绩评分
        val (awardScore, weight) = calculateAwardScore(awards)
        // The award weight is at most 0.2, so a 52-year-old 博士 with three awards gets
        // 1.0+0.1+0.1+0.2 = 1.4.
        var finalWeight = ageWeight + weight

        // 4. 从业年限评分
        val experienceScore = calculateExperienceScore(teachingYears)

        // 5. 性别加分
        val genderBonus = calculateGenderBonus(gender, subjects)

        // 6. 教师资格评分
        val qualificationScore = if (hasTeachingCertificate) 100 else 0

        // 7. 特殊资格评分
        val achievementScore = calculateAchievementScore(achievements)

        // 计算总分
        val baseScore = educationScore + ageScore + awardScore + experienceScore +
                genderBonus + qualificationScore + achievementScore
        // toInt drops the fraction, so a base of 333 at weight 1.1 gives 366.
        val totalScore = (baseScore * finalWeight).toInt()

        return TeacherScore(
            educationScore = educationScore,
            ageScore = ageScore,
            awardScore = awardScore,
            experienceScore = experienceScore,
            genderBonus = genderBonus,
            qualificationScore = qualificationScore,
            achievementScore = achievementScore,
            totalScore = totalScore,
            weight = finalWeight
        )
    }

    private fun calculateAgeScore(age: Int): Int {
        return when {
            age < 24 -> 0
            // Rises 2 points a year, from 0 at 24 to 62 at 55.
            age in 24..55 -> (age - 24) * 2
            // Holds at 62 through 60, then drops 2 a year (65 gives 52) and stays at 0 from 91 on.
            age in 56..60 -> 62
            else -> maxOf(0, 62 - (age - 60) * 2)
        }
    }

    private fun calculateAwardScore(awards: List<Award>): Pair<Int, Double> {
        var totalScore = 0
        var totalWeight = 0.0

        val sortedAwards = awards.sortedByDescending { awardScores[it.level] ?: 0 }
        for ((index, award) in sortedAwards.withIndex()) {
            val score = awardScores[award.level] ?: 0
            totalScore += score
            // Only the first two sorted entries add weight, 0.1 each, whatever their level, while
            // every entry adds its points.
            if (index in 0..1) {
                totalWeight += 0.1
            }
        }
        return Pair(totalScore, totalWeight)
    }

    private fun calculateExperienceScore(teachingYears: Int): Int {
        return if (teachingYears <= 20) {
            teachingYears * 2
        } else {
            // Past 20 years the rate doubles to 4 a year, so 25 years gives 40+20 = 60.
            40 + (teachingYears - 20) * 4
        }
    }

    private fun calculateGenderBonus(gender: String, subjects: List<String>): Int {
        if (gender == "女") {
            val specialSubjects = listOf("高中物理", "高中数学")
            for (subject in subjects) {
                for (specialSubject in specialSubjects) {
                    // This is a substring match, and the first hit returns 100, so several
                    // matching subjects still give only 100.
                    if (subject.contains(specialSubject)) {
                        return 100
                    }
                }
            }
        }
        return 0
    }

    private fun calculateAchievementScore(achievements: List<Achievement>): Int {
        var totalScore = 0
        for (achievement in achievements) {
            // Each entry adds points for its type, so repeated entries of one type add again.
            totalScore += when (achievement.type) {
                AchievementType.EXAM_PROPOSER -> 500
                AchievementType.EXAM_GRADER -> 300
                AchievementType.PUBLICATION -> 100
                AchievementType.TEACHING_MATERIAL -> 50
            }
        }
        return totalScore
    }
}
