/*
 * Supplies in-memory sample teacher data: listings of independent teachers and institution-linked
 * teachers, a combined list, a nearby list with distance text added to the experience field, and
 * teacher profiles with lookups by id. Every property is a custom getter, so each read builds new
 * lists and new objects. Each read also draws new random coordinates and new Date values, and the
 * test account's hourly rate and flower count are read again from HourlyRateSyncManager and
 * SharedDataRepository. The combined, nearby and certified lists all call the independent getter
 * again rather than sharing one result. The current-profile method first asks SharedDataRepository
 * for a stored profile, and only when none exists does it build a default, store it and return it.
 */
package com.melderen.app.ruanjian.data

import com.melderen.app.ruanjian.R
import com.melderen.app.ruanjian.teacher.MembershipStatus
import com.melderen.app.ruanjian.teacher.TeacherCertification
import com.melderen.app.ruanjian.teacher.TeacherProfile
import com.melderen.app.ruanjian.teacher.TeacherStatus
import java.util.Date
import kotlin.random.Random

/**
 * 教师数据管理类
 */
object TeacherData {

    /**
     * 获取所有独立教师列表（包含测试用户）
     */
    val independentTeachers: List<Teacher>
        get() {
            // 获取测试教师的动态收费标准
            val testTeacherHourlyRate = HourlyRateSyncManager.getTeacherHourlyRate("teacher_test_account")
            // The test account is the first element and keeps fixed coordinates, while its hourly
            // rate and flower count come from the shared stores on every read. Each other entry
            // adds its own Random.nextDouble(-0.02, 0.02) offset to latitude and to longitude,
            // which gives a value in the half-open range from -0.02 up to 0.02. A base latitude of
            // 26.0820 therefore lands somewhere from 26.0620 up to 26.1020. Two reads of this
            // getter give different positions, so coordinates or distances taken from one read
            // will not match a later read.
            return listOf(
            // 测试用户 - 排在第一
            Teacher(
                id = "teacher_test_account",
                name = "测试教师",
                title = "认证教师",
                experience = "3年教学经验，擅长个性化教学",
                specialties = listOf("小学全科", "初中数学", "初中英语"),
                education = "师范大学本科",
                hourlyRate = testTeacherHourlyRate, // 使用动态收费标准
                avatarResId = R.drawable.teacher_avatar_1,
                yearsOfExperience = 3,
                currentRank = 1,
                flowerCount = SharedDataRepository.getTeacherFlowerCount("teacher_test_account"),
                isPaidPromotion = false,
                teachingStyle = "寓教于乐，注重启发式教学",
                bio = "测试教师账号，可体验完整功能",
                institutionId = null,
                allowDirectContact = true,
                latitude = 26.0820,
                longitude = 119.3285,
                promotionType = PromotionType.NONE, // 测试用户不创建推广计划
                weeklyViews = 999,
                monthlyViews = 9999,
                rating = 99.9f
            ),

            Teacher(
                id = "independent_1",
                name = "张老师",
                title = "资深数学教师",
                experience = "10年教学经验，专注于初中数学提分，独立执教，个性化教学",
                specialties = listOf("初中数学", "初中全科", "初一初二数学", "初三数学", "中考冲刺"),
                education = "北京师范大学硕士",
                hourlyRate = 180,
                avatarResId = R.drawable.teacher_avatar_1,
                yearsOfExperience = 10,
                latitude = 26.0820 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3285 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.NONE,
                weeklyViews = 680,
                monthlyViews = 2800,
                rating = 8.5f,
                currentRank = 12,
                flowerCount = 125,
                teachingStyle = "因材施教，注重基础",
                bio = "北京师范大学硕士，10年数学教学经验，专注中考数学提分，独立执教。",
                institutionId = null,
                allowDirectContact = true,
                isPaidPromotion = false
            ),

            Teacher(
                id = "independent_2",
                name = "李老师",
                title = "英语培训专家",
                experience = "8年英语教学经验，专业英语培训，独立工作室",
                specialties = listOf("高中英语", "英语口语", "托福", "雅思", "高一高二英语", "高三英语"),
                education = "清华大学本科",
                hourlyRate = 200,
                avatarResId = R.drawable.teacher_male_1,
                yearsOfExperience = 8,
                latitude = 26.0584 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3143 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.BASIC,
                weeklyViews = 520,
                monthlyViews = 2100,
                rating = 7.3f,
                currentRank = 18,
                flowerCount = 89,
                teachingStyle = "互动教学，注重口语实践",
                bio = "清华大学本科，8年英语教学经验，专业英语培训，拥有独立工作室。",
                institutionId = null,
                allowDirectContact = true,
                isPaidPromotion = true
            ),

            Teacher(
                id = "independent_3",
                name = "王老师",
                title = "独立钢琴教师",
                experience = "15年钢琴教学经验，私人音乐工作室，专业一对一教学",
                specialties = listOf("钢琴", "电子琴", "音乐基本素养", "乐理", "视唱练耳"),
                education = "中央音乐学院硕士",
                hourlyRate = 280,
                avatarResId = R.drawable.teacher_female_1,
                yearsOfExperience = 15,
                latitude = 26.0819 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3034 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.PREMIUM,
                weeklyViews = 780,
                monthlyViews = 3200,
                rating = 9.1f,
                currentRank = 9,
                flowerCount = 156,
                teachingStyle = "温和耐心，技法扎实",
                bio = "中央音乐学院硕士，15年钢琴教学经验，拥有私人音乐工作室。",
                institutionId = null,
                allowDirectContact = true,
                isPaidPromotion = true
            ),

            Teacher(
                id = "independent_4",
                name = "陈老师",
                title = "物理竞赛教练",
                experience = "8年高中物理教学经验，专业物理竞赛指导，独立执教",
                specialties = listOf("高中物理", "高中数理化", "物理竞赛", "高一高二物理", "高三物理"),
                education = "北京大学博士",
                hourlyRate = 220,
                avatarResId = R.drawable.teacher_male_2,
                yearsOfExperience = 8,
                latitude = 26.0466 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3144 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.NONE,
                weeklyViews = 420,
                monthlyViews = 1680,
                rating = 6.8f,
                currentRank = 15,
                flowerCount = 98,
                teachingStyle = "逻辑严密，善于启发",
                bio = "北京大学博士，8年高中物理教学经验，专业物理竞赛指导。",
                institutionId = null,
                allowDirectContact = true,
                isPaidPromotion = false
            ),

            Teacher(
                id = "independent_5",
                name = "刘老师",
                title = "瑜伽健身教练",
                experience = "4年瑜伽教学经验，独立健身工作室",
                specialties = listOf("瑜伽", "普拉提", "健身减肥", "体操", "形体训练"),
                education = "北京体育大学硕士",
                hourlyRate = 150,
                avatarResId = R.drawable.teacher_female_2,
                yearsOfExperience = 4,
                latitude = 26.0584 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3143 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.NONE,
                weeklyViews = 310,
                monthlyViews = 1200,
                rating = 5.8f,
                currentRank = 28,
                flowerCount = 67,
                teachingStyle = "温和指导，身心并重",
                bio = "北京体育大学硕士，独立健身工作室，专业瑜伽教练。",
                institutionId = null,
                allowDirectContact = true,
                isPaidPromotion = false
            ),

            Teacher(
                id = "independent_6",
                name = "孙老师",
                title = "小学全科教师",
                experience = "12年小学教学经验，独立教学工作室",
                specialties = listOf("小学全科", "小学语文", "小学数学", "小学英语", "小学奥数"),
                education = "华东师范大学博士",
                hourlyRate = 160,
                avatarResId = R.drawable.teacher_female_1,
                yearsOfExperience = 12,
                latitude = 26.0819 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3034 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.BASIC,
                weeklyViews = 450,
                monthlyViews = 1800,
                rating = 7.2f,
                currentRank = 33,
                flowerCount = 89,
                teachingStyle = "耐心细致，寓教于乐",
                bio = "华东师范大学博士，12年小学教学经验，独立教学工作室。",
                institutionId = null,
                allowDirectContact = true,
                isPaidPromotion = true
            ),

            Teacher(
                id = "independent_7",
                name = "周老师",
                title = "美术高考专家",
                experience = "20年美术教学经验，个人美术工作室",
                specialties = listOf("素描", "油画", "水彩画", "中国画", "美术高考"),
                education = "中国美术学院硕士",
                hourlyRate = 250,
                avatarResId = R.drawable.teacher_male_1,
                yearsOfExperience = 20,
                latitude = 26.0466 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3144 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.PREMIUM,
                weeklyViews = 720,
                monthlyViews = 2900,
                rating = 8.8f,
                currentRank = 11,
                flowerCount = 145,
                teachingStyle = "专业技法，艺术创新",
                bio = "中国美术学院硕士，20年美术教学经验，个人美术工作室。",
                institutionId = null,
                allowDirectContact = true,
                isPaidPromotion = true
            ),

            Teacher(
                id = "independent_8",
                name = "吴老师",
                title = "日语教学专家",
                experience = "6年日语教学经验，独立语言培训",
                specialties = listOf("初级日语", "高级日语", "日语口语", "商务日语", "日语等级考试"),
                education = "北京外国语大学硕士",
                hourlyRate = 180,
                avatarResId = R.drawable.teacher_female_2,
                yearsOfExperience = 6,
                latitude = 26.0820 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3285 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.NONE,
                weeklyViews = 280,
                monthlyViews = 1100,
                rating = 6.1f,
                currentRank = 42,
                flowerCount = 78,
                teachingStyle = "文化浸润，口语为先",
                bio = "北京外国语大学硕士，专业日语教师，独立语言培训。",
                institutionId = null,
                allowDirectContact = true,
                isPaidPromotion = false
            ),

            Teacher(
                id = "independent_9",
                name = "郑老师",
                title = "财会培训专家",
                experience = "5年会计培训经验，独立财会工作室",
                specialties = listOf("会计师", "财务分析师", "CPA", "税务筹划", "财务管理"),
                education = "中央财经大学硕士",
                hourlyRate = 200,
                avatarResId = R.drawable.teacher_male_2,
                yearsOfExperience = 5,
                latitude = 26.0584 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3143 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.NONE,
                weeklyViews = 340,
                monthlyViews = 1350,
                rating = 6.8f,
                currentRank = 36,
                flowerCount = 65,
                teachingStyle = "理论实践，案例教学",
                bio = "中央财经大学硕士，专业财会培训，独立财会工作室。",
                institutionId = null,
                allowDirectContact = true,
                isPaidPromotion = false
            ),

            Teacher(
                id = "independent_10",
                name = "徐老师",
                title = "舞蹈艺术导师",
                experience = "10年舞蹈教学经验，个人舞蹈工作室",
                specialties = listOf("芭蕾舞", "民族舞", "古典舞", "现代舞", "少儿舞蹈"),
                education = "北京舞蹈学院硕士",
                hourlyRate = 220,
                avatarResId = R.drawable.teacher_female_1,
                yearsOfExperience = 10,
                latitude = 26.0819 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3034 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.BASIC,
                weeklyViews = 590,
                monthlyViews = 2400,
                rating = 7.9f,
                currentRank = 24,
                flowerCount = 112,
                teachingStyle = "优雅专业，形体塑造",
                bio = "北京舞蹈学院硕士，10年舞蹈教学经验，个人舞蹈工作室。",
                institutionId = null,
                allowDirectContact = true,
                isPaidPromotion = true
            ),

            Teacher(
                id = "independent_11",
                name = "马老师",
                title = "对外汉语专家",
                experience = "15年对外汉语教学经验，独立汉语培训",
                specialties = listOf("对外汉语", "普通话等级考试", "HSK", "商务汉语", "中国文化"),
                education = "北京语言大学博士",
                hourlyRate = 240,
                avatarResId = R.drawable.teacher_male_1,
                yearsOfExperience = 15,
                latitude = 26.0466 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3144 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.PREMIUM,
                weeklyViews = 650,
                monthlyViews = 2650,
                rating = 8.4f,
                currentRank = 19,
                flowerCount = 134,
                teachingStyle = "文化传承，语言精进",
                bio = "北京语言大学博士，15年对外汉语教学经验，独立汉语培训。",
                institutionId = null,
                allowDirectContact = true,
                isPaidPromotion = true
            ),

            Teacher(
                id = "independent_12",
                name = "何老师",
                title = "学前教育专家",
                experience = "8年幼儿教育经验，私人早教工作室",
                specialties = listOf("学前教育", "专注力记忆力", "潜能开发", "感统训练", "幼儿陪读"),
                education = "首都师范大学硕士",
                hourlyRate = 130,
                avatarResId = R.drawable.teacher_female_2,
                yearsOfExperience = 8,
                latitude = 26.0820 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3285 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.NONE,
                weeklyViews = 220,
                monthlyViews = 890,
                rating = 5.2f,
                currentRank = 48,
                flowerCount = 53,
                teachingStyle = "启发引导，爱心耐心",
                bio = "首都师范大学硕士，8年幼儿教育经验，私人早教工作室。",
                institutionId = null,
                allowDirectContact = true,
                isPaidPromotion = false
            ),

            Teacher(
                id = "independent_13",
                name = "黄老师",
                title = "围棋教练",
                experience = "围棋业余5段，10年教学经验，个人围棋工作室",
                specialties = listOf("围棋", "中国象棋", "国际象棋", "五子棋", "棋类培训"),
                education = "专业围棋教练",
                hourlyRate = 150,
                avatarResId = R.drawable.teacher_male_2,
                yearsOfExperience = 10,
                latitude = 26.0584 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3143 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.NONE,
                weeklyViews = 260,
                monthlyViews = 1020,
                rating = 5.9f,
                currentRank = 52,
                flowerCount = 76,
                teachingStyle = "思维训练，品格塑造",
                bio = "围棋业余5段，10年围棋教学经验，个人围棋工作室。",
                institutionId = null,
                allowDirectContact = true,
                isPaidPromotion = false
            ),

            Teacher(
                id = "independent_14",
                name = "林老师",
                title = "书法教师",
                experience = "中国书法家协会会员，15年教学经验，个人书法工作室",
                specialties = listOf("硬笔书法", "软笔书法", "篆刻", "国画", "书法艺术"),
                education = "中国美术学院",
                hourlyRate = 180,
                avatarResId = R.drawable.teacher_avatar_1,
                yearsOfExperience = 15,
                latitude = 26.0819 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3034 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.BASIC,
                weeklyViews = 380,
                monthlyViews = 1520,
                rating = 6.7f,
                currentRank = 39,
                flowerCount = 95,
                teachingStyle = "传统技法，现代审美",
                bio = "中国书法家协会会员，15年书法教学经验，个人书法工作室。",
                institutionId = null,
                allowDirectContact = true,
                isPaidPromotion = true
            ),

            Teacher(
                id = "independent_15",
                name = "赵老师",
                title = "编程教育专家",
                experience = "7年编程教学经验，独立编程工作室",
                specialties = listOf("Python", "Java", "算法编程", "数据分析", "人工智能"),
                education = "复旦大学硕士",
                hourlyRate = 280,
                avatarResId = R.drawable.teacher_avatar_sample,
                yearsOfExperience = 7,
                latitude = 26.0466 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3144 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.PREMIUM,
                weeklyViews = 850,
                monthlyViews = 3400,
                rating = 9.3f,
                currentRank = 16,
                flowerCount = 142,
                teachingStyle = "项目驱动，实战为主",
                bio = "复旦大学硕士，7年编程教学经验，独立编程工作室。",
                institutionId = null,
                allowDirectContact = true,
                isPaidPromotion = true
            )
            )
        }

