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
            // This getter builds a new list on every read, so two reads never return the same
            // objects. The coordinates of every teacher except the test account get a fresh random
            // offset of up to ±0.02 degrees each time. Any list kept from an earlier read can hold
            // different positions, so callers should match teachers by id rather than by object or
            // by position. The test account stays first in the order and its coordinates are
            // fixed. Its hourly rate and flower count are read from the shared stores during this
            // call, so each read shows their values at that moment. Several base coordinates
            // repeat across teachers, so only the random offset separates teachers who share a
            // base point.
            return listOf(
            // 测试用户 - 排在第一
            Teacher(
                id = "teacher_test_account",
                name = "测试教师",
                title = "认证教师",
                experience = "3年教学经验，擅长个性化教学",
                subjects = listOf("小学全科", "初中数学", "初中英语"),
                education = "师范大学本科",
                hourlyRate = testTeacherHourlyRate, // 使用动态收费标准
                avatarResId = R.drawable.teacher_avatar_1,
                teachingYears = 3,
                completedCourseCount = 1,
                flowerReceived = SharedDataRepository.getTeacherFlowerCount("teacher_test_account"),
                isBestTeacher = false,
                tagline = "寓教于乐，注重启发式教学",
                signature = "测试教师账号，可体验完整功能",
                orgInviteCode = null,
                optInIndependent = true,
                lat = 26.0820,
                lon = 119.3285,
                promotionType = PromotionType.NONE, // 测试用户不创建推广计划
                totalQuotaSeconds = 999,
                usedQuotaSeconds = 9999,
                rating = 99.9f
            ),

            Teacher(
                id = "independent_1",
                name = "张老师",
                title = "资深数学教师",
                experience = "10年教学经验，专注于初中数学提分，独立执教，个性化教学",
                subjects = listOf("初中数学", "初中全科", "初一初二数学", "初三数学", "中考冲刺"),
                education = "北京师范大学硕士",
                hourlyRate = 180,
                avatarResId = R.drawable.teacher_avatar_1,
                teachingYears = 10,
                lat = 26.0820 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3285 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.NONE,
                totalQuotaSeconds = 680,
                usedQuotaSeconds = 2800,
                rating = 8.5f,
                completedCourseCount = 12,
                flowerReceived = 125,
                tagline = "因材施教，注重基础",
                signature = "北京师范大学硕士，10年数学教学经验，专注中考数学提分，独立执教。",
                orgInviteCode = null,
                optInIndependent = true,
                isBestTeacher = false
            ),

            Teacher(
                id = "independent_2",
                name = "李老师",
                title = "英语培训专家",
                experience = "8年英语教学经验，专业英语培训，独立工作室",
                subjects = listOf("高中英语", "英语口语", "托福", "雅思", "高一高二英语", "高三英语"),
                education = "清华大学本科",
                hourlyRate = 200,
                avatarResId = R.drawable.teacher_male_1,
                teachingYears = 8,
                lat = 26.0584 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3143 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.BASIC,
                totalQuotaSeconds = 520,
                usedQuotaSeconds = 2100,
                rating = 7.3f,
                completedCourseCount = 18,
                flowerReceived = 89,
                tagline = "互动教学，注重口语实践",
                signature = "清华大学本科，8年英语教学经验，专业英语培训，拥有独立工作室。",
                orgInviteCode = null,
                optInIndependent = true,
                isBestTeacher = true
            ),

            Teacher(
                id = "independent_3",
                name = "王老师",
                title = "独立钢琴教师",
                experience = "15年钢琴教学经验，私人音乐工作室，专业一对一教学",
                subjects = listOf("钢琴", "电子琴", "音乐基本素养", "乐理", "视唱练耳"),
                education = "中央音乐学院硕士",
                hourlyRate = 280,
                avatarResId = R.drawable.teacher_female_1,
                teachingYears = 15,
                lat = 26.0819 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3034 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.PREMIUM,
                totalQuotaSeconds = 780,
                usedQuotaSeconds = 3200,
                rating = 9.1f,
                completedCourseCount = 9,
                flowerReceived = 156,
                tagline = "温和耐心，技法扎实",
                signature = "中央音乐学院硕士，15年钢琴教学经验，拥有私人音乐工作室。",
                orgInviteCode = null,
                optInIndependent = true,
                isBestTeacher = true
            ),

            Teacher(
                id = "independent_4",
                name = "陈老师",
                title = "物理竞赛教练",
                experience = "8年高中物理教学经验，专业物理竞赛指导，独立执教",
                subjects = listOf("高中物理", "高中数理化", "物理竞赛", "高一高二物理", "高三物理"),
                education = "北京大学博士",
                hourlyRate = 220,
                avatarResId = R.drawable.teacher_male_2,
                teachingYears = 8,
                lat = 26.0466 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3144 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.NONE,
                totalQuotaSeconds = 420,
                usedQuotaSeconds = 1680,
                rating = 6.8f,
                completedCourseCount = 15,
                flowerReceived = 98,
                tagline = "逻辑严密，善于启发",
                signature = "北京大学博士，8年高中物理教学经验，专业物理竞赛指导。",
                orgInviteCode = null,
                optInIndependent = true,
                isBestTeacher = false
            ),

            Teacher(
                id = "independent_5",
                name = "刘老师",
                title = "瑜伽健身教练",
                experience = "4年瑜伽教学经验，独立健身工作室",
                subjects = listOf("瑜伽", "普拉提", "健身减肥", "体操", "形体训练"),
                education = "北京体育大学硕士",
                hourlyRate = 150,
                avatarResId = R.drawable.teacher_female_2,
                teachingYears = 4,
                lat = 26.0584 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3143 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.NONE,
                totalQuotaSeconds = 310,
                usedQuotaSeconds = 1200,
                rating = 5.8f,
                completedCourseCount = 28,
                flowerReceived = 67,
                tagline = "温和指导，身心并重",
                signature = "北京体育大学硕士，独立健身工作室，专业瑜伽教练。",
                orgInviteCode = null,
                optInIndependent = true,
                isBestTeacher = false
            ),

            Teacher(
                id = "independent_6",
                name = "孙老师",
                title = "小学全科教师",
                experience = "12年小学教学经验，独立教学工作室",
                subjects = listOf("小学全科", "小学语文", "小学数学", "小学英语", "小学奥数"),
                education = "华东师范大学博士",
                hourlyRate = 160,
                avatarResId = R.drawable.teacher_female_1,
                teachingYears = 12,
                lat = 26.0819 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3034 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.BASIC,
                totalQuotaSeconds = 450,
                usedQuotaSeconds = 1800,
                rating = 7.2f,
                completedCourseCount = 33,
                flowerReceived = 89,
                tagline = "耐心细致，寓教于乐",
                signature = "华东师范大学博士，12年小学教学经验，独立教学工作室。",
                orgInviteCode = null,
                optInIndependent = true,
                isBestTeacher = true
            ),

            Teacher(
                id = "independent_7",
                name = "周老师",
                title = "美术高考专家",
                experience = "20年美术教学经验，个人美术工作室",
                subjects = listOf("素描", "油画", "水彩画", "中国画", "美术高考"),
                education = "中国美术学院硕士",
                hourlyRate = 250,
                avatarResId = R.drawable.teacher_male_1,
                teachingYears = 20,
                lat = 26.0466 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3144 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.PREMIUM,
                totalQuotaSeconds = 720,
                usedQuotaSeconds = 2900,
                rating = 8.8f,
                completedCourseCount = 11,
                flowerReceived = 145,
                tagline = "专业技法，艺术创新",
                signature = "中国美术学院硕士，20年美术教学经验，个人美术工作室。",
                orgInviteCode = null,
                optInIndependent = true,
                isBestTeacher = true
            ),

            Teacher(
                id = "independent_8",
                name = "吴老师",
                title = "日语教学专家",
                experience = "6年日语教学经验，独立语言培训",
                subjects = listOf("初级日语", "高级日语", "日语口语", "商务日语", "日语等级考试"),
                education = "北京外国语大学硕士",
                hourlyRate = 180,
                avatarResId = R.drawable.teacher_female_2,
                teachingYears = 6,
                lat = 26.0820 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3285 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.NONE,
                totalQuotaSeconds = 280,
                usedQuotaSeconds = 1100,
                rating = 6.1f,
                completedCourseCount = 42,
                flowerReceived = 78,
                tagline = "文化浸润，口语为先",
                signature = "北京外国语大学硕士，专业日语教师，独立语言培训。",
                orgInviteCode = null,
                optInIndependent = true,
                isBestTeacher = false
            ),

            Teacher(
                id = "independent_9",
                name = "郑老师",
                title = "财会培训专家",
                experience = "5年会计培训经验，独立财会工作室",
                subjects = listOf("会计师", "财务分析师", "CPA", "税务筹划", "财务管理"),
                education = "中央财经大学硕士",
                hourlyRate = 200,
                avatarResId = R.drawable.teacher_male_2,
                teachingYears = 5,
                lat = 26.0584 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3143 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.NONE,
                totalQuotaSeconds = 340,
                usedQuotaSeconds = 1350,
                rating = 6.8f,
                completedCourseCount = 36,
                flowerReceived = 65,
                tagline = "理论实践，案例教学",
                signature = "中央财经大学硕士，专业财会培训，独立财会工作室。",
                orgInviteCode = null,
                optInIndependent = true,
                isBestTeacher = false
            ),

            Teacher(
                id = "independent_10",
                name = "徐老师",
                title = "舞蹈艺术导师",
                experience = "10年舞蹈教学经验，个人舞蹈工作室",
                subjects = listOf("芭蕾舞", "民族舞", "古典舞", "现代舞", "少儿舞蹈"),
                education = "北京舞蹈学院硕士",
                hourlyRate = 220,
                avatarResId = R.drawable.teacher_female_1,
                teachingYears = 10,
                lat = 26.0819 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3034 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.BASIC,
                totalQuotaSeconds = 590,
                usedQuotaSeconds = 2400,
                rating = 7.9f,
                completedCourseCount = 24,
                flowerReceived = 112,
                tagline = "优雅专业，形体塑造",
                signature = "北京舞蹈学院硕士，10年舞蹈教学经验，个人舞蹈工作室。",
                orgInviteCode = null,
                optInIndependent = true,
                isBestTeacher = true
            ),

            Teacher(
                id = "independent_11",
                name = "马老师",
                title = "对外汉语专家",
                experience = "15年对外汉语教学经验，独立汉语培训",
                subjects = listOf("对外汉语", "普通话等级考试", "HSK", "商务汉语", "中国文化"),
                education = "北京语言大学博士",
                hourlyRate = 240,
                avatarResId = R.drawable.teacher_male_1,
                teachingYears = 15,
                lat = 26.0466 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3144 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.PREMIUM,
                totalQuotaSeconds = 650,
                usedQuotaSeconds = 2650,
                rating = 8.4f,
                completedCourseCount = 19,
                flowerReceived = 134,
                tagline = "文化传承，语言精进",
                signature = "北京语言大学博士，15年对外汉语教学经验，独立汉语培训。",
                orgInviteCode = null,
                optInIndependent = true,
                isBestTeacher = true
            ),

            Teacher(
                id = "independent_12",
                name = "何老师",
                title = "学前教育专家",
                experience = "8年幼儿教育经验，私人早教工作室",
                subjects = listOf("学前教育", "专注力记忆力", "潜能开发", "感统训练", "幼儿陪读"),
                education = "首都师范大学硕士",
                hourlyRate = 130,
                avatarResId = R.drawable.teacher_female_2,
                teachingYears = 8,
                lat = 26.0820 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3285 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.NONE,
                totalQuotaSeconds = 220,
                usedQuotaSeconds = 890,
                rating = 5.2f,
                completedCourseCount = 48,
                flowerReceived = 53,
                tagline = "启发引导，爱心耐心",
                signature = "首都师范大学硕士，8年幼儿教育经验，私人早教工作室。",
                orgInviteCode = null,
                optInIndependent = true,
                isBestTeacher = false
            ),

            Teacher(
                id = "independent_13",
                name = "黄老师",
                title = "围棋教练",
                experience = "围棋业余5段，10年教学经验，个人围棋工作室",
                subjects = listOf("围棋", "中国象棋", "国际象棋", "五子棋", "棋类培训"),
                education = "专业围棋教练",
                hourlyRate = 150,
                avatarResId = R.drawable.teacher_male_2,
                teachingYears = 10,
                lat = 26.0584 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3143 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.NONE,
                totalQuotaSeconds = 260,
                usedQuotaSeconds = 1020,
                rating = 5.9f,
                completedCourseCount = 52,
                flowerReceived = 76,
                tagline = "思维训练，品格塑造",
                signature = "围棋业余5段，10年围棋教学经验，个人围棋工作室。",
                orgInviteCode = null,
                optInIndependent = true,
                isBestTeacher = false
            ),

            Teacher(
                id = "independent_14",
                name = "林老师",
                title = "书法教师",
                experience = "中国书法家协会会员，15年教学经验，个人书法工作室",
                subjects = listOf("硬笔书法", "软笔书法", "篆刻", "国画", "书法艺术"),
                education = "中国美术学院",
                hourlyRate = 180,
                avatarResId = R.drawable.teacher_avatar_1,
                teachingYears = 15,
                lat = 26.0819 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3034 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.BASIC,
                totalQuotaSeconds = 380,
                usedQuotaSeconds = 1520,
                rating = 6.7f,
                completedCourseCount = 39,
                flowerReceived = 95,
                tagline = "传统技法，现代审美",
                signature = "中国书法家协会会员，15年书法教学经验，个人书法工作室。",
                orgInviteCode = null,
                optInIndependent = true,
                isBestTeacher = true
            ),

            Teacher(
                id = "independent_15",
                name = "赵老师",
                title = "编程教育专家",
                experience = "7年编程教学经验，独立编程工作室",
                subjects = listOf("Python", "Java", "算法编程", "数据分析", "人工智能"),
                education = "复旦大学硕士",
                hourlyRate = 280,
                avatarResId = R.drawable.teacher_avatar_sample,
                teachingYears = 7,
                lat = 26.0466 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3144 + Random.nextDouble(-0.02, 0.02),
                promotionType = PromotionType.PREMIUM,
                totalQuotaSeconds = 850,
                usedQuotaSeconds = 3400,
                rating = 9.3f,
                completedCourseCount = 16,
                flowerReceived = 142,
                tagline = "项目驱动，实战为主",
                signature = "复旦大学硕士，7年编程教学经验，独立编程工作室。",
                orgInviteCode = null,
                optInIndependent = true,
                isBestTeacher = true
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
                subjects = listOf("高中数学", "数学竞赛", "高考数学", "理科培优"),
                education = "清华大学博士",
                hourlyRate = 350,
                avatarResId = R.drawable.teacher_male_1,
                teachingYears = 15,
                lat = 26.0819 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3034 + Random.nextDouble(-0.02, 0.02),
                tagline = "逻辑清晰，重点突出",
                signature = "清华大学数学系博士，学大教育金牌教师，擅长高中数学教学和竞赛指导。",
                orgInviteCode = "xueda",
                optInIndependent = false
            ),
            Teacher(
                id = "xueda_li",
                name = "李老师",
                title = "学大教育物理专家",
                experience = "北京师范大学物理系硕士，12年物理教学经验。",
                subjects = listOf("高中物理", "物理竞赛", "中考物理", "初中物理"),
                education = "北京师范大学硕士",
                hourlyRate = 320,
                avatarResId = R.drawable.teacher_female_1,
                teachingYears = 12,
                lat = 26.0819 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3034 + Random.nextDouble(-0.02, 0.02),
                tagline = "实验结合理论，生动有趣",
                signature = "北师大物理系硕士，专注物理教学，善于用实验帮助学生理解物理概念。",
                orgInviteCode = "xueda",
                optInIndependent = false
            ),
            Teacher(
                id = "xueda_wang",
                name = "王老师",
                title = "学大教育化学导师",
                experience = "中科院化学所博士，专注化学教育10年。",
                subjects = listOf("高中化学", "化学竞赛", "中考化学", "有机化学"),
                education = "中科院博士",
                hourlyRate = 340,
                avatarResId = R.drawable.teacher_male_2,
                teachingYears = 10,
                lat = 26.0819 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3034 + Random.nextDouble(-0.02, 0.02),
                tagline = "理论深入，实践丰富",
                signature = "中科院化学所博士，对化学有深入理解，教学经验丰富。",
                orgInviteCode = "xueda",
                optInIndependent = false
            ),

            // 新东方老师
            Teacher(
                id = "neworinetal_tom",
                name = "Tom老师",
                title = "新东方首席英语教师",
                experience = "哈佛大学英语文学硕士，新东方教学总监，雅思托福满分教师。",
                subjects = listOf("雅思", "托福", "SAT", "高中英语", "英语口语", "留学英语"),
                education = "哈佛大学硕士",
                hourlyRate = 400,
                avatarResId = R.drawable.teacher_male_1,
                teachingYears = 18,
                lat = 26.0584 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3143 + Random.nextDouble(-0.02, 0.02),
                tagline = "国际化教学，注重实用性",
                signature = "哈佛大学英语文学硕士，新东方教学总监，专注留学英语培训。",
                orgInviteCode = "new_oriental",
                optInIndependent = false
            ),
            Teacher(
                id = "neworinetal_sarah",
                name = "Sarah老师",
                title = "新东方少儿英语专家",
                experience = "英国剑桥大学教育学硕士，专注少儿英语教育12年。",
                subjects = listOf("少儿英语", "小学英语", "英语启蒙", "自然拼读"),
                education = "剑桥大学硕士",
                hourlyRate = 280,
                avatarResId = R.drawable.teacher_female_1,
                teachingYears = 12,
                lat = 26.0584 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3143 + Random.nextDouble(-0.02, 0.02),
                tagline = "寓教于乐，激发兴趣",
                signature = "剑桥大学教育学硕士，擅长少儿英语教学，让孩子爱上英语。",
                orgInviteCode = "new_oriental",
                optInIndependent = false
            ),

            // 高宏教育老师
            Teacher(
                id = "gaohong_chen",
                name = "陈教授",
                title = "高宏教育语文名师",
                experience = "北京大学中文系博士，高宏教育语文学科带头人。",
                subjects = listOf("高中语文", "语文竞赛", "古诗词", "作文指导", "高考语文"),
                education = "北京大学博士",
                hourlyRate = 300,
                avatarResId = R.drawable.teacher_male_2,
                teachingYears = 16,
                lat = 26.0466 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3144 + Random.nextDouble(-0.02, 0.02),
                tagline = "文学底蕴深厚，启发思维",
                signature = "北大中文系博士，高宏教育语文学科带头人，擅长古诗词和作文教学。",
                orgInviteCode = "gaohong",
                optInIndependent = false
            ),
            Teacher(
                id = "gaohong_liu",
                name = "刘老师",
                title = "高宏教育英语专家",
                experience = "英国牛津大学英语教育硕士，高考英语满分教师。",
                subjects = listOf("高中英语", "高考英语", "英语语法", "英语写作"),
                education = "牛津大学硕士",
                hourlyRate = 290,
                avatarResId = R.drawable.teacher_female_2,
                teachingYears = 13,
                lat = 26.0466 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3144 + Random.nextDouble(-0.02, 0.02),
                tagline = "系统全面，技巧实用",
                signature = "牛津大学英语教育硕士，高考英语教学专家，学生成绩提升显著。",
                orgInviteCode = "gaohong",
                optInIndependent = false
            ),

            // 锐思教育老师
            Teacher(
                id = "ruisi_zhao",
                name = "赵老师",
                title = "锐思教育科学导师",
                experience = "中科院生物所博士，专注中小学科学教育。",
                subjects = listOf("初中生物", "小学科学", "科学实验", "自然科学"),
                education = "中科院博士",
                hourlyRate = 260,
                avatarResId = R.drawable.teacher_male_1,
                teachingYears = 11,
                lat = 26.0820 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3285 + Random.nextDouble(-0.02, 0.02),
                tagline = "实验教学，探究式学习",
                signature = "中科院生物所博士，擅长用实验激发孩子对科学的兴趣。",
                orgInviteCode = "ruisi",
                optInIndependent = false
            ),
            Teacher(
                id = "ruisi_qian",
                name = "钱老师",
                title = "锐思教育数学专家",
                experience = "华东师范大学数学系硕士，小学数学教学专家。",
                subjects = listOf("小学数学", "数学思维", "奥数", "逻辑思维"),
                education = "华东师范大学硕士",
                hourlyRate = 240,
                avatarResId = R.drawable.teacher_female_1,
                teachingYears = 9,
                lat = 26.0820 + Random.nextDouble(-0.02, 0.02),
                lon = 119.3285 + Random.nextDouble(-0.02, 0.02),
                tagline = "思维训练，启发引导",
                signature = "华东师范大学数学系硕士，专注小学数学思维培养。",
                orgInviteCode = "ruisi",
                optInIndependent = false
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
                name = "张老师",
                certification = TeacherCertification(
                    realName = "张明华",
                    idCard = "350100199001010001",
                    certificateUrl = "",
                    idCardUrl = "",
                    certifiedAt = Date(),
                    status = TeacherStatus.VERIFIED,
                    signature = "我是一名资深数学教师，专注于初中数学教学10年。我热爱教育事业，注重培养学生的数学思维和解题能力。",
                    techDirection = "北京师范大学数学系硕士毕业，具有扎实的数学理论基础和丰富的教学经验。",
                    teachingYears = "10",
                    countrySpecialty = "擅长初中数学教学，对中考数学有深入研究，帮助众多学生提高数学成绩。特别擅长一对一个性化教学，能够根据学生特点制定针对性教学方案。",
                    awards = "因材施教，注重基础知识的扎实掌握，善于用生活实例帮助学生理解抽象的数学概念。",
                    certificateImages = listOf("初中数学", "初中全科", "中考冲刺"),
                    certifiedBy = "2023年福州市优秀教师称号；2022年初中数学教学技能竞赛一等奖；多次指导学生获得数学竞赛奖项",
                    ruleVersion = 850
                ),
                education = "北京师范大学硕士",
                experience = 10,
                specialties = listOf(),
                achievements = listOf(),
                description = "资深数学教师，独立执教",
                teacherTag = "优秀教师称号",
                hourlyRate = 180.0,
                status = TeacherStatus.VERIFIED,
                averageRating = 4.7f,
                totalOrders = 45,
                totalIncome = 800,
                expressDeliveryNumber = null,
                completedCourseCount = 12, // 已结课12节
                giftFlowerCount = 125,
                maxTravelDistance = 680,
                membershipStatus = MembershipStatus.FREE,
                membershipExpiry = null,
                hasPromotionPermission = true,
                registrationDate = Date(),
                invitationCode = ""
            ),
            TeacherProfile(
                id = "independent_2",
                phone = "13900000000",
                avatar = "teacher_avatar_2",
                name = "李老师",
                certification = TeacherCertification(
                    realName = "李雅婷",
                    idCard = "350100199002020002",
                    certificateUrl = "",
                    idCardUrl = "",
                    certifiedAt = Date(),
                    status = TeacherStatus.VERIFIED,
                    signature = "我是一名专业的英语教师，致力于提升学生的英语综合能力和学习兴趣。我相信每个学生都有无限潜力。",
                    techDirection = "上海外国语大学英语专业硕士，具有专业的语言学背景，曾在英国交流学习一年。",
                    teachingYears = "8",
                    countrySpecialty = "有丰富的中学英语教学经验，特别擅长英语口语和听力教学，帮助多名学生提高英语成绩和口语表达能力。",
                    awards = "互动式教学，注重口语表达和实际应用能力的培养，善于营造轻松愉快的学习氛围。",
                    certificateImages = listOf("初中英语", "高中英语", "英语口语"),
                    certifiedBy = "区级优秀教师奖；学生英语竞赛指导一等奖；英语教学创新奖",
                    ruleVersion = 820
                ),
                education = "上海外国语大学硕士",
                experience = 8,
                specialties = listOf(),
                achievements = listOf(),
                description = "专业英语教师，独立执教",
                teacherTag = "英语教学专家",
                hourlyRate = 200.0,
                status = TeacherStatus.VERIFIED,
                averageRating = 4.6f,
                totalOrders = 38,
                totalIncome = 650,
                expressDeliveryNumber = null,
                completedCourseCount = 18, // 已结课18节
                giftFlowerCount = 98,
                maxTravelDistance = 520,
                membershipStatus = MembershipStatus.FREE,
                membershipExpiry = null,
                hasPromotionPermission = true,
                registrationDate = Date(),
                invitationCode = ""
            ),

            // 学大教育老师
            TeacherProfile(
                id = "xueda_zhang",
                phone = "13900000000",
                avatar = "teacher_male_1",
                name = "张教授",
                certification = TeacherCertification(
                    realName = "张志强",
                    idCard = "350100199003030003",
                    certificateUrl = "",
                    idCardUrl = "",
                    certifiedAt = Date(),
                    status = TeacherStatus.VERIFIED,
                    signature = "我是清华大学数学系博士，专注高中数学教学15年，致力于培养学生的数学思维和解题能力。",
                    techDirection = "清华大学数学系博士，具有深厚的数学理论基础和丰富的教学研究经验。",
                    teachingYears = "15",
                    countrySpecialty = "在学大教育担任金牌教师，专长高中数学教学和数学竞赛指导，帮助众多学生考入重点大学。",
                    awards = "逻辑清晰，重点突出，善于将复杂的数学概念简化，注重培养学生的数学思维。",
                    certificateImages = listOf("高中数学", "数学竞赛", "高考数学"),
                    certifiedBy = "全国高中数学竞赛优秀指导教师；学大教育年度最佳教师；高考数学满分指导奖",
                    ruleVersion = 920
                ),
                education = "清华大学博士",
                experience = 15,
                specialties = listOf(),
                achievements = listOf(),
                description = "学大教育金牌教师",
                teacherTag = "清华博士，金牌教师",
                hourlyRate = 350.0,
                status = TeacherStatus.VERIFIED,
                averageRating = 4.9f,
                totalOrders = 120,
                totalIncome = 1800,
                expressDeliveryNumber = null,
                completedCourseCount = 3, // 已结课3节
                giftFlowerCount = 320,
                maxTravelDistance = 1500,
                membershipStatus = MembershipStatus.PREMIUM,
                membershipExpiry = Date(System.currentTimeMillis() + 90L * 24 * 60 * 60 * 1000), // 90天后
                hasPromotionPermission = true,
                registrationDate = Date(),
                invitationCode = ""
            ),
            TeacherProfile(
                id = "xueda_li",
                phone = "13900000000",
                avatar = "teacher_female_1",
                name = "李老师",
                certification = TeacherCertification(
                    realName = "李雪梅",
                    idCard = "350100199004040004",
                    certificateUrl = "",
                    idCardUrl = "",
                    certifiedAt = Date(),
                    status = TeacherStatus.VERIFIED,
                    signature = "我是北京师范大学物理系硕士，专注物理教学12年，善于用实验和生活实例帮助学生理解物理概念。",
                    techDirection = "北京师范大学物理系硕士，具有扎实的物理理论基础和丰富的实验教学经验。",
                    teachingYears = "12",
                    countrySpecialty = "在学大教育担任物理专家，擅长高中物理和物理竞赛教学，注重理论与实践相结合。",
                    awards = "实验结合理论，生动有趣，善于用实验现象帮助学生理解抽象的物理概念。",
                    certificateImages = listOf("高中物理", "物理竞赛", "初中物理"),
                    certifiedBy = "全国物理竞赛优秀指导教师；学大教育优秀教师；实验教学创新奖",
                    ruleVersion = 880
                ),
                education = "北京师范大学硕士",
                experience = 12,
                specialties = listOf(),
                achievements = listOf(),
                description = "学大教育物理专家",
                teacherTag = "物理教学专家",
                hourlyRate = 320.0,
                status = TeacherStatus.VERIFIED,
                averageRating = 4.8f,
                totalOrders = 85,
                totalIncome = 1200,
                expressDeliveryNumber = null,
                completedCourseCount = 8, // 已结课8节
                giftFlowerCount = 245,
                maxTravelDistance = 980,
                membershipStatus = MembershipStatus.PREMIUM,
                membershipExpiry = Date(System.currentTimeMillis() + 90L * 24 * 60 * 60 * 1000), // 90天后
                hasPromotionPermission = true,
                registrationDate = Date(),
                invitationCode = ""
            ),

            // 新东方老师
            TeacherProfile(
                id = "neworinetal_tom",
                phone = "13900000000",
                avatar = "teacher_male_1",
                name = "Tom老师",
                certification = TeacherCertification(
                    realName = "Tom Johnson",
                    idCard = "350100199005050005",
                    certificateUrl = "",
                    idCardUrl = "",
                    certifiedAt = Date(),
                    status = TeacherStatus.VERIFIED,
                    signature = "我是哈佛大学英语文学硕士，专注留学英语培训18年，帮助众多学生实现留学梦想。",
                    techDirection = "哈佛大学英语文学硕士，具有深厚的英语文学功底和国际化教学经验。",
                    teachingYears = "18",
                    countrySpecialty = "在新东方担任教学总监，专长雅思托福教学，熟悉国际英语考试规律和技巧。",
                    awards = "国际化教学，注重实用性，善于帮助学生提高英语实际应用能力。",
                    certificateImages = listOf("雅思", "托福", "留学英语", "英语口语"),
                    certifiedBy = "新东方年度最佳教师；雅思满分指导奖；留学英语教学专家",
                    ruleVersion = 950
                ),
                education = "哈佛大学硕士",
                experience = 18,
                specialties = listOf(),
                achievements = listOf(),
                description = "新东方首席英语教师",
                teacherTag = "哈佛硕士，留学英语专家",
                hourlyRate = 400.0,
                status = TeacherStatus.VERIFIED,
                averageRating = 4.9f,
                totalOrders = 200,
                totalIncome = 2500,
                expressDeliveryNumber = null,
                completedCourseCount = 1, // 已结课1节
                giftFlowerCount = 520,
                maxTravelDistance = 2800,
                membershipStatus = MembershipStatus.PREMIUM,
                membershipExpiry = Date(System.currentTimeMillis() + 90L * 24 * 60 * 60 * 1000), // 90天后
                hasPromotionPermission = true,
                registrationDate = Date(),
                invitationCode = ""
            ),

            // 测试用户
            TeacherProfile(
                id = "teacher_test_account",
                phone = "13900000000",
                email = "teacher@test.com",
                avatar = "teacher_avatar_1",
                name = "测试教师",
                certification = TeacherCertification(
                    realName = "测试教师",
                    idCard = "350100199001010000",
                    certificateUrl = "", // 这里可以添加证书图片URL
                    idCardUrl = "", // 这里可以添加身份证图片URL
                    certifiedAt = Date(),
                    status = TeacherStatus.VERIFIED,
                    signature = "我是一名热爱教育的教师，致力于为每个学生提供优质的教学服务。我相信每个学生都有独特的潜力。",
                    techDirection = "师范大学本科毕业，教育学专业，具有扎实的教育理论基础和丰富的教学实践经验。",
                    teachingYears = "3",
                    countrySpecialty = "擅长小学和初中各科目教学，能够根据学生特点制定个性化教学方案，注重培养学生的学习兴趣。",
                    awards = "寓教于乐，注重启发式教学，培养学生的学习兴趣和自主学习能力。",
                    certificateImages = listOf("小学全科", "初中数学", "初中英语"),
                    certifiedBy = "新教师教学技能大赛二等奖；学生最喜爱教师奖",
                    ruleVersion = 750
                ),
                education = "本科",
                experience = 3,
                specialties = listOf(),
                achievements = listOf(),
                description = "这是一个测试账号，已通过认证，可以体验完整功能",
                teacherTag = "平台认证教师",
                hourlyRate = 200.0,
                status = TeacherStatus.VERIFIED,
                averageRating = 4.2f,
                totalOrders = 8,
                totalIncome = 120,
                expressDeliveryNumber = null,
                completedCourseCount = 45, // 已结课45节
                giftFlowerCount = 0,
                hasPromotionPlan = false,
                maxTravelDistance = 480,
                membershipStatus = MembershipStatus.FREE,
                membershipExpiry = null,
                hasPromotionPermission = true,
                registrationDate = Date(),
                invitationCode = ""
            )
        )

    /**
     * 根据教师ID获取教师资料
     */
    fun getTeacherProfileById(id: String): TeacherProfile? {
        // testTeacherProfiles is rebuilt on every call, so every Date() field and each 90-day
        // membershipExpiry is measured from the moment of this lookup. find returns the first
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
        // A saved profile always wins and is returned unchanged. The hourly rate and flower count
        // below are looked up only when nothing has been saved yet, so later changes in
        // HourlyRateSyncManager do not reach a saved profile through this method.
        if (savedProfile != null) {
            // The saved profile is returned as it is, without being merged with the current
            // defaults or refreshed from them.
            return savedProfile
        }
        
        // 如果没有保存的资料，使用默认的
        // 从HourlyRateSyncManager获取最新的教师收费标准
        val currentHourlyRate = HourlyRateSyncManager.getTeacherHourlyRate("teacher_test_account").toDouble()
        
        // This default mirrors the test-account entry in testTeacherProfiles, but here hourlyRate
        // and giftFlowerCount come from the shared stores instead of fixed values. The rate
        // arrives as a number and becomes a Double, so 200 becomes 200.0. certifierOrgId receives
        // that Double as text, which would be "200.0" for the same rate. certifiedAt,
        // registrationDate and the other Date() values take the time of this call.
        val defaultProfile = TeacherProfile(
            id = "teacher_test_account",
            phone = "13900000000",
            email = "teacher@test.com",
            avatar = "teacher_avatar_1",
            name = "测试教师",
            certification = TeacherCertification(
                realName = "测试教师",
                idCard = "350100199001010000",
                certificateUrl = "",
                idCardUrl = "",
                certifiedAt = Date(),
                status = TeacherStatus.VERIFIED,
                signature = "我是一名热爱教育的教师，致力于为每个学生提供优质的教学服务。我相信每个学生都有独特的潜力。",
                techDirection = "师范大学本科毕业，教育学专业，具有扎实的教育理论基础和丰富的教学实践经验。",
                teachingYears = "3",
                countrySpecialty = "擅长小学和初中各科目教学，能够根据学生特点制定个性化教学方案，注重培养学生的学习兴趣。",
                awards = "寓教于乐，注重启发式教学，培养学生的学习兴趣和自主学习能力。",
                certificateImages = listOf("小学全科", "初中数学", "初中英语"),
                certifiedBy = "新教师教学技能大赛二等奖；学生最喜爱教师奖",
                ruleVersion = 750,
                certifierOrgId = currentHourlyRate.toString()
            ),
            education = "本科",
            experience = 3,
            specialties = listOf(),
            achievements = listOf(),
            description = "这是一个测试账号，已通过认证，可以体验完整功能",
            teacherTag = "平台认证教师",
            hourlyRate = currentHourlyRate, // 使用动态获取的收费标准
            status = TeacherStatus.VERIFIED,
            averageRating = 4.2f,
            totalOrders = 8,
            totalIncome = 120,
            expressDeliveryNumber = null,
            completedCourseCount = 45, // 已结课45节
            giftFlowerCount = SharedDataRepository.getTeacherFlowerCount("teacher_test_account"),
            hasPromotionPlan = false,
            maxTravelDistance = 480,
            membershipStatus = MembershipStatus.FREE,
            membershipExpiry = null,
            hasPromotionPermission = true,
            registrationDate = Date(),
            invitationCode = ""
        )
        
        // 将默认资料保存到SharedDataRepository
        SharedDataRepository.updateTeacherProfile("teacher_test_account", defaultProfile)
        // The default was stored just above, so every later call takes the saved-profile branch
        // and gets this same profile until something replaces it in SharedDataRepository.
        return defaultProfile
    }
}
