/*
 * Builds the publish list shown to one parent by merging two sources: student-seeks-teacher
 * demands read from SharedDataRepository and the receiver's own learningDemands. Each source is
 * first narrowed to the given parentId plus parent-marker text. Each match then becomes a
 * PublishItem. Student demands take their teacher fields mostly from the structured
 * detailedRequirements, while learning demands get theirs from keyword scans of the free-text
 * description. Both sources are read once through `.value` per call, so the result is a snapshot
 * that does not follow later changes.
 */
package com.melderen.app.ruanjian.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 根据家长信息获取发布列表
 */
fun PublishData.getPublishListByParentId(parentId: String): List<PublishItem> {
    // 从SharedDataRepository获取家长发布的学生找教师需求
    val parentStudentDemands = SharedDataRepository.allStudentDemands.value.filter {
        // Only demands whose parentId equals the given parentId and that carry one of these parent
        // markers are taken.
        it.parentId == parentId && (
            it.parentName.contains("家长") ||
            it.parentName == "发布家长" ||
            it.studentName == "家长发布" ||
            it.parentId.contains("parent_publish")
        )
    }

    // 筛选家长发布的学习需求
    val parentLearningDemands = learningDemands.value.filter {
        // Only demands published under the given parentId are taken. A null publisherName makes
        // the comparison false, so those demands are skipped.
        it.publisherId == parentId && (it.publisherName?.contains("家长") == true || it.publisherName == "发布家长")
    }

    // Student demands are added before learning demands, and the stable descending sort below
    // keeps that order for items whose formatted times are equal.
    val publishItems = mutableListOf<PublishItem>()

    // 转换学生找教师需求为PublishItem
    parentStudentDemands.forEach {
        // Every converted item is marked ACTIVE whatever the demand's own state. Its parentId is
        // the argument, not the demand's field.
        publishItems.add(
            PublishItem(
                id = it.id,
                parentId = parentId, // 设置为传入的parentId
                studentGrade = it.gradeLevel,
                subject = it.subject,
                address = extractAddressFromLocation(it.location),
                teacherGender = extractTeacherGenderFromStudentDemand(it),
                teacherIdentity = extractTeacherIdentityFromStudentDemand(it),
                hourlyRate = extractHourlyRateFromStudentDemand(it),
                status = PublishStatus.ACTIVE,
                publishTime = formatPublishTime(it.publishTime),
                teacherEducation = it.detailedRequirements.education ?: "不限",
                teacherMajor = if (it.detailedRequirements.hasTeachingCertificate == true) "相关专业" else "不限",
                teacherExperience = when (it.detailedRequirements.minTeachingYears) {
                    // Only the exact values 1, 3 and 5 map to a label, so 2, 4, null or any other
                    // number yields "不限".
                    1 -> "1年以上"
                    3 -> "3年以上"
                    5 -> "5年以上"
                    else -> "不限"
                },
                teacherEmploymentStatus = it.detailedRequirements.employmentStatus ?: "不限",
                teacherAwards = if (it.detailedRequirements.hasAwards == true) "市级奖项" else "不限"
            )
        )
    }

    // 转换学习需求为PublishItem
    parentLearningDemands.forEach {
        // The address is the location as stored, without the prefix stripping applied to student
        // demands.
        publishItems.add(
            PublishItem(
                id = it.id,
                parentId = parentId, // 设置为传入的parentId
                studentGrade = extractGradeFromDemand(it),
                subject = it.subject,
                address = it.location,
                teacherGender = extractTeacherGenderFromDemand(it),
                teacherIdentity = extractTeacherIdentityFromDemand(it),
                hourlyRate = extractHourlyRateFromDemand(it),
                status = PublishStatus.ACTIVE,
                publishTime = formatPublishTime(it.publishTime),
                teacherEducation = extractTeacherEducationFromDemand(it),
                teacherMajor = extractTeacherMajorFromDemand(it),
                teacherExperience = extractTeacherExperienceFromDemand(it),
                teacherEmploymentStatus = extractTeacherEmploymentStatusFromDemand(it),
                teacherAwards = extractTeacherAwardsFromDemand(it)
            )
        )
    }

    // 如果没有数据，返回预设的发布项
    return if (publishItems.isEmpty()) {
        // Returned only when neither source matched. These three items carry the ACTIVE, COMPLETED
        // and CANCELLED statuses with the caller's parentId. They are returned in the listed order
        // without going through the sort.
        listOf(
            PublishItem(
                id = "pub_001",
                parentId = parentId,
                studentGrade = "初中二年级",
                subject = "数学",
                address = "鼓楼区 五一广场附近",
                teacherGender = "不限",
                teacherIdentity = "专职教师",
                hourlyRate = "150",
                status = PublishStatus.ACTIVE,
                publishTime = "2025-01-15 10:30",
                teacherEducation = "本科",
                teacherMajor = "相关专业",
                teacherExperience = "3年以上",
                teacherEmploymentStatus = "在职教师",
                teacherAwards = "市级奖项"
            ),
            PublishItem(
                id = "pub_002",
                parentId = parentId,
                studentGrade = "小学四年级",
                subject = "英语",
                address = "台江区 万达广场",
                teacherGender = "女",
                teacherIdentity = "在校学生",
                hourlyRate = "100",
                status = PublishStatus.COMPLETED,
                publishTime = "2025-01-10 14:20",
                teacherEducation = "本科",
                teacherMajor = "不限",
                teacherExperience = "1年以上",
                teacherEmploymentStatus = "非在职教师",
                teacherAwards = "不限"
            ),
            PublishItem(
                id = "pub_003",
                parentId = parentId,
                studentGrade = "高中一年级",
                subject = "物理",
                address = "仓山区 师大附近",
                teacherGender = "男",
                teacherIdentity = "专职教师",
                hourlyRate = "200",
                status = PublishStatus.CANCELLED,
                publishTime = "2025-01-08 09:15",
                teacherEducation = "硕士",
                teacherMajor = "相关专业",
                teacherExperience = "5年以上",
                teacherEmploymentStatus = "在职教师",
                teacherAwards = "省级奖项"
            )
        )
    } else {
        // 按发布时间排序（最新的在前面）
        publishItems.sortedByDescending { it.publishTime }
    }
}

