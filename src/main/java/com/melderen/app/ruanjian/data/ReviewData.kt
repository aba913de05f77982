/*
 * Serves a fixed set of teacher and institution reviews written into the code, plus a hide list
 * that lets callers remove single entries by id and bring them back. Two private builders create
 * both review lists anew on each read. getAllReviews joins them, teachers first, and drops any
 * entry whose id is in the hide list; the lookup and the getReviews alias both read through it.
 * The hide list is the only shared state, so a delete or restore changes what each later read
 * returns, and no call order is required. Nothing shown seeds or saves that set, so it starts
 * empty.
 */
package com.melderen.app.ruanjian.data

/**
 * As a Kotlin object this has a single instance, created on first use, and every caller shares it.
 * A review hidden through one caller is therefore missing for all others. The hide list is created
 * empty when the object is initialised and lives only in memory for as long as the object does.
 */
object ReviewData {

    /**
     * Holds the ids of reviews to leave out of every read. Because it is a set, adding an id twice
     * keeps one copy, so one restore undoes any number of deletes. Ids that match no entry are
     * accepted and stored too. They hide nothing, but isReviewDeleted reports them as deleted.
     */
    private val deletedReviewIds = mutableSetOf<String>()

    /**
     * Builds the 64 teacher entries and the 70 institution entries, joins them into 134 and
     * removes the hidden ones. Order is kept: all teacher entries in list order, then all
     * institution entries. For example, after deleteFixedReview("r_t_002") the result has 133
     * entries, and r_t_001 is followed directly by r_t_003. A new list is returned on every call,
     * so a list a caller got earlier does not change after later deletes or restores.
     */
    fun getAllReviews(): List<Review> {
        // The builders run again on every call, so each read constructs new Review objects. The
        // combined list is built first and then each of its 134 entries is checked against the
        // hide set.
        return (getTeacherReviews() + getInstitutionReviews())
            .filter { it.id !in deletedReviewIds }
    }

    /**
     * The fixed lists are rebuilt on every read and cannot be edited. Recording the id here is how
     * an entry is dropped from later results. The id is not checked against the lists, and
     * repeated calls with the same id change nothing after the first. The caller cannot tell
     * whether the id was already hidden, because nothing is returned.
     */
    fun deleteFixedReview(reviewId: String) {
        // The Boolean result of add, which says whether the id was new, is discarded.
        deletedReviewIds.add(reviewId)
    }

    /**
     * Undoes deleteFixedReview for one id. Removing an id that is not in the set does nothing.
     * Because the set holds each id once, a single call restores an entry that was deleted several
     * times. Example: delete "r_t_004" twice, then restore it once, and
     * getReviewsByTargetId("independent_1", "teacher") returns all 8 entries again.
     */
    fun restoreFixedReview(reviewId: String) {
        // The Boolean result of remove is discarded, so restoring an id that was never hidden goes
        // unnoticed.
        deletedReviewIds.remove(reviewId)
    }

    /**
     * Answers only from the hide list, not from the fixed lists. The result is false for any id
     * never passed to deleteFixedReview, even one that names no review. It is true for a made-up
     * id that was passed there.
     */
    fun isReviewDeleted(reviewId: String): Boolean {
        // Membership uses exact, case-sensitive String equality, so "R_T_001" does not match an
        // entry stored as "r_t_001".
        return reviewId in deletedReviewIds
    }