    /**
     * 获取机构老师列表（通过机构邀请的老师）
     */
    val institutionTeachers: List<Teacher>
        get() = listOf(
            // 学大教育老师
            Teacher(
                id = "xueda_zhang",
                name = "张教授",
                title = "学大教育数学名师",
                experience = "清华大学数学系博士，15年高中数学教学经验，学大教育金牌教师。",
                specialties = listOf("高中数学", "数学竞赛", "高考数学", "理科培优"),
                education = "清华大学博士",
                hourlyRate = 350,
                avatarResId = R.drawable.teacher_male_1,
                yearsOfExperience = 15,
                latitude = 26.0819 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3034 + Random.nextDouble(-0.02, 0.02),
                teachingStyle = "逻辑清晰，重点突出",
                bio = "清华大学数学系博士，学大教育金牌教师，擅长高中数学教学和竞赛指导。",
                institutionId = "xueda",
                allowDirectContact = false
            ),
            Teacher(
                id = "xueda_li",
                name = "李老师",
                title = "学大教育物理专家",
                experience = "北京师范大学物理系硕士，12年物理教学经验。",
                specialties = listOf("高中物理", "物理竞赛", "中考物理", "初中物理"),
                education = "北京师范大学硕士",
                hourlyRate = 320,
                avatarResId = R.drawable.teacher_female_1,
                yearsOfExperience = 12,
                latitude = 26.0819 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3034 + Random.nextDouble(-0.02, 0.02),
                teachingStyle = "实验结合理论，生动有趣",
                bio = "北师大物理系硕士，专注物理教学，善于用实验帮助学生理解物理概念。",
                institutionId = "xueda",
                allowDirectContact = false
            ),
            Teacher(
                id = "xueda_wang",
                name = "王老师",
                title = "学大教育化学导师",
                experience = "中科院化学所博士，专注化学教育10年。",
                specialties = listOf("高中化学", "化学竞赛", "中考化学", "有机化学"),
                education = "中科院博士",
                hourlyRate = 340,
                avatarResId = R.drawable.teacher_male_2,
                yearsOfExperience = 10,
                latitude = 26.0819 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3034 + Random.nextDouble(-0.02, 0.02),
                teachingStyle = "理论深入，实践丰富",
                bio = "中科院化学所博士，对化学有深入理解，教学经验丰富。",
                institutionId = "xueda",
                allowDirectContact = false
            ),

            // 新东方老师
            Teacher(
                id = "neworinetal_tom",
                name = "Tom老师",
                title = "新东方首席英语教师",
                experience = "哈佛大学英语文学硕士，新东方教学总监，雅思托福满分教师。",
                specialties = listOf("雅思", "托福", "SAT", "高中英语", "英语口语", "留学英语"),
                education = "哈佛大学硕士",
                hourlyRate = 400,
                avatarResId = R.drawable.teacher_male_1,
                yearsOfExperience = 18,
                latitude = 26.0584 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3143 + Random.nextDouble(-0.02, 0.02),
                teachingStyle = "国际化教学，注重实用性",
                bio = "哈佛大学英语文学硕士，新东方教学总监，专注留学英语培训。",
                institutionId = "new_oriental",
                allowDirectContact = false
            ),
            Teacher(
                id = "neworinetal_sarah",
                name = "Sarah老师",
                title = "新东方少儿英语专家",
                experience = "英国剑桥大学教育学硕士，专注少儿英语教育12年。",
                specialties = listOf("少儿英语", "小学英语", "英语启蒙", "自然拼读"),
                education = "剑桥大学硕士",
                hourlyRate = 280,
                avatarResId = R.drawable.teacher_female_1,
                yearsOfExperience = 12,
                latitude = 26.0584 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3143 + Random.nextDouble(-0.02, 0.02),
                teachingStyle = "寓教于乐，激发兴趣",
                bio = "剑桥大学教育学硕士，擅长少儿英语教学，让孩子爱上英语。",
                institutionId = "new_oriental",
                allowDirectContact = false
            ),

            // 高宏教育老师
            Teacher(
                id = "gaohong_chen",
                name = "陈教授",
                title = "高宏教育语文名师",
                experience = "北京大学中文系博士，高宏教育语文学科带头人。",
                specialties = listOf("高中语文", "语文竞赛", "古诗词", "作文指导", "高考语文"),
                education = "北京大学博士",
                hourlyRate = 300,
                avatarResId = R.drawable.teacher_male_2,
                yearsOfExperience = 16,
                latitude = 26.0466 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3144 + Random.nextDouble(-0.02, 0.02),
                teachingStyle = "文学底蕴深厚，启发思维",
                bio = "北大中文系博士，高宏教育语文学科带头人，擅长古诗词和作文教学。",
                institutionId = "gaohong",
                allowDirectContact = false
            ),
            Teacher(
                id = "gaohong_liu",
                name = "刘老师",
                title = "高宏教育英语专家",
                experience = "英国牛津大学英语教育硕士，高考英语满分教师。",
                specialties = listOf("高中英语", "高考英语", "英语语法", "英语写作"),
                education = "牛津大学硕士",
                hourlyRate = 290,
                avatarResId = R.drawable.teacher_female_2,
                yearsOfExperience = 13,
                latitude = 26.0466 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3144 + Random.nextDouble(-0.02, 0.02),
                teachingStyle = "系统全面，技巧实用",
                bio = "牛津大学英语教育硕士，高考英语教学专家，学生成绩提升显著。",
                institutionId = "gaohong",
                allowDirectContact = false
            ),

            // 锐思教育老师
            Teacher(
                id = "ruisi_zhao",
                name = "赵老师",
                title = "锐思教育科学导师",
                experience = "中科院生物所博士，专注中小学科学教育。",
                specialties = listOf("初中生物", "小学科学", "科学实验", "自然科学"),
                education = "中科院博士",
                hourlyRate = 260,
                avatarResId = R.drawable.teacher_male_1,
                yearsOfExperience = 11,
                latitude = 26.0820 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3285 + Random.nextDouble(-0.02, 0.02),
                teachingStyle = "实验教学，探究式学习",
                bio = "中科院生物所博士，擅长用实验激发孩子对科学的兴趣。",
                institutionId = "ruisi",
                allowDirectContact = false
            ),
            Teacher(
                id = "ruisi_qian",
                name = "钱老师",
                title = "锐思教育数学专家",
                experience = "华东师范大学数学系硕士，小学数学教学专家。",
                specialties = listOf("小学数学", "数学思维", "奥数", "逻辑思维"),
                education = "华东师范大学硕士",
                hourlyRate = 240,
                avatarResId = R.drawable.teacher_female_1,
                yearsOfExperience = 9,
                latitude = 26.0820 + Random.nextDouble(-0.02, 0.02),
                longitude = 119.3285 + Random.nextDouble(-0.02, 0.02),
                teachingStyle = "思维训练，启发引导",
                bio = "华东师范大学数学系硕士，专注小学数学思维培养。",
                institutionId = "ruisi",
                allowDirectContact = false
            )
        )