/**
 * 从学习需求中提取年级信息
 */
private fun extractGradeFromDemand(demand: LearningDemand): String {
    // Order matters. The demand's own grade comes first; without it, school levels in the
    // description are checked before grade names, so "小学四年级" yields "小学", and a grade name is
    // only returned when no level word appears.
    return when {
        // A blank grade falls through to the description scan.
        demand.grade.isNotBlank() -> demand.grade
        demand.description.contains("小学") -> "小学"
        demand.description.contains("初中") -> "初中"
        demand.description.contains("高中") -> "高中"
        demand.description.contains("一年级") -> "一年级"
        demand.description.contains("二年级") -> "二年级"
        demand.description.contains("三年级") -> "三年级"
        demand.description.contains("四年级") -> "四年级"
        demand.description.contains("五年级") -> "五年级"
        demand.description.contains("六年级") -> "六年级"
        else -> "未指定"
    }
}

/**
 * 从学习需求中提取老师性别要求
 */
private fun extractTeacherGenderFromDemand(demand: LearningDemand): String {
    // With no gender phrase at all, or only "性别不限", the result is the same "不限".
    return when {
        demand.description.contains("性别男") -> "男"
        demand.description.contains("性别女") -> "女"
        demand.description.contains("性别不限") -> "不限"
        else -> "不限"
    }
}

/**
 * 从学习需求中提取老师身份要求
 */
private fun extractTeacherIdentityFromDemand(demand: LearningDemand): String {
    // "专职教师" is checked first, so a description naming both it and "在校学生" yields "专职教师". Anything
    // unmatched defaults to "专业教师".
    return when {
        demand.description.contains("专职教师") -> "专职教师"
        demand.description.contains("在校学生") -> "在校学生"
        demand.description.contains("专业教师") -> "专业教师"
        else -> "专业教师"
    }
}

/**
 * 从学习需求中提取时薪信息
 */
private fun extractHourlyRateFromDemand(demand: LearningDemand): String {
    // 从描述中提取时薪信息
    val hourlyRateRegex = Regex("时薪：(\\d+)元")
    // Only the first match counts, and it needs the full-width colon and the 元 suffix. For
    // example, "时薪：120元" gives "120".
    val matchResult = hourlyRateRegex.find(demand.description)
    // Without a match the budget is converted with toInt(), so the rate is always a whole-number
    // string.
    return matchResult?.groupValues?.get(1) ?: demand.budget.toInt().toString()
}

/**
 * 格式化发布时间
 */
