/*
 * Orders teacher and institution lists for each of the three SortType modes and supplies display
 * text for each mode. The public sortTeachers and sortInstitutions pick a private sorter, which
 * returns a new sorted list and leaves its input unchanged. Teacher rating and comprehensive
 * orders score each teacher from the Fenlarix score, flower count and an id-derived activity
 * value, weighted by SortingConfigManager. They then move teachers named in its manualAdjustments
 * to fixed positions. Every institution comparator ends with nearest distance first as its last
 * tiebreak.
 */
package com.melderen.app.ruanjian.utils

import com.melderen.app.ruanjian.data.Institution
import com.melderen.app.ruanjian.data.SortingConfigManager
import com.melderen.app.ruanjian.data.Teacher
import com.melderen.app.ruanjian.data.isVerified
import com.melderen.app.ruanjian.shared.components.SortType
import kotlin.random.Random

/**
 * 排序工具类
 * 支持综合、评分、价格三种排序方式
 */
object ProfitSortUtils {
    
    /**
     * 应用老师列表排序 - 根据排序类型进行排序
     */
    fun sortTeachers(
        teachers: List<Teacher>,
        sortType: SortType
    ): List<Teacher> {
        // Rating and comprehensive results honour manual rank adjustments, but the price order
        // does not.
        return when (sortType) {
            SortType.COMPREHENSIVE -> sortTeachersByComprehensive(teachers)
            SortType.RATING -> sortTeachersByRating(teachers)
            SortType.PRICE -> sortTeachersByPrice(teachers)
        }
    }
    
    /**
     * 应用机构列表排序 - 根据排序类型进行排序
     */
    fun sortInstitutions(
        institutions: List<Institution>,
        sortType: SortType
    ): List<Institution> {
        return when (sortType) {
            SortType.COMPREHENSIVE -> sortInstitutionsByComprehensive(institutions)
            SortType.RATING -> sortInstitutionsByRating(institutions)
            SortType.PRICE -> sortInstitutionsByPrice(institutions)
        }
    }
    
    /**
     * 综合排序 - 平衡价格和评分的智能推荐
     */
    private fun sortTeachersByComprehensive(teachers: List<Teacher>): List<Teacher> {
        // Adjustments are read once before sorting, so the whole sort and the later repositioning
        // use one snapshot of the map.
        val manualAdjustments = SortingConfigManager.manualAdjustments.value
        
        // sortedByDescending evaluates the selector for both elements on every comparison, so
        // scores and the weights lookup inside them are recomputed many times. Because the sort is
        // stable, teachers with equal scores keep their input order.
        return teachers.sortedByDescending { teacher ->
            calculateComprehensiveScore(teacher)
        }.let { sortedList ->
            // 应用手动排名的精确排序
            applyManualRankAdjustments(sortedList, manualAdjustments)
        }
    }
    
    /**
     * 评分排序 - 基于安适分系统的多维度排序
     */
    private fun sortTeachersByRating(teachers: List<Teacher>): List<Teacher> {
        val manualAdjustments = SortingConfigManager.manualAdjustments.value
        
        return teachers.sortedByDescending { teacher ->
            calculateTeacherRatingScore(teacher)
        }.let { sortedList ->
            // 应用手动排名的精确排序
            applyManualRankAdjustments(sortedList, manualAdjustments)
        }
    }
    
    /**
     * 价格排序 - 从低到高排序
     */
    private fun sortTeachersByPrice(teachers: List<Teacher>): List<Teacher> {
        // Sorts by ascending hourly rate, and equal rates keep their input order.
        return teachers.sortedBy { it.hourlyRate }
    }
    
    /**
     * 机构综合排序 - 按综合评分从高到低排序
     */
    private fun sortInstitutionsByComprehensive(institutions: List<Institution>): List<Institution> {
        return institutions.sortedWith(
            compareByDescending<Institution> { institution ->
                var score = institution.rating * 25  // 评分权重
                // Example: rating 4.0 with 3 campuses and an unlisted name scores 100 + 15 + 50 =
                // 165. The three listed names get 100, 90 or 80 instead of 50.
                score += institution.campuses.size * 5  // 校区数量权重
                // 知名机构权重
                score += when (institution.name) {
                    "学大教育" -> 100
                    "锐思教育" -> 90
                    "高宏教育集团" -> 80
                    else -> 50
                }
                // When two institutions have the same score, the nearer one comes first.
                score.toFloat()
            }.thenBy { it.distance } // 距离近的优先
        )
    }
    
    /**
     * 机构评分排序 - 按评分从高到低排序
     */
    private fun sortInstitutionsByRating(institutions: List<Institution>): List<Institution> {
        // Sorts by higher rating, then more campuses, then shorter distance.
        return institutions.sortedWith(
            compareByDescending<Institution> { it.rating }
                .thenByDescending { it.campuses.size }
                .thenBy { it.distance }
        )
    }
    
