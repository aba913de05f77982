/*
 * Narrows teacher and institution lists for a search screen by matching the selected filter label
 * against data on each item. Teacher subject filtering checks each teacher's specialties and also
 * a personal introduction read from CertificationDatabase through getTeacherPersonalIntroduction,
 * which turns any missing record or error into an empty string. Institution type filtering matches
 * fixed keyword sets against name and description text. Distance and price filters bucket numeric
 * fields by label. Each filter is an independent pure function, so callers can chain them in any
 * order, and an unrecognised label leaves the list unfiltered.
 */
package com.melderen.app.ruanjian.utils

import com.melderen.app.ruanjian.data.CertificationDatabase
import com.melderen.app.ruanjian.data.DetailedCourseCategories
import com.melderen.app.ruanjian.data.Institution
import com.melderen.app.ruanjian.data.Teacher

/**
 * 根据专业筛选教员列表
 */
fun filterTeachersBySubject(teachers: List<Teacher>, selectedSubject: String): List<Teacher> {
    // The "全部课程" label returns the same list object with no filtering, so no profile lookups
    // happen.
    if (selectedSubject == "全部课程") return teachers

    // 处理入口科目，匹配所有包含该科目的教员
    if (selectedSubject.contains("全科")) {
        // Any label containing 全科 matches teachers whose specialties or introduction mention 全科,
        // 数学, 英语 or 语文. Because || short-circuits, the introduction is fetched only when no
        // specialty matches.
        return teachers.filter { teacher ->
            // 专业或个人简介中包含关键词
            teacher.specialties.any { specialty ->
                specialty.contains("全科") ||
                specialty.contains("数学") ||
                specialty.contains("英语") ||
                specialty.contains("语文")
            } || getTeacherPersonalIntroduction(teacher.id).let { intro ->
                intro.contains("全科", ignoreCase = true) ||
                intro.contains("数学", ignoreCase = true) ||
                intro.contains("英语", ignoreCase = true) ||
                intro.contains("语文", ignoreCase = true)
            }
        }
    } else {
        // 获取详细课程分类
        val courseCategory = DetailedCourseCategories.getCourseCategory(selectedSubject)

        // Each teacher first gets a basic test: a specialty equal to the label, ignoring case, or
        // an introduction containing it. Only teachers failing that reach the category rules
        // below.
        return teachers.filter { teacher ->
            // 基础筛选：精确匹配或个人简介包含
            val basicMatch = teacher.specialties.any { specialty ->
                specialty.equals(selectedSubject, ignoreCase = true)
            } || getTeacherPersonalIntroduction(teacher.id).contains(selectedSubject, ignoreCase = true)

            // Returning early skips the category keyword checks and the second introduction lookup
            // for teachers who already matched.
            if (basicMatch) return@filter true

            // 扩展筛选：根据年级分类进行匹配
            if (courseCategory != null) {
                // Branches are tried in order and the first keyword found in the category text
                // decides, so a category containing both 学前 and 小学 uses only the preschool rule.
                // Unlisted categories and a null category both use two-way containment: a
                // specialty 数学 matches the label 初中数学 because the label contains the specialty.
                when {
                    courseCategory.contains("学前") -> {
                        // Preschool also accepts the related words 幼儿 and 启蒙 in a specialty.
                        val hasPreschool = teacher.specialties.any { specialty ->
                            specialty.contains("学前") || specialty.contains("幼儿") || specialty.contains("启蒙")
                        }
                        // This is a second database read for the same teacher, since the result of
                        // the basic test is not kept. The same holds in every branch below.
                        val personalIntro = getTeacherPersonalIntroduction(teacher.id)
                        hasPreschool || personalIntro.contains("学前", ignoreCase = true) ||
                                 personalIntro.contains("幼儿", ignoreCase = true) ||
                                 personalIntro.contains("启蒙", ignoreCase = true)
                    }
                    // Only the literal 小学 counts here; no individual primary grade names are
                    // checked.
                    courseCategory.contains("小学") -> {
                        val hasPrimary = teacher.specialties.any { specialty ->
                            specialty.contains("小学")
                        }
                        val personalIntro = getTeacherPersonalIntroduction(teacher.id)
                        hasPrimary || personalIntro.contains("小学", ignoreCase = true)
                    }
                    courseCategory.contains("初中") -> {
                        // Grade names count as well, so a specialty such as 初二数学 passes even
                        // without the word 初中.
                        val hasMiddle = teacher.specialties.any { specialty ->
                            specialty.contains("初中") || specialty.contains("初一") ||
                            specialty.contains("初二") || specialty.contains("初三")
                        }
                        val personalIntro = getTeacherPersonalIntroduction(teacher.id)
                        hasMiddle || personalIntro.contains("初中", ignoreCase = true) ||
                                 personalIntro.contains("初一", ignoreCase = true) ||
                                 personalIntro.contains("初二", ignoreCase = true) ||
                                 personalIntro.contains("初三", ignoreCase = true)
                    }
                    courseCategory.contains("高中") -> {
                        // For example, a specialty 高二物理 passes a 高中 category because it contains
                        // 高二.
                        val hasHigh = teacher.specialties.any { specialty ->
                            specialty.contains("高中") || specialty.contains("高一") ||
                            specialty.contains("高二") || specialty.contains("高三")
                        }
                        val personalIntro = getTeacherPersonalIntroduction(teacher.id)
                        hasHigh || personalIntro.contains("高中", ignoreCase = true) ||
                                 personalIntro.contains("高一", ignoreCase = true) ||
                                 personalIntro.contains("高二", ignoreCase = true) ||
                                 personalIntro.contains("高三", ignoreCase = true)
                    }
                    courseCategory.contains("大学") -> {
                        // 考研 and 考博 are treated as university level alongside 大学.
                        val hasUniversity = teacher.specialties.any { specialty ->
                            specialty.contains("大学") || specialty.contains("考研") || specialty.contains("考博")
                        }
                        val personalIntro = getTeacherPersonalIntroduction(teacher.id)
                        hasUniversity || personalIntro.contains("大学", ignoreCase = true) ||
                                    personalIntro.contains("考研", ignoreCase = true) ||
                                    personalIntro.contains("考博", ignoreCase = true)
                    }
                    courseCategory.contains("艺术") -> {
                        // Any one of five art words in a specialty is enough: 艺术, 音乐, 美术, 舞蹈 or
                        // 书法.
                        val hasArt = teacher.specialties.any { specialty ->
                            specialty.contains("艺术") || specialty.contains("音乐") ||
                            specialty.contains("美术") || specialty.contains("舞蹈") || specialty.contains("书法")
                        }
                        val personalIntro = getTeacherPersonalIntroduction(teacher.id)
                        hasArt || personalIntro.contains("艺术", ignoreCase = true) ||
                                 personalIntro.contains("音乐", ignoreCase = true) ||
                                 personalIntro.contains("美术", ignoreCase = true) ||
                                 personalIntro.contains("舞蹈", ignoreCase = true) ||
                                 personalIntro.contains("书法", ignoreCase = true)
                    }
                    courseCategory.contains("体育") -> {
                        // Sports covers 体育, 运动, 健身 and 武术 in specialties and introduction alike.
                        val hasSports = teacher.specialties.any { specialty ->
                            specialty.contains("体育") || specialty.contains("运动") ||
                            specialty.contains("健身") || specialty.contains("武术")
                        }
                        val personalIntro = getTeacherPersonalIntroduction(teacher.id)
                        hasSports || personalIntro.contains("体育", ignoreCase = true) ||
                                   personalIntro.contains("运动", ignoreCase = true) ||
                                   personalIntro.contains("健身", ignoreCase = true) ||
                                   personalIntro.contains("武术", ignoreCase = true)
                    }
                    courseCategory.contains("语言") -> {
                        // A teacher with an 英语 specialty matches any category whose text contains
                        // 语言.
                        val hasLanguage = teacher.specialties.any { specialty ->
                            specialty.contains("语言") || specialty.contains("英语") ||
                            specialty.contains("外语")
                        }
                        val personalIntro = getTeacherPersonalIntroduction(teacher.id)
                        hasLanguage || personalIntro.contains("语言", ignoreCase = true) ||
                                     personalIntro.contains("英语", ignoreCase = true) ||
                                     personalIntro.contains("外语", ignoreCase = true)
                    }
                    courseCategory.contains("计算机") -> {
                        // The specialty test for IT is case-sensitive, while the introduction test
                        // below ignores case, so lower-case it in an introduction also counts.
                        val hasComputer = teacher.specialties.any { specialty ->
                            specialty.contains("计算机") || specialty.contains("编程") ||
                            specialty.contains("IT")
                        }
                        val personalIntro = getTeacherPersonalIntroduction(teacher.id)
                        hasComputer || personalIntro.contains("计算机", ignoreCase = true) ||
                                      personalIntro.contains("编程", ignoreCase = true) ||
                                      personalIntro.contains("IT", ignoreCase = true)
                    }
                    else -> {
                        // 其他类别使用模糊匹配
                        teacher.specialties.any { specialty ->
                            specialty.contains(selectedSubject, ignoreCase = true) ||
                            selectedSubject.contains(specialty, ignoreCase = true)
                        } || getTeacherPersonalIntroduction(teacher.id).contains(selectedSubject, ignoreCase = true)
                    }
                }
            } else {
                // 如果没有找到分类，使用模糊匹配
                teacher.specialties.any { specialty ->
                    specialty.contains(selectedSubject, ignoreCase = true) ||
                    selectedSubject.contains(specialty, ignoreCase = true)
                } || getTeacherPersonalIntroduction(teacher.id).contains(selectedSubject, ignoreCase = true)
            }
        }
    }
}