    /**
     * Builds the fixed teacher reviews. Each entry has targetType "teacher" and a targetId naming
     * the teacher. Ids follow the pattern r_t_ plus a three-digit number. They must stay unique
     * across both lists, because one hide list covers both. The teacher and institution prefixes
     * differ, which keeps the two lists apart. The reviews for each target appear as a block of
     * eight. Within a block, dates run from newest to oldest. reviewerAvatar is null in
     * every entry. Ratings here fall between 4.5 and 5.0.
     */
    private fun getTeacherReviews(): List<Review> {
        // The literal holds eight blocks of eight in a fixed order, for 64 entries. Numbers run
        // without gaps, so block n holds numbers 8n-7 to 8n; for example, the sixth block holds
        // r_t_041 to r_t_048. The time strings are zero-padded year-month-day, so sorting them as
        // text gives chronological order. The teacher targetIds are different strings from the
        // institution targetIds, so an exact-match lookup never mixes the two kinds. Worked
        // example for the first block: its ratings sum to 38.9, so their mean is 4.8625.
        return listOf(
            // 独立老师1的评论
            Review(
                id = "r_t_001",
                reviewerName = "张女士",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "张老师非常耐心，孩子的数学从60分提升到90分！讲解清晰，方法实用。",
                time = "2024-01-20",
                targetId = "independent_1",
                targetType = "teacher",
                tags = listOf("耐心负责", "效果显著")
            ),
            Review(
                id = "r_t_002",
                reviewerName = "李家长",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "孩子很喜欢张老师的教学方式，数学兴趣大大提高了。",
                time = "2024-01-18",
                targetId = "independent_1",
                targetType = "teacher",
                tags = listOf("学生喜欢", "激发兴趣")
            ),
            Review(
                id = "r_t_003",
                reviewerName = "王妈妈",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "张老师的教学方法很有效，孩子的中考数学考了95分！",
                time = "2024-01-15",
                targetId = "independent_1",
                targetType = "teacher",
                tags = listOf("教学有效", "中考优秀")
            ),
            Review(
                id = "r_t_004",
                reviewerName = "陈爸爸",
                reviewerAvatar = null,
                rating = 4.5f,
                content = "老师很专业，就是有时候作业布置得多了点。",
                time = "2024-01-12",
                targetId = "independent_1",
                targetType = "teacher",
                tags = listOf("专业水平高")
            ),
            Review(
                id = "r_t_005",
                reviewerName = "刘同学",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "张老师人很好，会根据我的情况调整教学内容。",
                time = "2024-01-10",
                targetId = "independent_1",
                targetType = "teacher",
                tags = listOf("个性化教学", "因材施教")
            ),
            Review(
                id = "r_t_006",
                reviewerName = "赵妈妈",
                reviewerAvatar = null,
                rating = 4.7f,
                content = "孩子在张老师这里学了半年，成绩稳步提升。",
                time = "2024-01-08",
                targetId = "independent_1",
                targetType = "teacher",
                tags = listOf("成绩提升", "稳步发展")
            ),
            Review(
                id = "r_t_007",
                reviewerName = "孙家长",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "张老师的独立工作室环境很好，一对一教学效果明显。",
                time = "2024-01-05",
                targetId = "independent_1",
                targetType = "teacher",
                tags = listOf("环境良好", "一对一效果好")
            ),
            Review(
                id = "r_t_008",
                reviewerName = "钱同学",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "老师教得特别好，让我重新爱上了数学！",
                time = "2024-01-03",
                targetId = "independent_1",
                targetType = "teacher",
                tags = listOf("重燃兴趣", "教学出色")
            ),

            // 独立老师2的评论
            Review(
                id = "r_t_009",
                reviewerName = "周女士",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "李老师的英语口语课很棒，孩子敢开口说英语了。",
                time = "2024-01-22",
                targetId = "independent_2",
                targetType = "teacher",
                tags = listOf("口语提升", "敢于开口")
            ),
            Review(
                id = "r_t_010",
                reviewerName = "吴家长",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "老师很专业，托福成绩提高了30分！",
                time = "2024-01-19",
                targetId = "independent_2",
                targetType = "teacher",
                tags = listOf("专业能力强", "分数提升显著")
            ),
            Review(
                id = "r_t_011",
                reviewerName = "郑妈妈",
                reviewerAvatar = null,
                rating = 4.6f,
                content = "李老师的工作室设备很好，教学环境舒适。",
                time = "2024-01-16",
                targetId = "independent_2",
                targetType = "teacher",
                tags = listOf("设备先进", "环境舒适")
            ),
            Review(
                id = "r_t_012",
                reviewerName = "何同学",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "外教资源丰富，口语练习机会很多。",
                time = "2024-01-13",
                targetId = "independent_2",
                targetType = "teacher",
                tags = listOf("资源丰富", "口语练习多")
            ),
            Review(
                id = "r_t_013",
                reviewerName = "许爸爸",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "孩子的雅思考了7.5分，非常感谢李老师！",
                time = "2024-01-11",
                targetId = "independent_2",
                targetType = "teacher",
                tags = listOf("雅思高分", "感谢老师")
            ),
            Review(
                id = "r_t_014",
                reviewerName = "苏家长",
                reviewerAvatar = null,
                rating = 4.7f,
                content = "教学方法新颖，孩子学习积极性很高。",
                time = "2024-01-09",
                targetId = "independent_2",
                targetType = "teacher",
                tags = listOf("方法新颖", "积极性高")
            ),
            Review(
                id = "r_t_015",
                reviewerName = "邓同学",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "老师会定期检查学习进度，很负责任。",
                time = "2024-01-06",
                targetId = "independent_2",
                targetType = "teacher",
                tags = listOf("定期检查", "负责任")
            ),
            Review(
                id = "r_t_016",
                reviewerName = "曹妈妈",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "英语成绩从70分提升到95分，效果超赞！",
                time = "2024-01-04",
                targetId = "independent_2",
                targetType = "teacher",
                tags = listOf("成绩大幅提升", "效果超赞")
            ),

            // 独立老师3的评论
            Review(
                id = "r_t_017",
                reviewerName = "冯女士",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "王老师的钢琴教学很专业，孩子考过了6级。",
                time = "2024-01-21",
                targetId = "independent_3",
                targetType = "teacher",
                tags = listOf("专业教学", "考级通过")
            ),
            Review(
                id = "r_t_018",
                reviewerName = "梁家长",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "老师很有耐心，从零基础到现在能弹简单曲子。",
                time = "2024-01-17",
                targetId = "independent_3",
                targetType = "teacher",
                tags = listOf("耐心教学", "零基础入门")
            ),
            Review(
                id = "r_t_019",
                reviewerName = "谢妈妈",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "音乐工作室环境很棒，钢琴音质很好。",
                time = "2024-01-14",
                targetId = "independent_3",
                targetType = "teacher",
                tags = listOf("环境优雅", "设备优质")
            ),
            Review(
                id = "r_t_020",
                reviewerName = "韩同学",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "王老师技术扎实，教的曲子都很好听。",
                time = "2024-01-12",
                targetId = "independent_3",
                targetType = "teacher",
                tags = listOf("技术扎实", "曲目动听")
            ),
            Review(
                id = "r_t_021",
                reviewerName = "邱爸爸",
                reviewerAvatar = null,
                rating = 4.7f,
                content = "老师会根据孩子的特点选择合适的教学方法。",
                time = "2024-01-10",
                targetId = "independent_3",
                targetType = "teacher",
                tags = listOf("因材施教", "方法合适")
            ),
            Review(
                id = "r_t_022",
                reviewerName = "蒋家长",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "孩子很喜欢上钢琴课，每次都很期待。",
                time = "2024-01-07",
                targetId = "independent_3",
                targetType = "teacher",
                tags = listOf("学生喜欢", "期待上课")
            ),
            Review(
                id = "r_t_023",
                reviewerName = "潘同学",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "老师教的乐理知识很实用，对理解音乐帮助很大。",
                time = "2024-01-05",
                targetId = "independent_3",
                targetType = "teacher",
                tags = listOf("乐理实用", "理解音乐")
            ),
            Review(
                id = "r_t_024",
                reviewerName = "蔡妈妈",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "老师会定期组织小型音乐会，给孩子表演机会。",
                time = "2024-01-02",
                targetId = "independent_3",
                targetType = "teacher",
                tags = listOf("组织音乐会", "表演机会")
            ),

            // 独立老师4的评论
            Review(
                id = "r_t_025",
                reviewerName = "董女士",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "陈老师的物理竞赛指导很专业，孩子获得了省二等奖。",
                time = "2024-01-23",
                targetId = "independent_4",
                targetType = "teacher",
                tags = listOf("竞赛专业", "获奖成果")
            ),
            Review(
                id = "r_t_026",
                reviewerName = "姚家长",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "老师讲解物理概念很清晰，孩子理解得很快。",
                time = "2024-01-20",
                targetId = "independent_4",
                targetType = "teacher",
                tags = listOf("讲解清晰", "理解快速")
            ),
            Review(
                id = "r_t_027",
                reviewerName = "康妈妈",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "北大博士的水平就是不一样，知识面很广。",
                time = "2024-01-18",
                targetId = "independent_4",
                targetType = "teacher",
                tags = listOf("学历过硬", "知识面广")
            ),
            Review(
                id = "r_t_028",
                reviewerName = "贺同学",
                reviewerAvatar = null,
                rating = 4.7f,
                content = "老师的实验课很有趣，让抽象的物理变得具体。",
                time = "2024-01-15",
                targetId = "independent_4",
                targetType = "teacher",
                tags = listOf("实验有趣", "抽象具体化")
            ),
            Review(
                id = "r_t_029",
                reviewerName = "龙爸爸",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "孩子的物理成绩从80分提到95分，进步很大。",
                time = "2024-01-13",
                targetId = "independent_4",
                targetType = "teacher",
                tags = listOf("成绩提升", "进步显著")
            ),
            Review(
                id = "r_t_030",
                reviewerName = "莫家长",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "老师会提供很多竞赛真题练习，很有针对性。",
                time = "2024-01-11",
                targetId = "independent_4",
                targetType = "teacher",
                tags = listOf("真题练习", "针对性强")
            ),
            Review(
                id = "r_t_031",
                reviewerName = "薛同学",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "陈老师思维很清晰，能把复杂问题简单化。",
                time = "2024-01-08",
                targetId = "independent_4",
                targetType = "teacher",
                tags = listOf("思维清晰", "化繁为简")
            ),
            Review(
                id = "r_t_032",
                reviewerName = "覃妈妈",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "老师很负责，会跟踪孩子的学习进度。",
                time = "2024-01-06",
                targetId = "independent_4",
                targetType = "teacher",
                tags = listOf("负责任", "跟踪进度")
            ),

            // 独立老师5的评论
            Review(
                id = "r_t_033",
                reviewerName = "汪女士",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "刘老师的瑜伽课很专业，身体柔韧性提高了很多。",
                time = "2024-01-22",
                targetId = "independent_5",
                targetType = "teacher",
                tags = listOf("专业瑜伽", "柔韧性提高")
            ),
            Review(
                id = "r_t_034",
                reviewerName = "范家长",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "老师很温和，课程安排循序渐进。",
                time = "2024-01-19",
                targetId = "independent_5",
                targetType = "teacher",
                tags = listOf("温和教学", "循序渐进")
            ),
            Review(
                id = "r_t_035",
                reviewerName = "雷妈妈",
                reviewerAvatar = null,
                rating = 4.7f,
                content = "健身工作室环境很好，设备也很齐全。",
                time = "2024-01-17",
                targetId = "independent_5",
                targetType = "teacher",
                tags = listOf("环境良好", "设备齐全")
            ),
            Review(
                id = "r_t_036",
                reviewerName = "沈同学",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "老师会根据个人情况调整训练强度。",
                time = "2024-01-14",
                targetId = "independent_5",
                targetType = "teacher",
                tags = listOf("个性化调整", "强度适宜")
            ),
            Review(
                id = "r_t_037",
                reviewerName = "宋爸爸",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "孩子的体质变好了，不再经常感冒。",
                time = "2024-01-12",
                targetId = "independent_5",
                targetType = "teacher",
                tags = listOf("体质改善", "少生病")
            ),
            Review(
                id = "r_t_038",
                reviewerName = "杜家长",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "刘老师的普拉提课程很有效，体型变好了。",
                time = "2024-01-10",
                targetId = "independent_5",
                targetType = "teacher",
                tags = listOf("普拉提有效", "体型改善")
            ),
            Review(
                id = "r_t_039",
                reviewerName = "侯同学",
                reviewerAvatar = null,
                rating = 4.6f,
                content = "老师会教一些放松技巧，对缓解学习压力很有帮助。",
                time = "2024-01-07",
                targetId = "independent_5",
                targetType = "teacher",
                tags = listOf("放松技巧", "缓解压力")
            ),
            Review(
                id = "r_t_040",
                reviewerName = "顾妈妈",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "课程时间安排灵活，很适合我们的时间。",
                time = "2024-01-05",
                targetId = "independent_5",
                targetType = "teacher",
                tags = listOf("时间灵活", "安排合适")
            ),

            // 学大教育张教授的评论
            Review(
                id = "r_t_041",
                reviewerName = "方女士",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "张教授教学经验丰富，孩子的高考数学考了140分！",
                time = "2024-01-25",
                targetId = "xueda_zhang",
                targetType = "teacher",
                tags = listOf("经验丰富", "高考高分")
            ),
            Review(
                id = "r_t_042",
                reviewerName = "庄家长",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "清华博士的水平确实不一样，讲得很深入。",
                time = "2024-01-23",
                targetId = "xueda_zhang",
                targetType = "teacher",
                tags = listOf("学历优秀", "讲解深入")
            ),
            Review(
                id = "r_t_043",
                reviewerName = "严妈妈",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "老师的数学竞赛指导很专业，孩子获得了市一等奖。",
                time = "2024-01-21",
                targetId = "xueda_zhang",
                targetType = "teacher",
                tags = listOf("竞赛专业", "获奖成果")
            ),
            Review(
                id = "r_t_044",
                reviewerName = "季同学",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "张教授能把复杂的数学问题讲得很清楚。",
                time = "2024-01-18",
                targetId = "xueda_zhang",
                targetType = "teacher",
                tags = listOf("讲解清楚", "化难为易")
            ),
            Review(
                id = "r_t_045",
                reviewerName = "柯爸爸",
                reviewerAvatar = null,
                rating = 4.7f,
                content = "学大教育的金牌教师确实名不虚传。",
                time = "2024-01-16",
                targetId = "xueda_zhang",
                targetType = "teacher",
                tags = listOf("金牌教师", "名不虚传")
            ),
            Review(
                id = "r_t_046",
                reviewerName = "余家长",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "老师会提供很多高考真题和模拟题练习。",
                time = "2024-01-14",
                targetId = "xueda_zhang",
                targetType = "teacher",
                tags = listOf("真题丰富", "练习充分")
            ),
            Review(
                id = "r_t_047",
                reviewerName = "石同学",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "老师的逻辑很清晰，重点突出，学习效率很高。",
                time = "2024-01-11",
                targetId = "xueda_zhang",
                targetType = "teacher",
                tags = listOf("逻辑清晰", "重点突出")
            ),
            Review(
                id = "r_t_048",
                reviewerName = "安妈妈",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "孩子从班级中等到现在数学成绩名列前茅。",
                time = "2024-01-09",
                targetId = "xueda_zhang",
                targetType = "teacher",
                tags = listOf("成绩提升", "名列前茅")
            ),

            // 学大教育李老师的评论
            Review(
                id = "r_t_049",
                reviewerName = "常女士",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "李老师的物理实验课很生动，孩子很感兴趣。",
                time = "2024-01-24",
                targetId = "xueda_li",
                targetType = "teacher",
                tags = listOf("实验生动", "激发兴趣")
            ),
            Review(
                id = "r_t_050",
                reviewerName = "乐家长",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "北师大物理系的专业水平，讲得很透彻。",
                time = "2024-01-22",
                targetId = "xueda_li",
                targetType = "teacher",
                tags = listOf("专业水平", "讲解透彻")
            ),
            Review(
                id = "r_t_051",
                reviewerName = "于妈妈",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "老师能把抽象的物理概念用实验展示出来。",
                time = "2024-01-20",
                targetId = "xueda_li",
                targetType = "teacher",
                tags = listOf("实验展示", "概念具体")
            ),
            Review(
                id = "r_t_052",
                reviewerName = "时同学",
                reviewerAvatar = null,
                rating = 4.7f,
                content = "李老师很有耐心，会反复讲解难点。",
                time = "2024-01-17",
                targetId = "xueda_li",
                targetType = "teacher",
                tags = listOf("有耐心", "反复讲解")
            ),
            Review(
                id = "r_t_053",
                reviewerName = "皮爸爸",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "孩子的物理从不及格到现在80多分，进步很大。",
                time = "2024-01-15",
                targetId = "xueda_li",
                targetType = "teacher",
                tags = listOf("进步显著", "成绩提升")
            ),
            Review(
                id = "r_t_054",
                reviewerName = "卞家长",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "老师会结合生活实例讲解物理现象，很有趣。",
                time = "2024-01-13",
                targetId = "xueda_li",
                targetType = "teacher",
                tags = listOf("生活实例", "有趣教学")
            ),
            Review(
                id = "r_t_055",
                reviewerName = "齐同学",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "学大教育的教学环境很好，老师也很专业。",
                time = "2024-01-10",
                targetId = "xueda_li",
                targetType = "teacher",
                tags = listOf("环境良好", "老师专业")
            ),
            Review(
                id = "r_t_056",
                reviewerName = "康妈妈",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "李老师的物理竞赛指导让孩子获得了省级奖项。",
                time = "2024-01-08",
                targetId = "xueda_li",
                targetType = "teacher",
                tags = listOf("竞赛指导", "省级获奖")
            ),

            // 新东方Tom老师的评论
            Review(
                id = "r_t_057",
                reviewerName = "倪女士",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "Tom老师的雅思课程太棒了，孩子考了8分！",
                time = "2024-01-26",
                targetId = "neworinetal_tom",
                targetType = "teacher",
                tags = listOf("雅思高分", "课程优秀")
            ),
            Review(
                id = "r_t_058",
                reviewerName = "温家长",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "哈佛硕士的水平确实不一样，口语特别标准。",
                time = "2024-01-24",
                targetId = "neworinetal_tom",
                targetType = "teacher",
                tags = listOf("学历优秀", "口语标准")
            ),
            Review(
                id = "r_t_059",
                reviewerName = "舒妈妈",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "老师的国际化教学理念很先进，开阔了视野。",
                time = "2024-01-22",
                targetId = "neworinetal_tom",
                targetType = "teacher",
                tags = listOf("理念先进", "开阔视野")
            ),
            Review(
                id = "r_t_060",
                reviewerName = "阮同学",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "Tom老师会分享很多留学经验，对申请很有帮助。",
                time = "2024-01-19",
                targetId = "neworinetal_tom",
                targetType = "teacher",
                tags = listOf("分享经验", "申请有帮助")
            ),
            Review(
                id = "r_t_061",
                reviewerName = "祝爸爸",
                reviewerAvatar = null,
                rating = 4.7f,
                content = "新东方的品牌确实可靠，老师水平很高。",
                time = "2024-01-17",
                targetId = "neworinetal_tom",
                targetType = "teacher",
                tags = listOf("品牌可靠", "水平很高")
            ),
            Review(
                id = "r_t_062",
                reviewerName = "甘家长",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "老师的托福课程很系统，提分效果明显。",
                time = "2024-01-15",
                targetId = "neworinetal_tom",
                targetType = "teacher",
                tags = listOf("课程系统", "提分明显")
            ),
            Review(
                id = "r_t_063",
                reviewerName = "关同学",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "Tom老师很幽默，课堂气氛很好，学习不枯燥。",
                time = "2024-01-12",
                targetId = "neworinetal_tom",
                targetType = "teacher",
                tags = listOf("幽默风趣", "气氛良好")
            ),
            Review(
                id = "r_t_064",
                reviewerName = "鲍妈妈",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "老师会提供很多原版材料，对提高英语很有帮助。",
                time = "2024-01-10",
                targetId = "neworinetal_tom",
                targetType = "teacher",
                tags = listOf("原版材料", "提高英语")
            )
        )
    }