    /**
     * 机构价格排序 - 按平均价格从低到高排序
     */
    private fun sortInstitutionsByPrice(institutions: List<Institution>): List<Institution> {
        // Prices come from a fixed name table, so every unlisted name shares 200.0 and is ordered
        // among the others by rating, then distance.
        return institutions.sortedWith(
            compareBy<Institution> { getInstitutionAvgPrice(it) }
                .thenByDescending { it.rating }
                .thenBy { it.distance }
        )
    }
    
    /**
     * 根据姓名中的姓氏生成随机人气分
     */
    private fun getPopularityScore(teacherName: String): Double {
        return when {
            teacherName.contains("王") -> Random.nextDouble(15.0, 25.0)
            teacherName.contains("李") -> Random.nextDouble(10.0, 20.0)
            teacherName.contains("张") -> Random.nextDouble(12.0, 22.0)
            else -> Random.nextDouble(5.0, 15.0)
        }
    }
    
    /**
     * 计算安适分 - 基于教师核心指标的综合评估系统
     */
    private fun calculateFenlarixScore(teacher: Teacher): Double {
        // The parts below add at most 200 + 150 + 100 + 50 + 100 + 50 = 650 plus 20 per specialty.
        // A teacher with full marks in every other part therefore reaches the 1000 cap with eight
        // or more specialties.
        var score = 200.0 // 新教师基础分
        
        // 1. 教学经验分 (满分200分)
        val experienceScore = minOf(teacher.yearsOfExperience * 5.0, 200.0)
        // Experience earns 5 points per year and reaches its 200 cap at 40 years, so 12 years
        // gives 60.
        score += experienceScore
        
        // 2. 学历认证分 (满分150分)
        val educationScore = when {
            // Checks run from the highest degree down, so text holding several degree words scores
            // by the first match.
            teacher.education.contains("博士") -> 150.0
            teacher.education.contains("硕士") -> 100.0
            teacher.education.contains("本科") -> 50.0
            teacher.education.contains("大专") -> 30.0
            else -> 0.0
        }
        score += educationScore
        
        // 3. 实名认证分 (100分)
        if (teacher.isVerified()) score += 100.0
        
        // 4. 学生评价分 (满分50分)
        val ratingScore = when {
            // Example: a rating of 4.2 fails the 4.5 test and earns 30.
            teacher.rating >= 4.5 -> 50.0
            teacher.rating >= 4.0 -> 30.0
            teacher.rating >= 3.5 -> 10.0
            else -> 0.0
        }
        score += ratingScore
        
        // 5. 学生人数分 (满分100分)
        val activityScore = minOf(teacher.students / 10.0 * 10.0, 100.0)
        // Dividing by 10 and multiplying by 10 gives back the student count, so 35 students add 35
        // and 100 or more add the cap of 100.
        score += activityScore
        
        // 6. 专业术业分 (每项20分)
        val specialtiesScore = teacher.specialties.size * 20.0
        score += specialtiesScore
        
        // 7. 机构背书分 (50分)
        if (teacher.institutionId != null) score += 50.0
        
        // The floor of 200 equals the base score, and the ceiling takes effect only once the sum
        // passes 1000.
        return maxOf(200.0, minOf(score, 1000.0)) // 最低200分，最高1000分
    }
    
    /**
     * 计算教师排名分数（安适评分 + 鲜花推广 + 平台活跃度）
     */
    fun calculateTeacherRatingScore(teacher: Teacher): Double {
        // Weights are percentages, and each term below is scaled by its weight divided by 100.
        val weights = SortingConfigManager.getCurrentWeights()
        val fenlarixScore = calculateFenlarixScore(teacher)
        
        // 鲜花广告流量（从Teacher实体获取）
        val adScore = teacher.flowerCount.toDouble()
        
        // 平台活跃度分数（模拟计算）
        val activityScore = calculatePlatformActivity(teacher)
        
        // 按权重计算总分（归一化到100分）
        var finalScore = 0.0
        // The Fenlarix score of 200..1000 maps to 20..100 before weighting. If the weights add up to
        // 100, the result stays in about 0..100.
        finalScore += (fenlarixScore / 1000.0) * 100.0 * (weights.fenlarixScoreWeight / 100.0f)
        // Each flower counts as one point up to a cap of 100, so 40 flowers give 40 and 250 give
        // 100.
        finalScore += minOf((adScore / 100.0) * 100.0, 100.0) * (weights.adFlowWeight / 100.0f)
        finalScore += activityScore * (weights.activityWeight / 100.0f)
        
        // Example with weights 60/30/10: a Fenlarix score of 500 gives 50 × 0.6 = 30, 40 flowers
        // give 40 × 0.3 = 12, and activity 70 gives 7, for a total of 49.
        return finalScore
    }
    