/**
 * 根据课程类型筛选机构列表
 */
fun filterInstitutionsByType(institutions: List<Institution>, selectedType: String): List<Institution> {
    // "全部机构" returns the input list unchanged.
    if (selectedType == "全部机构") return institutions

    // Every rule is a case-sensitive substring test on name or description. Labels not listed fall
    // to else and keep all institutions.
    return when (selectedType) {
        "K12培训" -> institutions.filter {
            // K12 must appear in upper case in the description to count. The two name keywords
            // match specific name fragments rather than a general term.
            it.name.contains("学大") || it.name.contains("锐思") ||
            it.description.contains("K12") || it.description.contains("中小学") ||
            it.description.contains("小学") || it.description.contains("初中") || it.description.contains("高中")
        }
        "在线教育" -> institutions.filter {
            // 在线 or 网络 may appear in either the name or the description. 直播 and 远程 are checked
            // only in the description.
            it.name.contains("在线") || it.name.contains("网络") ||
            it.description.contains("在线") || it.description.contains("网络") ||
            it.description.contains("直播") || it.description.contains("远程")
        }
        "语言培训" -> institutions.filter {
            // 雅思 and 托福 are description-only keywords.
            it.name.contains("英语") || it.name.contains("语言") ||
            it.description.contains("英语") || it.description.contains("语言") ||
            it.description.contains("雅思") || it.description.contains("托福")
        }
        "国际学校" -> institutions.filter {
            // 外籍 and 留学 in the description also qualify an institution as 国际学校.
            it.name.contains("国际") || it.name.contains("双语") ||
            it.description.contains("国际") || it.description.contains("双语") ||
            it.description.contains("外籍") || it.description.contains("留学")
        }
        "考试培训" -> institutions.filter {
            // Any name containing 培训 qualifies, so this bucket can include institutions that also
            // match other types.
            it.name.contains("考试") || it.name.contains("培训") ||
            it.description.contains("考试") || it.description.contains("高考") ||
            it.description.contains("中考") || it.description.contains("公务员")
        }
        "体育培训" -> institutions.filter {
            // 游泳 and 篮球 are checked only in the description.
            it.name.contains("体育") || it.name.contains("运动") ||
            it.description.contains("体育") || it.description.contains("运动") ||
            it.description.contains("游泳") || it.description.contains("篮球")
        }
        "艺术培训" -> institutions.filter {
            // 美术 and 舞蹈 count only when found in the description.
            it.name.contains("艺术") || it.name.contains("音乐") ||
            it.description.contains("艺术") || it.description.contains("音乐") ||
            it.description.contains("美术") || it.description.contains("舞蹈")
        }
        "早教机构" -> institutions.filter {
            // 学前 and 启蒙 are description-only here, unlike the teacher rule, which also checks
            // specialties.
            it.name.contains("早教") || it.name.contains("幼儿") ||
            it.description.contains("早教") || it.description.contains("幼儿") ||
            it.description.contains("学前") || it.description.contains("启蒙")
        }
        "职业技能" -> institutions.filter {
            // 编程 and 设计 in the description count as vocational skills.
            it.name.contains("职业") || it.name.contains("技能") ||
            it.description.contains("职业") || it.description.contains("技能") ||
            it.description.contains("编程") || it.description.contains("设计")
        }
        "托管服务" -> institutions.filter {
            // 课后服务 and 看护 are checked only in the description.
            it.name.contains("托管") || it.name.contains("午托") || it.name.contains("晚托") ||
            it.description.contains("托管") || it.description.contains("午托") ||
            it.description.contains("晚托") || it.description.contains("课后服务") ||
            it.description.contains("看护")
        }
        "综合机构" -> institutions.filter {
            // isPublicCompany alone is enough, even when no keyword appears.
            it.name.contains("教育集团") || it.name.contains("综合") ||
            it.description.contains("综合") || it.description.contains("全科") ||
            it.isPublicCompany
        }
        else -> institutions
    }
}