    /**
     * Builds the fixed institution reviews. Each entry has targetType "institution" and a targetId
     * naming the institution. Ids use the pattern r_i_ plus a three-digit number. Blocks hold ten
     * reviews per target, with dates from newest to oldest. As in the teacher list, reviewerAvatar
     * is always null. Some entries carry three
     * tags instead of two, so callers should not assume a fixed tag count.
     */
    private fun getInstitutionReviews(): List<Review> {
        // The literal holds seven blocks of ten, for 70 entries numbered without gaps, so block n
        // holds numbers 10n-9 to 10n; for example, the fifth block holds r_i_041 to r_i_050.
        // Ratings here run from 4.6 to 5.0. Each block has exactly one 4.6, as its ninth entry.
        // Worked example for the first block: 5.0+4.8+4.9+4.7+5.0+4.8+4.9+5.0+4.6+4.8 = 48.5, a
        // mean of 4.85. The time strings use the same zero-padded form as the teacher list, so
        // text order matches date order.
        return listOf(
            // 学大教育（xueda）的评论
            Review(
                id = "r_i_001",
                reviewerName = "张家长",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "学大教育的一对一服务很好，老师很负责，孩子进步明显。",
                time = "2024-01-25",
                targetId = "xueda",
                targetType = "institution",
                tags = listOf("一对一服务", "老师负责", "进步明显")
            ),
            Review(
                id = "r_i_002",
                reviewerName = "李家长",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "机构管理很规范，教学质量有保障。",
                time = "2024-01-23",
                targetId = "xueda",
                targetType = "institution",
                tags = listOf("管理规范", "质量保障")
            ),
            Review(
                id = "r_i_003",
                reviewerName = "王妈妈",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "上市公司的品牌值得信赖，师资力量强。",
                time = "2024-01-21",
                targetId = "xueda",
                targetType = "institution",
                tags = listOf("品牌可信", "师资强")
            ),
            Review(
                id = "r_i_004",
                reviewerName = "陈家长",
                reviewerAvatar = null,
                rating = 4.7f,
                content = "校区很多，选择方便，环境也不错。",
                time = "2024-01-19",
                targetId = "xueda",
                targetType = "institution",
                tags = listOf("校区多", "选择方便", "环境好")
            ),
            Review(
                id = "r_i_005",
                reviewerName = "刘爸爸",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "个性化教学确实有效，孩子的成绩稳步提升。",
                time = "2024-01-17",
                targetId = "xueda",
                targetType = "institution",
                tags = listOf("个性化教学", "成绩提升")
            ),
            Review(
                id = "r_i_006",
                reviewerName = "赵妈妈",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "客服很专业，能及时解决我们的问题。",
                time = "2024-01-15",
                targetId = "xueda",
                targetType = "institution",
                tags = listOf("客服专业", "及时解决")
            ),
            Review(
                id = "r_i_007",
                reviewerName = "孙家长",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "学大的教学体系很完善，课程安排合理。",
                time = "2024-01-13",
                targetId = "xueda",
                targetType = "institution",
                tags = listOf("体系完善", "安排合理")
            ),
            Review(
                id = "r_i_008",
                reviewerName = "钱同学",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "在学大学习一年，从班级中等到现在前三名！",
                time = "2024-01-11",
                targetId = "xueda",
                targetType = "institution",
                tags = listOf("学习一年", "名次提升")
            ),
            Review(
                id = "r_i_009",
                reviewerName = "周女士",
                reviewerAvatar = null,
                rating = 4.6f,
                content = "价格稍微有点贵，但效果确实好。",
                time = "2024-01-09",
                targetId = "xueda",
                targetType = "institution",
                tags = listOf("价格稍贵", "效果好")
            ),
            Review(
                id = "r_i_010",
                reviewerName = "吴家长",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "老师会定期和家长沟通，了解孩子情况。",
                time = "2024-01-07",
                targetId = "xueda",
                targetType = "institution",
                tags = listOf("定期沟通", "了解情况")
            ),

            // 锐思教育的评论
            Review(
                id = "r_i_011",
                reviewerName = "郑家长",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "锐思教育的智慧课堂很有特色，孩子很感兴趣。",
                time = "2024-01-24",
                targetId = "ruisi",
                targetType = "institution",
                tags = listOf("智慧课堂", "有特色", "孩子感兴趣")
            ),
            Review(
                id = "r_i_012",
                reviewerName = "何妈妈",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "校区分布很广，交通方便，环境优雅。",
                time = "2024-01-22",
                targetId = "ruisi",
                targetType = "institution",
                tags = listOf("分布广", "交通便利", "环境优雅")
            ),
            Review(
                id = "r_i_013",
                reviewerName = "许同学",
                reviewerAvatar = null,
                rating = 4.7f,
                content = "英语单词速记课程很实用，记忆效果好。",
                time = "2024-01-20",
                targetId = "ruisi",
                targetType = "institution",
                tags = listOf("单词速记", "实用", "效果好")
            ),
            Review(
                id = "r_i_014",
                reviewerName = "苏爸爸",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "锐思的自习室环境很好，适合孩子学习。",
                time = "2024-01-18",
                targetId = "ruisi",
                targetType = "institution",
                tags = listOf("自习室好", "适合学习")
            ),
            Review(
                id = "r_i_015",
                reviewerName = "邓家长",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "全科辅导很全面，不用跑多个机构了。",
                time = "2024-01-16",
                targetId = "ruisi",
                targetType = "institution",
                tags = listOf("全科辅导", "全面", "方便")
            ),
            Review(
                id = "r_i_016",
                reviewerName = "曹妈妈",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "老师很年轻有活力，和孩子沟通很好。",
                time = "2024-01-14",
                targetId = "ruisi",
                targetType = "institution",
                tags = listOf("年轻活力", "沟通好")
            ),
            Review(
                id = "r_i_017",
                reviewerName = "冯同学",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "人文科技兴趣班很有趣，拓展了知识面。",
                time = "2024-01-12",
                targetId = "ruisi",
                targetType = "institution",
                tags = listOf("兴趣班有趣", "拓展知识")
            ),
            Review(
                id = "r_i_018",
                reviewerName = "梁家长",
                reviewerAvatar = null,
                rating = 4.6f,
                content = "课程价格合理，性价比不错。",
                time = "2024-01-10",
                targetId = "ruisi",
                targetType = "institution",
                tags = listOf("价格合理", "性价比好")
            ),
            Review(
                id = "r_i_019",
                reviewerName = "谢爸爸",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "锐思的教学理念很先进，注重培养能力。",
                time = "2024-01-08",
                targetId = "ruisi",
                targetType = "institution",
                tags = listOf("理念先进", "培养能力")
            ),
            Review(
                id = "r_i_020",
                reviewerName = "韩妈妈",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "孩子在这里学习很开心，成绩也有提高。",
                time = "2024-01-06",
                targetId = "ruisi",
                targetType = "institution",
                tags = listOf("学习开心", "成绩提高")
            ),

            // 高宏的评论
            Review(
                id = "r_i_021",
                reviewerName = "邱家长",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "高宏的高考冲刺班效果很好，孩子考上了理想大学。",
                time = "2024-01-26",
                targetId = "gaohong",
                targetType = "institution",
                tags = listOf("冲刺班好", "考上理想大学")
            ),
            Review(
                id = "r_i_022",
                reviewerName = "蒋同学",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "14年的办学经验确实丰富，教学很专业。",
                time = "2024-01-24",
                targetId = "gaohong",
                targetType = "institution",
                tags = listOf("经验丰富", "教学专业")
            ),
            Review(
                id = "r_i_023",
                reviewerName = "潘妈妈",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "全日制培训管理很严格，孩子学习自律性提高了。",
                time = "2024-01-22",
                targetId = "gaohong",
                targetType = "institution",
                tags = listOf("管理严格", "自律性提高")
            ),
            Review(
                id = "r_i_024",
                reviewerName = "蔡爸爸",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "高宏有很多名校录取案例，给了我们信心。",
                time = "2024-01-20",
                targetId = "gaohong",
                targetType = "institution",
                tags = listOf("名校案例", "给予信心")
            ),
            Review(
                id = "r_i_025",
                reviewerName = "董家长",
                reviewerAvatar = null,
                rating = 4.7f,
                content = "旗山校区环境很好，适合专心学习。",
                time = "2024-01-18",
                targetId = "gaohong",
                targetType = "institution",
                tags = listOf("环境好", "专心学习")
            ),
            Review(
                id = "r_i_026",
                reviewerName = "姚妈妈",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "老师都很负责，会经常和家长沟通孩子情况。",
                time = "2024-01-16",
                targetId = "gaohong",
                targetType = "institution",
                tags = listOf("老师负责", "经常沟通")
            ),
            Review(
                id = "r_i_027",
                reviewerName = "康同学",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "在高宏学习让我重新找到了学习的动力和方向。",
                time = "2024-01-14",
                targetId = "gaohong",
                targetType = "institution",
                tags = listOf("找到动力", "明确方向")
            ),
            Review(
                id = "r_i_028",
                reviewerName = "贺家长",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "高宏的教学模式很科学，针对性强。",
                time = "2024-01-12",
                targetId = "gaohong",
                targetType = "institution",
                tags = listOf("模式科学", "针对性强")
            ),
            Review(
                id = "r_i_029",
                reviewerName = "龙爸爸",
                reviewerAvatar = null,
                rating = 4.6f,
                content = "虽然学费不便宜，但效果确实值得。",
                time = "2024-01-10",
                targetId = "gaohong",
                targetType = "institution",
                tags = listOf("学费不便宜", "效果值得")
            ),
            Review(
                id = "r_i_030",
                reviewerName = "莫妈妈",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "孩子的高考成绩超出了我们的预期，感谢高宏！",
                time = "2024-01-08",
                targetId = "gaohong",
                targetType = "institution",
                tags = listOf("超出预期", "感谢高宏")
            ),

            // 新东方的评论
            Review(
                id = "r_i_031",
                reviewerName = "薛家长",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "新东方的品牌确实可靠，英语教学很专业。",
                time = "2024-01-25",
                targetId = "new_oriental",
                targetType = "institution",
                tags = listOf("品牌可靠", "英语专业")
            ),
            Review(
                id = "r_i_032",
                reviewerName = "覃同学",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "出国留学咨询服务很全面，申请很顺利。",
                time = "2024-01-23",
                targetId = "new_oriental",
                targetType = "institution",
                tags = listOf("咨询全面", "申请顺利")
            ),
            Review(
                id = "r_i_033",
                reviewerName = "汪妈妈",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "雅思托福的通过率确实很高，值得信赖。",
                time = "2024-01-21",
                targetId = "new_oriental",
                targetType = "institution",
                tags = listOf("通过率高", "值得信赖")
            ),
            Review(
                id = "r_i_034",
                reviewerName = "范爸爸",
                reviewerAvatar = null,
                rating = 4.7f,
                content = "老师都是海归背景，口语很标准。",
                time = "2024-01-19",
                targetId = "new_oriental",
                targetType = "institution",
                tags = listOf("海归背景", "口语标准")
            ),
            Review(
                id = "r_i_035",
                reviewerName = "雷家长",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "新东方的教学资源很丰富，材料很全面。",
                time = "2024-01-17",
                targetId = "new_oriental",
                targetType = "institution",
                tags = listOf("资源丰富", "材料全面")
            ),
            Review(
                id = "r_i_036",
                reviewerName = "沈同学",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "校区环境很好，学习氛围浓厚。",
                time = "2024-01-15",
                targetId = "new_oriental",
                targetType = "institution",
                tags = listOf("环境好", "氛围浓厚")
            ),
            Review(
                id = "r_i_037",
                reviewerName = "宋妈妈",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "课程设置很系统，从基础到高级都有。",
                time = "2024-01-13",
                targetId = "new_oriental",
                targetType = "institution",
                tags = listOf("课程系统", "基础到高级")
            ),
            Review(
                id = "r_i_038",
                reviewerName = "杜家长",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "孩子的英语水平确实提高了很多。",
                time = "2024-01-11",
                targetId = "new_oriental",
                targetType = "institution",
                tags = listOf("英语提高", "水平提升")
            ),
            Review(
                id = "r_i_039",
                reviewerName = "侯爸爸",
                reviewerAvatar = null,
                rating = 4.6f,
                content = "价格有点高，但教学质量确实好。",
                time = "2024-01-09",
                targetId = "new_oriental",
                targetType = "institution",
                tags = listOf("价格偏高", "质量好")
            ),
            Review(
                id = "r_i_040",
                reviewerName = "顾同学",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "新东方的老师都很幽默，上课不枯燥。",
                time = "2024-01-07",
                targetId = "new_oriental",
                targetType = "institution",
                tags = listOf("老师幽默", "上课有趣")
            ),

            // 英孚国际的评论（约10条）
            Review(
                id = "r_i_041",
                reviewerName = "方家长",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "英孚的全球教育资源确实丰富，国际化程度高。",
                time = "2024-01-24",
                targetId = "ef_english",
                targetType = "institution",
                tags = listOf("资源丰富", "国际化")
            ),
            Review(
                id = "r_i_042",
                reviewerName = "庄妈妈",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "外教质量很高，都是母语国家的老师。",
                time = "2024-01-22",
                targetId = "ef_english",
                targetType = "institution",
                tags = listOf("外教质量高", "母语老师")
            ),
            Review(
                id = "r_i_043",
                reviewerName = "严同学",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "英孚的沉浸式教学很有效，口语提高很快。",
                time = "2024-01-20",
                targetId = "ef_english",
                targetType = "institution",
                tags = listOf("沉浸式教学", "口语提高")
            ),
            Review(
                id = "r_i_044",
                reviewerName = "季爸爸",
                reviewerAvatar = null,
                rating = 4.7f,
                content = "学费比较贵，但教学效果确实不错。",
                time = "2024-01-18",
                targetId = "ef_english",
                targetType = "institution",
                tags = listOf("学费贵", "效果不错")
            ),
            Review(
                id = "r_i_045",
                reviewerName = "柯家长",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "英孚的文化交流活动很多，开阔了孩子视野。",
                time = "2024-01-16",
                targetId = "ef_english",
                targetType = "institution",
                tags = listOf("文化交流", "开阔视野")
            ),
            Review(
                id = "r_i_046",
                reviewerName = "余同学",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "小班制教学，老师能关注到每个学生。",
                time = "2024-01-14",
                targetId = "ef_english",
                targetType = "institution",
                tags = listOf("小班教学", "关注学生")
            ),
            Review(
                id = "r_i_047",
                reviewerName = "石妈妈",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "英孚的教材很专业，与国际接轨。",
                time = "2024-01-12",
                targetId = "ef_english",
                targetType = "institution",
                tags = listOf("教材专业", "国际接轨")
            ),
            Review(
                id = "r_i_048",
                reviewerName = "安家长",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "孩子的英语思维确实变了，更敢表达了。",
                time = "2024-01-10",
                targetId = "ef_english",
                targetType = "institution",
                tags = listOf("英语思维", "敢于表达")
            ),
            Review(
                id = "r_i_049",
                reviewerName = "常爸爸",
                reviewerAvatar = null,
                rating = 4.6f,
                content = "校区装修很高档，学习环境很好。",
                time = "2024-01-08",
                targetId = "ef_english",
                targetType = "institution",
                tags = listOf("装修高档", "环境好")
            ),
            Review(
                id = "r_i_050",
                reviewerName = "乐同学",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "英孚的游学项目很棒，体验了不同文化。",
                time = "2024-01-06",
                targetId = "ef_english",
                targetType = "institution",
                tags = listOf("游学项目", "体验文化")
            ),

            // 琴之韵音乐中心的评论（约10条）
            Review(
                id = "r_i_051",
                reviewerName = "于家长",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "琴之韵的钢琴老师都很专业，孩子进步很快。",
                time = "2024-01-23",
                targetId = "music_house",
                targetType = "institution",
                tags = listOf("钢琴专业", "进步快")
            ),
            Review(
                id = "r_i_052",
                reviewerName = "时妈妈",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "音乐中心的环境很优雅，很有艺术氛围。",
                time = "2024-01-21",
                targetId = "music_house",
                targetType = "institution",
                tags = listOf("环境优雅", "艺术氛围")
            ),
            Review(
                id = "r_i_053",
                reviewerName = "皮同学",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "古筝课程很有特色，学到了很多传统文化。",
                time = "2024-01-19",
                targetId = "music_house",
                targetType = "institution",
                tags = listOf("古筝特色", "传统文化")
            ),
            Review(
                id = "r_i_054",
                reviewerName = "卞爸爸",
                reviewerAvatar = null,
                rating = 4.7f,
                content = "老师会定期组织音乐会，给孩子表演机会。",
                time = "2024-01-17",
                targetId = "music_house",
                targetType = "institution",
                tags = listOf("定期音乐会", "表演机会")
            ),
            Review(
                id = "r_i_055",
                reviewerName = "齐家长",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "声乐课程很系统，孩子的音准提高了很多。",
                time = "2024-01-15",
                targetId = "music_house",
                targetType = "institution",
                tags = listOf("声乐系统", "音准提高")
            ),
            Review(
                id = "r_i_056",
                reviewerName = "康同学",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "小提琴老师很有耐心，教学方法很好。",
                time = "2024-01-13",
                targetId = "music_house",
                targetType = "institution",
                tags = listOf("小提琴耐心", "方法好")
            ),
            Review(
                id = "r_i_057",
                reviewerName = "倪妈妈",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "琴之韵的师资力量很强，都是专业院校毕业。",
                time = "2024-01-11",
                targetId = "music_house",
                targetType = "institution",
                tags = listOf("师资强", "专业院校")
            ),
            Review(
                id = "r_i_058",
                reviewerName = "温家长",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "孩子的音乐素养确实提高了，感谢老师们。",
                time = "2024-01-09",
                targetId = "music_house",
                targetType = "institution",
                tags = listOf("音乐素养", "感谢老师")
            ),
            Review(
                id = "r_i_059",
                reviewerName = "舒爸爸",
                reviewerAvatar = null,
                rating = 4.6f,
                content = "课程费用合理，性价比比较高。",
                time = "2024-01-07",
                targetId = "music_house",
                targetType = "institution",
                tags = listOf("费用合理", "性价比高")
            ),
            Review(
                id = "r_i_060",
                reviewerName = "阮同学",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "音乐理论课程很实用，对理解音乐很有帮助。",
                time = "2024-01-05",
                targetId = "music_house",
                targetType = "institution",
                tags = listOf("理论实用", "理解音乐")
            ),

            // 编程猫的评论（约10条）
            Review(
                id = "r_i_061",
                reviewerName = "祝家长",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "编程猫的课程很有趣，孩子学会了制作小游戏。",
                time = "2024-01-22",
                targetId = "code_academy",
                targetType = "institution",
                tags = listOf("课程有趣", "制作游戏")
            ),
            Review(
                id = "r_i_062",
                reviewerName = "甘妈妈",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "寓教于乐的方式很好，孩子学编程不枯燥。",
                time = "2024-01-20",
                targetId = "code_academy",
                targetType = "institution",
                tags = listOf("寓教于乐", "不枯燥")
            ),
            Review(
                id = "r_i_063",
                reviewerName = "关同学",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "老师很专业，能把复杂的编程讲得很简单。",
                time = "2024-01-18",
                targetId = "code_academy",
                targetType = "institution",
                tags = listOf("老师专业", "讲得简单")
            ),
            Review(
                id = "r_i_064",
                reviewerName = "鲍爸爸",
                reviewerAvatar = null,
                rating = 4.7f,
                content = "编程猫培养了孩子的逻辑思维能力。",
                time = "2024-01-16",
                targetId = "code_academy",
                targetType = "institution",
                tags = listOf("培养逻辑", "思维能力")
            ),
            Review(
                id = "r_i_065",
                reviewerName = "倪家长",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "从Scratch到Python，课程体系很完整。",
                time = "2024-01-14",
                targetId = "code_academy",
                targetType = "institution",
                tags = listOf("课程完整", "体系全面")
            ),
            Review(
                id = "r_i_066",
                reviewerName = "温同学",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "小班制教学，老师能照顾到每个学生。",
                time = "2024-01-12",
                targetId = "code_academy",
                targetType = "institution",
                tags = listOf("小班教学", "照顾学生")
            ),
            Review(
                id = "r_i_067",
                reviewerName = "舒妈妈",
                reviewerAvatar = null,
                rating = 4.9f,
                content = "编程猫的创新教学方法很棒，孩子很喜欢。",
                time = "2024-01-10",
                targetId = "code_academy",
                targetType = "institution",
                tags = listOf("创新方法", "孩子喜欢")
            ),
            Review(
                id = "r_i_068",
                reviewerName = "阮家长",
                reviewerAvatar = null,
                rating = 5.0f,
                content = "孩子现在对科技很感兴趣，为未来做准备。",
                time = "2024-01-08",
                targetId = "code_academy",
                targetType = "institution",
                tags = listOf("科技兴趣", "未来准备")
            ),
            Review(
                id = "r_i_069",
                reviewerName = "祝爸爸",
                reviewerAvatar = null,
                rating = 4.6f,
                content = "课程价格适中，比其他机构便宜一些。",
                time = "2024-01-06",
                targetId = "code_academy",
                targetType = "institution",
                tags = listOf("价格适中", "比较便宜")
            ),
            Review(
                id = "r_i_070",
                reviewerName = "甘同学",
                reviewerAvatar = null,
                rating = 4.8f,
                content = "编程猫的作品展示很有成就感。",
                time = "2024-01-04",
                targetId = "code_academy",
                targetType = "institution",
                tags = listOf("作品展示", "成就感")
            )
        )
    }

    // 根据目标ID获取评论
    fun getReviewsByTargetId(targetId: String, targetType: String): List<Review> {
        // Rebuilds all 134 entries through getAllReviews, so hidden reviews are already gone. It
        // then keeps only entries whose targetId and targetType both equal the arguments exactly,
        // case-sensitively, in list order, which is newest first within a block. Example:
        // ("independent_1", "teacher") gives r_t_001 to r_t_008, with ratings summing to 38.9.
        // After hiding r_t_004, rated 4.5, there are 7 entries summing to 34.4, a mean of about
        // 4.914. The same targetId with "institution" yields an empty list, and so does an unknown
        // id; the result is never null.
        return getAllReviews().filter { it.targetId == targetId && it.targetType == targetType }
    }

    // 获取所有评论
    fun getReviews(): List<Review> = getAllReviews()
}