private fun formatPublishTime(publishTime: Long): String {
    // A new formatter is made per call and uses the device's default locale and time zone, so the
    // same millisecond value can print differently on other devices.
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    // publishTime is taken as epoch milliseconds. Because this fixed-width pattern orders the same
    // way as time, the later string sort is chronological to the minute.
    return sdf.format(Date(publishTime))
}

/**
 * 从位置信息中提取详细地址
 */
private fun extractAddressFromLocation(location: String): String {
    val cityPrefix = "福建省福州市"
    // Every occurrence of the fixed province-and-city prefix is removed and surrounding whitespace
    // trimmed. A location without the prefix only gets trimmed.
    return location.replace(cityPrefix, "").trim()
}

/**
 * 从学生需求中提取老师性别要求
 */
private fun extractTeacherGenderFromStudentDemand(demand: StudentDemand): String {
    // A null gender means no preference and maps to "不限".
    return demand.detailedRequirements.gender ?: "不限"
}

/**
 * 从学生需求中提取老师身份要求
 */
private fun extractTeacherIdentityFromStudentDemand(demand: StudentDemand): String {
    // The default for a null preferredType matches the learning-demand identity default.
    return demand.detailedRequirements.preferredType ?: "专业教师"
}

/**
 * 从学生需求中提取时薪信息
 */
private fun extractHourlyRateFromStudentDemand(demand: StudentDemand): String {
    // 首先检查描述中是否包含时薪信息
    val specificyRateRegex = Regex("时薪：(\\d+)元")
    // The description is checked first, with the same pattern as for learning demands.
    val specificRateMatch = specificyRateRegex.find(demand.description)
    if (specificRateMatch != null) {
        return specificRateMatch.groupValues[1]
    }

    // 如果没有特定时薪格式，从价格范围中提取
    val priceRangeRegex = Regex("¥(\\d+)")
    // Takes only the first "¥" number, so "¥100-¥200" gives "100".
    val priceRangeMatch = priceRangeRegex.find(demand.priceRange)
    if (priceRangeMatch != null) {
        return priceRangeMatch.groupValues[1]
    }

    // 默认返回未指定
    return "未指定"
}

/**
 * 从学习需求中提取老师学历要求
 */
private fun extractTeacherEducationFromDemand(demand: LearningDemand): String {
    // Order decides ties: "本科或硕士" gives "硕士", and "博士" is only reached when neither 硕士, 本科 nor 大专
    // appears.
    return when {
        demand.description.contains("硕士") -> "硕士"
        demand.description.contains("本科") -> "本科"
        demand.description.contains("大专") -> "大专"
        demand.description.contains("博士") -> "博士"
        else -> "不限"
    }
}

/**
 * 从学习需求中提取老师专业要求
 */
private fun extractTeacherMajorFromDemand(demand: LearningDemand): String {
    return when {
        demand.description.contains("相关专业") -> "相关专业"
        // Any description containing "专业" matches here, including one that merely names "专业教师" as
        // the identity.
        demand.description.contains("专业") -> "相关专业"
        else -> "不限"
    }
}

/**
 * 从学习需求中提取老师经验要求
 */
private fun extractTeacherExperienceFromDemand(demand: LearningDemand): String {
    // Higher thresholds are checked first. A bare mention of "经验" without a year count becomes
    // "3年以上".
    return when {
        demand.description.contains("5年以上") -> "5年以上"
        demand.description.contains("3年以上") -> "3年以上"
        demand.description.contains("1年以上") -> "1年以上"
        demand.description.contains("经验") -> "3年以上"
        else -> "不限"
    }
}

/**
 * 从学习需求中提取老师就业状态要求
 */
private fun extractTeacherEmploymentStatusFromDemand(demand: LearningDemand): String {
    return when {
        // "非在职教师"包含"在职教师"，需先判断
        demand.description.contains("非在职教师") -> "非在职教师"
        // Only reached when "非在职教师" is absent. A bare "在职" also maps to "在职教师".
        demand.description.contains("在职教师") -> "在职教师"
        demand.description.contains("在职") -> "在职教师"
        else -> "不限"
    }
}

/**
 * 从学习需求中提取老师奖项要求
 */
private fun extractTeacherAwardsFromDemand(demand: LearningDemand): String {
    // Higher award levels win when several appear. A bare "获奖" becomes "市级奖项".
    return when {
        demand.description.contains("国家级奖项") -> "国家级奖项"
        demand.description.contains("省级奖项") -> "省级奖项"
        demand.description.contains("市级奖项") -> "市级奖项"
        demand.description.contains("获奖") -> "市级奖项"
        else -> "不限"
    }
}