/**
 * 根据距离筛选教员列表
 */
fun filterTeachersByDistance(teachers: List<Teacher>, selectedDistance: String): List<Teacher> {
    // Each range is open at its lower end and closed at its upper end, so a distance of exactly
    // 1.0 lands only in 1公里以内 and 2.0 only in 1-2公里. "全部距离" and unknown labels return the list
    // unchanged.
    return when (selectedDistance) {
        "1公里以内" -> teachers.filter { it.distance <= 1.0f }
        "1-2公里" -> teachers.filter { it.distance > 1.0f && it.distance <= 2.0f }
        "2-3公里" -> teachers.filter { it.distance > 2.0f && it.distance <= 3.0f }
        "3公里以上" -> teachers.filter { it.distance > 3.0f }
        "全部距离" -> teachers // 不进行距离筛选
        else -> teachers
    }
}

/**
 * 根据价格筛选教员列表
 */
fun filterTeachersByPrice(teachers: List<Teacher>, selectedPriceRange: String): List<Teacher> {
    // The 50元以下 bucket excludes 50 itself, while each `in a..b` range includes both of its end
    // values. Labels not listed keep every teacher.
    return when (selectedPriceRange) {
        "50元以下" -> teachers.filter { it.hourlyRate < 50 }
        "50-80元" -> teachers.filter { it.hourlyRate in 50..80 }
        "80-120元" -> teachers.filter { it.hourlyRate in 80..120 }
        "120-150元" -> teachers.filter { it.hourlyRate in 120..150 }
        "150-200元" -> teachers.filter { it.hourlyRate in 150..200 }
        "200元以上" -> teachers.filter { it.hourlyRate >= 200 }
        "全部价格" -> teachers // 不进行价格筛选
        else -> teachers
    }
}