    /**
     * 获取所有教师列表（包括独立教师和机构老师）
     */
    val teachers: List<Teacher>
        get() = independentTeachers + institutionTeachers

    /**
     * 获取附近老师列表（在教学经验后附上距离）
     */
    val nearbyTeachers: List<Teacher>
        get() = independentTeachers.map { teacher ->
            teacher.copy(
                // 模拟距离显示
                experience = "${teacher.experience} (距离${String.format("%.1f", teacher.distance)}公里)"
            )
        }

    /**
     * 获取认证教师列表
     */
    val certifiedTeachers: List<Teacher>
        get() = independentTeachers

    /**
     * 测试用的认证教师资料
     */
    val testTeacherProfiles: List<TeacherProfile>
        get() = listOf(
            // 独立教师 - 通过平台认证
            TeacherProfile(
                id = "independent_1",
                phone = "13900000000",
                avatar = "teacher_avatar_1",
                nickname = "张老师",
                certification = TeacherCertification(
                    realName = "张明华",
                    idNumber = "350100199001010001",
                    idCardFrontUrl = "",
                    idCardBackUrl = "",
                    certificationDate = Date(),
                    verificationStatus = TeacherStatus.VERIFIED,
                    personalIntroduction = "我是一名资深数学教师，专注于初中数学教学10年。我热爱教育事业，注重培养学生的数学思维和解题能力。",
                    educationBackground = "北京师范大学数学系硕士毕业，具有扎实的数学理论基础和丰富的教学经验。",
                    teachingYears = "10",
                    teachingExperience = "擅长初中数学教学，对中考数学有深入研究，帮助众多学生提高数学成绩。特别擅长一对一个性化教学，能够根据学生特点制定针对性教学方案。",
                    teachingStyle = "因材施教，注重基础知识的扎实掌握，善于用生活实例帮助学生理解抽象的数学概念。",
                    specialtyFields = listOf("初中数学", "初中全科", "中考冲刺"),
                    awards = "2023年福州市优秀教师称号；2022年初中数学教学技能竞赛一等奖；多次指导学生获得数学竞赛奖项",
                    fenlarixScore = 850
                ),
                education = "北京师范大学硕士",
                teachingYears = 10,
                qualifications = listOf(),
                teachingTags = listOf(),
                introduction = "资深数学教师，独立执教",
                achievements = "优秀教师称号",
                hourlyRate = 180.0,
                status = TeacherStatus.VERIFIED,
                rating = 4.7f,
                totalStudents = 45,
                totalHours = 800,
                score = null,
                currentRank = 12, // 已结课12节
                flowerCount = 125,
                weeklyViews = 680,
                membershipStatus = MembershipStatus.FREE,
                membershipExpireDate = null,
                canViewStudentDemands = true,
                createdAt = Date(),
                teacherRequirements = ""
            ),
            TeacherProfile(
                id = "independent_2",
                phone = "13900000000",
                avatar = "teacher_avatar_2",
                nickname = "李老师",
                certification = TeacherCertification(
                    realName = "李雅婷",
                    idNumber = "350100199002020002",
                    idCardFrontUrl = "",
                    idCardBackUrl = "",
                    certificationDate = Date(),
                    verificationStatus = TeacherStatus.VERIFIED,
                    personalIntroduction = "我是一名专业的英语教师，致力于提升学生的英语综合能力和学习兴趣。我相信每个学生都有无限潜力。",
                    educationBackground = "上海外国语大学英语专业硕士，具有专业的语言学背景，曾在英国交流学习一年。",
                    teachingYears = "8",
                    teachingExperience = "有丰富的中学英语教学经验，特别擅长英语口语和听力教学，帮助多名学生提高英语成绩和口语表达能力。",
                    teachingStyle = "互动式教学，注重口语表达和实际应用能力的培养，善于营造轻松愉快的学习氛围。",
                    specialtyFields = listOf("初中英语", "高中英语", "英语口语"),
                    awards = "区级优秀教师奖；学生英语竞赛指导一等奖；英语教学创新奖",
                    fenlarixScore = 820
                ),
                education = "上海外国语大学硕士",
                teachingYears = 8,
                qualifications = listOf(),
                teachingTags = listOf(),
                introduction = "专业英语教师，独立执教",
                achievements = "英语教学专家",
                hourlyRate = 200.0,
                status = TeacherStatus.VERIFIED,
                rating = 4.6f,
                totalStudents = 38,
                totalHours = 650,
                score = null,
                currentRank = 18, // 已结课18节
                flowerCount = 98,
                weeklyViews = 520,
                membershipStatus = MembershipStatus.FREE,
                membershipExpireDate = null,
                canViewStudentDemands = true,
                createdAt = Date(),
                teacherRequirements = ""
            ),

            // 学大教育老师
            TeacherProfile(
                id = "xueda_zhang",
                phone = "13900000000",
                avatar = "teacher_male_1",
                nickname = "张教授",
                certification = TeacherCertification(
                    realName = "张志强",
                    idNumber = "350100199003030003",
                    idCardFrontUrl = "",
                    idCardBackUrl = "",
                    certificationDate = Date(),
                    verificationStatus = TeacherStatus.VERIFIED,
                    personalIntroduction = "我是清华大学数学系博士，专注高中数学教学15年，致力于培养学生的数学思维和解题能力。",
                    educationBackground = "清华大学数学系博士，具有深厚的数学理论基础和丰富的教学研究经验。",
                    teachingYears = "15",
                    teachingExperience = "在学大教育担任金牌教师，专长高中数学教学和数学竞赛指导，帮助众多学生考入重点大学。",
                    teachingStyle = "逻辑清晰，重点突出，善于将复杂的数学概念简化，注重培养学生的数学思维。",
                    specialtyFields = listOf("高中数学", "数学竞赛", "高考数学"),
                    awards = "全国高中数学竞赛优秀指导教师；学大教育年度最佳教师；高考数学满分指导奖",
                    fenlarixScore = 920
                ),
                education = "清华大学博士",
                teachingYears = 15,
                qualifications = listOf(),
                teachingTags = listOf(),
                introduction = "学大教育金牌教师",
                achievements = "清华博士，金牌教师",
                hourlyRate = 350.0,
                status = TeacherStatus.VERIFIED,
                rating = 4.9f,
                totalStudents = 120,
                totalHours = 1800,
                score = null,
                currentRank = 3, // 已结课3节
                flowerCount = 320,
                weeklyViews = 1500,
                membershipStatus = MembershipStatus.PREMIUM,
                membershipExpireDate = Date(System.currentTimeMillis() + 90L * 24 * 60 * 60 * 1000), // 90天后
                canViewStudentDemands = true,
                createdAt = Date(),
                teacherRequirements = ""
            ),
            TeacherProfile(
                id = "xueda_li",
                phone = "13900000000",
                avatar = "teacher_female_1",
                nickname = "李老师",
                certification = TeacherCertification(
                    realName = "李雪梅",
                    idNumber = "350100199004040004",
                    idCardFrontUrl = "",
                    idCardBackUrl = "",
                    certificationDate = Date(),
                    verificationStatus = TeacherStatus.VERIFIED,
                    personalIntroduction = "我是北京师范大学物理系硕士，专注物理教学12年，善于用实验和生活实例帮助学生理解物理概念。",
                    educationBackground = "北京师范大学物理系硕士，具有扎实的物理理论基础和丰富的实验教学经验。",
                    teachingYears = "12",
                    teachingExperience = "在学大教育担任物理专家，擅长高中物理和物理竞赛教学，注重理论与实践相结合。",
                    teachingStyle = "实验结合理论，生动有趣，善于用实验现象帮助学生理解抽象的物理概念。",
                    specialtyFields = listOf("高中物理", "物理竞赛", "初中物理"),
                    awards = "全国物理竞赛优秀指导教师；学大教育优秀教师；实验教学创新奖",
                    fenlarixScore = 880
                ),
                education = "北京师范大学硕士",
                teachingYears = 12,
                qualifications = listOf(),
                teachingTags = listOf(),
                introduction = "学大教育物理专家",
                achievements = "物理教学专家",
                hourlyRate = 320.0,
                status = TeacherStatus.VERIFIED,
                rating = 4.8f,
                totalStudents = 85,
                totalHours = 1200,
                score = null,
                currentRank = 8, // 已结课8节
                flowerCount = 245,
                weeklyViews = 980,
                membershipStatus = MembershipStatus.PREMIUM,
                membershipExpireDate = Date(System.currentTimeMillis() + 90L * 24 * 60 * 60 * 1000), // 90天后
                canViewStudentDemands = true,
                createdAt = Date(),
                teacherRequirements = ""
            ),

            // 新东方老师
            TeacherProfile(
                id = "neworinetal_tom",
                phone = "13900000000",
                avatar = "teacher_male_1",
                nickname = "Tom老师",
                certification = TeacherCertification(
                    realName = "Tom Johnson",
                    idNumber = "350100199005050005",
                    idCardFrontUrl = "",
                    idCardBackUrl = "",
                    certificationDate = Date(),
                    verificationStatus = TeacherStatus.VERIFIED,
                    personalIntroduction = "我是哈佛大学英语文学硕士，专注留学英语培训18年，帮助众多学生实现留学梦想。",
                    educationBackground = "哈佛大学英语文学硕士，具有深厚的英语文学功底和国际化教学经验。",
                    teachingYears = "18",
                    teachingExperience = "在新东方担任教学总监，专长雅思托福教学，熟悉国际英语考试规律和技巧。",
                    teachingStyle = "国际化教学，注重实用性，善于帮助学生提高英语实际应用能力。",
                    specialtyFields = listOf("雅思", "托福", "留学英语", "英语口语"),
                    awards = "新东方年度最佳教师；雅思满分指导奖；留学英语教学专家",
                    fenlarixScore = 950
                ),
                education = "哈佛大学硕士",
                teachingYears = 18,
                qualifications = listOf(),
                teachingTags = listOf(),
                introduction = "新东方首席英语教师",
                achievements = "哈佛硕士，留学英语专家",
                hourlyRate = 400.0,
                status = TeacherStatus.VERIFIED,
                rating = 4.9f,
                totalStudents = 200,
                totalHours = 2500,
                score = null,
                currentRank = 1, // 已结课1节
                flowerCount = 520,
                weeklyViews = 2800,
                membershipStatus = MembershipStatus.PREMIUM,
                membershipExpireDate = Date(System.currentTimeMillis() + 90L * 24 * 60 * 60 * 1000), // 90天后
                canViewStudentDemands = true,
                createdAt = Date(),
                teacherRequirements = ""
            ),

            // 测试用户
            TeacherProfile(
                id = "teacher_test_account",
                phone = "13900000000",
                email = "teacher@test.com",
                avatar = "teacher_avatar_1",
                nickname = "测试教师",
                certification = TeacherCertification(
                    realName = "测试教师",
                    idNumber = "350100199001010000",
                    idCardFrontUrl = "", // 这里可以添加证书图片URL
                    idCardBackUrl = "", // 这里可以添加身份证图片URL
                    certificationDate = Date(),
                    verificationStatus = TeacherStatus.VERIFIED,
                    personalIntroduction = "我是一名热爱教育的教师，致力于为每个学生提供优质的教学服务。我相信每个学生都有独特的潜力。",
                    educationBackground = "师范大学本科毕业，教育学专业，具有扎实的教育理论基础和丰富的教学实践经验。",
                    teachingYears = "3",
                    teachingExperience = "擅长小学和初中各科目教学，能够根据学生特点制定个性化教学方案，注重培养学生的学习兴趣。",
                    teachingStyle = "寓教于乐，注重启发式教学，培养学生的学习兴趣和自主学习能力。",
                    specialtyFields = listOf("小学全科", "初中数学", "初中英语"),
                    awards = "新教师教学技能大赛二等奖；学生最喜爱教师奖",
                    fenlarixScore = 750
                ),
                education = "本科",
                teachingYears = 3,
                qualifications = listOf(),
                teachingTags = listOf(),
                introduction = "这是一个测试账号，已通过认证，可以体验完整功能",
                achievements = "平台认证教师",
                hourlyRate = 200.0,
                status = TeacherStatus.VERIFIED,
                rating = 4.2f,
                totalStudents = 8,
                totalHours = 120,
                score = null,
                currentRank = 45, // 已结课45节
                flowerCount = 0,
                isPaidPromotion = false,
                weeklyViews = 480,
                membershipStatus = MembershipStatus.FREE,
                membershipExpireDate = null,
                canViewStudentDemands = true,
                createdAt = Date(),
                teacherRequirements = ""
            )
        )