    /**
     * 计算平台活跃度分 (100分)
     */
    private fun calculatePlatformActivity(teacher: Teacher): Double {
        // 模拟活跃度计算，基于教师ID生成稳定的活跃度
        val seed = teacher.id.hashCode()
        // seed % 50 lies in -49..49, so after abs the base is 0..49, and the same hashCode always
        // gives the same value.
        val baseActivity = Math.abs(seed % 50) // 基础活跃度
        // seed * 2 can wrap within Int, but % 30 followed by abs still keeps the result in 0..29.
        val recentActivity = Math.abs((seed * 2) % 30) // 近期活跃度
        
        // The base of 0..49 plus the doubled recent value, capped at 50, gives 0..99. For example,
        // base 20 and recent 10 give 20 + 20 = 40.
        return minOf(minOf(baseActivity.toDouble(), 50.0) + minOf(recentActivity * 2.0, 50.0), 100.0) // 最高100分
    }
    
    /**
     * 计算老师综合得分 - 评分与价格优势加权
     */
    private fun calculateComprehensiveScore(teacher: Teacher): Double {
        // 基础评分维度
        val ratingScore = calculateTeacherRatingScore(teacher)
        
        // 权重配置
        val competitionWeight = 0.7  // 竞争力（评分）权重70%
        val profitWeight = 0.3       // 价格优势权重30%，课时费越低得分越高
        
        // The price term is 30 points at rate 0, falls by 0.06 per unit of rate and turns negative
        // above 500. Example: rating score 49 and rate 200 give 34.3 + 18 = 52.3.
        return ratingScore * competitionWeight + (500.0 - teacher.hourlyRate) / 500.0 * 100.0 * profitWeight
    }
    
    /**
     * 应用手动排名调整
     */
    private fun applyManualRankAdjustments(
        sortedTeachers: List<Teacher>,
        manualAdjustments: Map<String, SortingConfigManager.ManualRankAdjustment>
    ): List<Teacher> {
        // An empty map returns the same list object without copying.
        if (manualAdjustments.isEmpty()) return sortedTeachers
        
        val adjustedList = sortedTeachers.toMutableList()
        
        // 按手动排名重新排序，键为教师ID
        manualAdjustments.entries
            .sortedBy { it.value.manualRank }
            .forEach { (teacherId, adjustment) ->
                val teacherIndex = adjustedList.indexOfFirst { it.id == teacherId }
                // Ids not found in this list are skipped, so adjustments for teachers absent from
                // the input have no effect.
                if (teacherIndex != -1) {
                    val teacher = adjustedList.removeAt(teacherIndex)
                    // Entries are applied in ascending rank, each one removing and reinserting a
                    // single teacher. Rank 1 or lower goes to the front, and a rank past the end
                    // places the teacher last. Example: on ABCDE with E at rank 1 and A at rank 3,
                    // E moves first to give EABCD, then A is reinserted at index 2 to give EBACD.
                    val targetIndex = (adjustment.manualRank - 1).coerceIn(0, adjustedList.size)
                    adjustedList.add(targetIndex, teacher)
                }
            }
        
        return adjustedList
    }
    
    /**
     * 价格分计算 - 按 100/150/200/300 档位
     */
    private fun getPriceScore(price: Int): Double {
        return when {
            price >= 300 -> 50.0
            price >= 200 -> 35.0
            price >= 150 -> 25.0
            price >= 100 -> 15.0
            else -> 5.0
        }
    }
    
    /**
     * 分成比例分计算（平台视角）- 平台抽成15%，价格越高抽成越多
     */
    private fun getCommissionScore(price: Int): Double {
        val platformCommissionRate = 0.15  // 平台抽成15%
        return price * platformCommissionRate  // 直接计算平台抽成金额作为分数
    }
    
    /**
     * 获取机构平均价格
     */
    private fun getInstitutionAvgPrice(institution: Institution): Double {
        // 模拟不同机构的平均价格
        return when (institution.name) {
            "学大教育" -> 280.0
            "锐思教育" -> 220.0
            "高宏教育" -> 260.0
            else -> 200.0
        }
    }
    
    
    /**
     * 根据排序类型获取排序描述信息
     */
    fun getSortDescription(sortType: SortType): String {
        return when (sortType) {
            SortType.COMPREHENSIVE -> "综合价格和好评的智能推荐"
            SortType.RATING -> "基于安适评分、鲜花推广和平台活跃度"
            SortType.PRICE -> "按课时费从低到高排序"
        }
    }
    
    /**
     * 获取排序统计信息
     */
    fun getSortStats(
        originalList: List<Any>,
        sortedList: List<Any>,
        sortType: SortType
    ): Map<String, Any> {
        // totalCount counts the original list, and sortTime is the wall-clock time in milliseconds
        // when the map is built.
        return mapOf(
            "totalCount" to originalList.size,
            "sortType" to sortType.displayName,
            "sortTime" to System.currentTimeMillis(),
            "userBenefit" to when (sortType) {
                SortType.COMPREHENSIVE -> "智能匹配最优选择"
                SortType.RATING -> "优先展示优质服务"
                SortType.PRICE -> "经济实惠优先"
            }
        )
    }
}