/**
 * 根据距离筛选机构列表
 */
fun filterInstitutionsByDistance(institutions: List<Institution>, selectedDistance: String): List<Institution> {
    // Uses the same boundaries as the teacher distance filter, applied to Institution.distance.
    return when (selectedDistance) {
        "1公里以内" -> institutions.filter { it.distance <= 1.0f }
        "1-2公里" -> institutions.filter { it.distance > 1.0f && it.distance <= 2.0f }
        "2-3公里" -> institutions.filter { it.distance > 2.0f && it.distance <= 3.0f }
        "3公里以上" -> institutions.filter { it.distance > 3.0f }
        "全部距离" -> institutions // 不进行距离筛选
        else -> institutions
    }
}

/**
 * 获取教员的个人介绍信息
 * 用于增强专业筛选的匹配范围
 */
private fun getTeacherPersonalIntroduction(teacherId: String): String {
    // Any Exception thrown by the lookup is swallowed, so subject filtering keeps going with an
    // empty introduction instead of failing.
    return try {
        // Reads the PERSONAL_PROFILE record for this teacher id. It runs once or twice per teacher
        // on each subject filter pass.
        val profileForm = CertificationDatabase.getTeacherRecord(
            teacherId,
            CertificationDatabase.CertificationType.PERSONAL_PROFILE
        )
        // A missing record, a missing formData map or a missing personalIntroduction key each
        // yields "". Otherwise the stored value is converted with toString.
        profileForm?.formData?.get("personalIntroduction")?.toString() ?: ""
    } catch (e: Exception) {
        ""
    }
}

/**
 * 获取距离显示文本
 */
fun getDistanceDisplayText(selectedDistance: String): String {
    // Only "全部距离" is reworded, to 不限距离. The four range labels come back as they are, and any other
    // input gives 未知距离.
    return when (selectedDistance) {
        "全部距离" -> "不限距离"
        "1公里以内" -> "1公里以内"
        "1-2公里" -> "1-2公里"
        "2-3公里" -> "2-3公里"
        "3公里以上" -> "3公里以上"
        else -> "未知距离"
    }
}
