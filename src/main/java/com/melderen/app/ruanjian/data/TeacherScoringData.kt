/*
 * Supplies three fixed sample teacher scoring profiles. Each profile pairs the inputs that
 * TeacherScoringSystem.calculateTeacherScore reads with a Teacher record for display, and that
 * record repeats the profile's id and name. A new list is built on every call, so callers get
 * fresh objects rather than one shared instance.
 */
package com.melderen.app.ruanjian.data

import com.melderen.app.ruanjian.R

/**
 * 教师评分示例数据
 */
object TeacherScoringData {

    // 评分用的示例教师数据
    fun getSampleTeachers(): List<TeacherScoringProfile> {
        // Traced through the scoring rules, the first profile gets age 52×2=104 points, experience
        // 40+(25−20)×4=60, the 100-point gender bonus (female, 高中, physics) and 100 for
        // certification, with a summed boost of 0.2+0.1+0.2=0.5. The second gets 70, 24, no bonus
        // and 100, with 0.1+0+0.2=0.3. The third gets 56, 10, no bonus because its level is 小学,
        // and 100, with 0.1+0+0.1=0.2. The gender bonus applies only when the teachingLevel string
        // is exactly 高中.
        return listOf(
            TeacherScoringProfile(
                id = "t001",
                name = "张教授",
                age = 52,
                gender = Gender.FEMALE,
                educationLevels = listOf(EducationLevel.DOCTORATE, EducationLevel.MASTER), // 2种学历
                awards = listOf(AwardLevel.NATIONAL, AwardLevel.PROVINCIAL), // 2种奖项
                yearsOfTeaching = 25,
                hasTeachingCertification = true, // 有教资
                teachingSubjects = listOf(Subject.PHYSICS),
                teachingLevel = "高中",
                achievements = listOf(TeachingAchievement.EXAM_SETTER, TeachingAchievement.PUBLICATION),
                basicInfo = Teacher(
                    id = "t001",
                    name = "张教授",
                    title = "物理特级教师",
                    experience = "25年高中物理教学经验，多次参与高考出题",
                    specialties = listOf("高中物理", "物理竞赛", "中高考冲刺"),
                    education = "清华大学物理学博士",
                    hourlyRate = 500,
                    avatarResId = R.drawable.teacher_female_1
                )
            ),
            TeacherScoringProfile(
                id = "t002",
                name = "李老师",
                age = 35,
                gender = Gender.MALE,
                educationLevels = listOf(EducationLevel.MASTER), // 1种学历
                awards = listOf(AwardLevel.MUNICIPAL, AwardLevel.INSTITUTIONAL), // 2种奖项
                yearsOfTeaching = 12,
                hasTeachingCertification = true, // 有教资
                teachingSubjects = listOf(Subject.MATH),
                teachingLevel = "初中",
                achievements = listOf(TeachingAchievement.TEXTBOOK_AUTHOR),
                basicInfo = Teacher(
                    id = "t002",
                    name = "李老师",
                    title = "数学高级教师",
                    experience = "12年初中数学教学经验，所带班级成绩优异",
                    specialties = listOf("初中数学", "中考数学", "数学竞赛"),
                    education = "北京师范大学数学硕士",
                    hourlyRate = 280,
                    avatarResId = R.drawable.teacher_male_1
                )
            ),
            TeacherScoringProfile(
                id = "t003",
                name = "王老师",
                age = 28,
                gender = Gender.FEMALE,
                educationLevels = listOf(EducationLevel.BACHELOR), // 1种学历
                awards = listOf(AwardLevel.INSTITUTIONAL), // 1种奖项
                yearsOfTeaching = 5,
                hasTeachingCertification = true, // 有教资
                teachingSubjects = listOf(Subject.ENGLISH),
                teachingLevel = "小学",
                achievements = emptyList(),
                basicInfo = Teacher(
                    id = "t003",
                    name = "王老师",
                    title = "英语教师",
                    experience = "5年小学英语教学经验，活泼有趣的教学风格",
                    specialties = listOf("小学英语", "英语口语", "少儿英语"),
                    education = "北京外国语大学英语本科",
                    hourlyRate = 180,
                    avatarResId = R.drawable.teacher_female_2
                )
            )
        )
    }

}