    /**
     * 根据教师ID获取教师资料
     */
    fun getTeacherProfileById(id: String): TeacherProfile? {
        // testTeacherProfiles is rebuilt on every call, so every Date() field and each 90-day
        // membershipExpireDate is measured from the moment of this lookup. find returns the first
        // profile whose id matches exactly, or null when none matches. An empty id matches
        // nothing. The test account found here is the fixed entry from that list, not the
        // persisted copy that getCurrentTeacherProfile returns.
        return testTeacherProfiles.find { it.id == id }
    }

    /**
     * 获取当前登录教师资料（测试用）
     */
    fun getCurrentTeacherProfile(): TeacherProfile {
        // 首先尝试从SharedDataRepository获取持久化的教师资料
        val savedProfile = SharedDataRepository.getTeacherProfile("teacher_test_account")
        // A stored profile takes precedence over everything built below. On this path,
        // HourlyRateSyncManager is not consulted, and the flower count is not reread.
        if (savedProfile != null) {
            // The early return skips the default construction and the updateTeacherProfile write.
            // This branch therefore returns the stored profile without writing anything to
            // SharedDataRepository.
            return savedProfile
        }
        
        // 如果没有保存的资料，使用默认的
        // 从HourlyRateSyncManager获取最新的教师收费标准
        val currentHourlyRate = HourlyRateSyncManager.getTeacherHourlyRate("teacher_test_account").toDouble()
        
        // This default mirrors the test-account entry in testTeacherProfiles, but here hourlyRate
        // and flowerCount come from the shared stores instead of fixed values. The rate
        // arrives as a number and becomes a Double, so 200 becomes 200.0. The certification's hourlyRate gets
        // that Double as text, which would be "200.0" for the same rate. certificationDate,
        // createdAt and the other Date() values take the time of this call.
        val defaultProfile = TeacherProfile(
            id = "teacher_test_account",
            phone = "13900000000",
            email = "teacher@test.com",
            avatar = "teacher_avatar_1",
            nickname = "测试教师",
            certification = TeacherCertification(
                realName = "测试教师",
                idNumber = "350100199001010000",
                idCardFrontUrl = "",
                idCardBackUrl = "",
                certificationDate = Date(),
                verificationStatus = TeacherStatus.VERIFIED,
                personalIntroduction = "我是一名热爱教育的教师，致力于为每个学生提供优质的教学服务。我相信每个学生都有独特的潜力。",
                educationBackground = "师范大学本科毕业，教育学专业，具有扎实的教育理论基础和丰富的教学实践经验。",
                teachingYears = "3",
                teachingExperience = "擅长小学和初中各科目教学，能够根据学生特点制定个性化教学方案，注重培养学生的学习兴趣。",
                teachingStyle = "寓教于乐，注重启发式教学，培养学生的学习兴趣和自主学习能力。",
                specialtyFields = listOf("小学全科", "初中数学", "初中英语"),
                awards = "新教师教学技能大赛二等奖；学生最喜爱教师奖",
                fenlarixScore = 750,
                hourlyRate = currentHourlyRate.toString()
            ),
            education = "本科",
            teachingYears = 3,
            qualifications = listOf(),
            teachingTags = listOf(),
            introduction = "这是一个测试账号，已通过认证，可以体验完整功能",
            achievements = "平台认证教师",
            hourlyRate = currentHourlyRate, // 使用动态获取的收费标准
            status = TeacherStatus.VERIFIED,
            rating = 4.2f,
            totalStudents = 8,
            totalHours = 120,
            score = null,
            currentRank = 45, // 已结课45节
            flowerCount = SharedDataRepository.getTeacherFlowerCount("teacher_test_account"),
            isPaidPromotion = false,
            weeklyViews = 480,
            membershipStatus = MembershipStatus.FREE,
            membershipExpireDate = null,
            canViewStudentDemands = true,
            createdAt = Date(),
            teacherRequirements = ""
        )
        
        // 将默认资料保存到SharedDataRepository
        SharedDataRepository.updateTeacherProfile("teacher_test_account", defaultProfile)
        // The default is written before it is returned, so a later call can find it through
        // getTeacherProfile and take the early-return branch instead of rebuilding it. The caller
        // receives the same object that was handed to updateTeacherProfile.
        return defaultProfile
    }
}
