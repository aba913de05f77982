/*
 * Keeps children and their exam score records in two in-memory lists inside a singleton, seeded at
 * startup with one sample child and a set of sample scores. Callers add, edit and delete children
 * by id, and deleting a child also drops that child's scores. Score queries filter by child and
 * subject and sort newest first by creation time. Analysis takes the three newest marks of a
 * subject, turns them into a percentage average and a trend, and picks an advice text from those
 * two values. Teacher recommendations reuse that analysis for every subject that has records, and
 * match weak or declining subjects against the teacher list in TeacherData.
 */
package com.melderen.app.ruanjian.data

import kotlin.random.Random

object ChildrenData {
    /**
     * Only this object's methods change the list; getChildrenByParentId hands out filtered copies
     * rather than the list itself.
     */
    private val children = mutableListOf<Child>()
    /**
     * Holds the records of every child together; each record is tied to its child only through
     * childId.
     */
    private val scoreRecords = mutableListOf<ScoreRecord>()
    
    /**
     * Seeds three exams of nine subjects each, so 27 sample records for the one sample child.
     */
    init {
        // 添加一些示例孩子数据
        children.add(Child(
            id = "sample_child_001",
            name = "张小明",
            grade = "初二",
            school = "福州第一中学",
            birthDate = "2010-05-15",
            parentId = "parent_001"
        ))
        
        // 添加一些示例成绩数据
        val sampleScores = listOf(
            Triple("期中考试", "2024-11-15", mapOf(
                Subject.CHINESE to 92,
                Subject.MATH to 88,
                Subject.ENGLISH to 95,
                Subject.PHYSICS to 85,
                Subject.CHEMISTRY to 87,
                Subject.BIOLOGY to 90,
                Subject.POLITICS to 88,
                Subject.HISTORY to 91,
                Subject.GEOGRAPHY to 89
            )),
            Triple("第二次月考", "2024-10-20", mapOf(
                Subject.CHINESE to 89,
                Subject.MATH to 85,
                Subject.ENGLISH to 93,
                Subject.PHYSICS to 82,
                Subject.CHEMISTRY to 84,
                Subject.BIOLOGY to 88,
                Subject.POLITICS to 86,
                Subject.HISTORY to 89,
                Subject.GEOGRAPHY to 87
            )),
            Triple("第一次月考", "2024-09-25", mapOf(
                Subject.CHINESE to 87,
                Subject.MATH to 83,
                Subject.ENGLISH to 91,
                Subject.PHYSICS to 80,
                Subject.CHEMISTRY to 82,
                Subject.BIOLOGY to 86,
                Subject.POLITICS to 84,
                Subject.HISTORY to 87,
                Subject.GEOGRAPHY to 85
            ))
        )
        
        // 所有示例记录共用一个递增序号
        var recordIndex = 0L
        // Exams are walked in list order, so the first listed exam gets the newest createTime and
        // comes first in every newest-first query.
        sampleScores.forEach { (examName, examDate, scores) ->
            scores.forEach { (subject, score) ->
                val fullScore = when (subject) {
                    // Chinese, math and English are out of 150 here, but the stored score is still
                    // the raw mark. The average used in analysis scales each mark by fullScore to
                    // a percentage before the thresholds are applied.
                    Subject.CHINESE, Subject.MATH, Subject.ENGLISH -> 150
                    else -> 100
                }
                // The counter runs across all exams and subjects, so each sample id is distinct:
                // the first record is score_sample_CHINESE_0 with createTime now minus 1000 ms,
                // the second is score_sample_MATH_1 with now minus 2000 ms.
                val nextIndex = recordIndex + 1
                
                scoreRecords.add(ScoreRecord(
                    id = "score_sample_${subject.name}_$recordIndex",
                    childId = "sample_child_001",
                    subject = subject,
                    score = score,
                    fullScore = fullScore,
                    examName = examName,
                    examDate = examDate,
                    createTime = System.currentTimeMillis() - (1000 * nextIndex)
                ))
                recordIndex = nextIndex
            }
        }
    }
    
    // 孩子信息管理
    fun getChildrenByParentId(parentId: String): List<Child> {
        // Returns an empty list when the parent has no children; the result is a new list, so
        // changing it does not touch the store.
        return children.filter { it.parentId == parentId }
    }
    
    /**
     * The parentId is stored as given, with no check that such a parent exists.
     */
    fun addChild(name: String, grade: String, school: String, birthDate: String, parentId: String): Child {
        val child = Child(
            id = generateChildId(),
            name = name,
            grade = grade,
            school = school,
            birthDate = birthDate,
            parentId = parentId
        )
        children.add(child)
        return child
    }
    
    /**
     * Only name, grade, school and birth date change, because copy keeps the id and parentId;
     * returns false and changes nothing when no child has this id.
     */
    fun updateChild(childId: String, name: String, grade: String, school: String, birthDate: String): Boolean {
        val index = children.indexOfFirst { it.id == childId }
        return if (index != -1) {
            children[index] = children[index].copy(
                name = name,
                grade = grade,
                school = school,
                birthDate = birthDate
            )
            true
        } else false
    }
    
    /**
     * Scores are removed only when a child was actually removed, so a call with an unknown id
     * leaves every score record untouched, even ones that carry that childId.
     */
    fun deleteChild(childId: String): Boolean {
        val removed = children.removeIf { it.id == childId }
        if (removed) {
            // 同时删除相关的成绩记录
            scoreRecords.removeIf { it.childId == childId }
        }
        return removed
    }
    
    // 成绩管理
    fun addScoreRecord(
        childId: String,
        subject: Subject,
        score: Int,
        fullScore: Int = 100,
        examName: String,
        examDate: String,
        teacherComment: String? = null,
        parentNote: String? = null
    ): ScoreRecord {
        // The childId is not checked against the child list, and createTime is not passed, so it
        // comes from the ScoreRecord default.
        val record = ScoreRecord(
            id = generateScoreId(),
            childId = childId,
            subject = subject,
            score = score,
            fullScore = fullScore,
            examName = examName,
            examDate = examDate,
            teacherComment = teacherComment,
            parentNote = parentNote
        )
        scoreRecords.add(record)
        return record
    }
    
    /**
     * Sorts newest first by createTime, not by examDate, so a record added later for an earlier
     * exam still sorts ahead.
     */
    fun getScoreRecords(childId: String): List<ScoreRecord> {
        return scoreRecords.filter { it.childId == childId }
            .sortedByDescending { it.createTime }
    }
    
    fun getScoreRecordsBySubject(childId: String, subject: Subject): List<ScoreRecord> {
        return scoreRecords.filter { it.childId == childId && it.subject == subject }
            .sortedByDescending { it.createTime }
    }
    
    /**
     * Gives up to three records, newest first, and fewer when the subject has fewer records.
     */
    fun getRecentScores(childId: String, subject: Subject): List<ScoreRecord> {
        return getScoreRecordsBySubject(childId, subject).take(3)
    }
    
    // 批量添加成绩
    fun addRecentScoresForAllSubjects(
        childId: String,
        scores: Map<Subject, List<Triple<Int, String, String>>> // subject to list of (score, examName, examDate)
    ) {
        // Each score goes through addScoreRecord with the default fullScore of 100, so a 150-point
        // subject added here is scored out of 100.
        scores.forEach { (subject, scoreList) ->
            scoreList.forEach { (score, examName, examDate) ->
                addScoreRecord(
                    childId = childId,
                    subject = subject,
                    score = score,
                    examName = examName,
                    examDate = examDate
                )
            }
        }
    }
    
    // 学科薄弱分析
    fun analyzeScores(childId: String, subject: Subject): ScoreAnalysis {
        // Worked example with the sample math marks 88, 85 and 83 out of 150: the percentages
        // 58.67, 56.67 and 55.33 average to about 56.89.
        val recentScores = getRecentScores(childId, subject)
        
        // With no records the average is 0.0 and the trend is STABLE, which lands in the below-70
        // advice.
        val averageScore = if (recentScores.isNotEmpty()) {
            recentScores.map { it.score.toDouble() / it.fullScore * 100 }.average()
        } else 0.0
        
        // The trend compares only the raw scores of the newest and second newest record; with the
        // sample math marks, 88 after 85 gives IMPROVING.
        val trend = when {
            recentScores.size < 2 -> ScoreTrend.STABLE
            recentScores[0].score > recentScores[1].score -> ScoreTrend.IMPROVING
            recentScores[0].score < recentScores[1].score -> ScoreTrend.DECLINING
            else -> ScoreTrend.STABLE
        }
        
        val recommendation = generateRecommendation(subject, averageScore, trend)
        
        return ScoreAnalysis(
            childId = childId,
            subject = subject,
            recentScores = recentScores,
            averageScore = averageScore,
            trend = trend,
            recommendation = recommendation
        )
    }
    
    // 分析所有学科
    fun getAllSubjectAnalysis(childId: String): List<ScoreAnalysis> {
        val analyses = mutableListOf<ScoreAnalysis>()
        
        // Subjects are checked in enum declaration order, so the result follows that order and
        // skips subjects with no record for this child, never building an analysis on an empty
        // list.
        for (subject in Subject.values()) {
            // 只分析有成绩记录的学科
            if (scoreRecords.any { it.childId == childId && it.subject == subject }) {
                analyses.add(analyzeScores(childId, subject))
            }
        }
        
        return analyses
    }
    
    // 根据成绩分析推荐教师
    fun recommendTeachers(childId: String): Map<Subject, List<Teacher>> {
        val recommendations = mutableMapOf<Subject, List<Teacher>>()
        val analyses = getAllSubjectAnalysis(childId)
        
        // A subject qualifies when its percentage average is under 70 or its newest mark fell; the
        // sample math at about 56.89 qualifies on the average alone.
        analyses.forEach { analysis ->
            // 针对薄弱科目或成绩下降的科目推荐教师
            if (analysis.averageScore < 70.0 || analysis.trend == ScoreTrend.DECLINING) {
                // Teachers keep the order of TeacherData.teachers, and only the first three whose
                // specialties match are taken.
                val recommendedTeachers = TeacherData.teachers
                    .filter { teacher ->
                        // 根据科目匹配教师专长
                        teacher.specialties.any { specialty ->
                            isSubjectMatch(analysis.subject, specialty)
                        }
                    }
                    .take(3) // 推荐前3个匹配的教师
                
                // Subjects with no matching teacher get no entry, so an empty map means either no
                // weak subject or no suitable teacher.
                if (recommendedTeachers.isNotEmpty()) {
                    recommendations[analysis.subject] = recommendedTeachers
                }
            }
        }
        
        return recommendations
    }
    
    private fun isSubjectMatch(subject: Subject, specialty: String): Boolean {
        // The when is used as a value, so adding a Subject constant fails to compile until it gets
        // a branch here; matching is a substring test for the Chinese subject name inside the
        // specialty text.
        return when (subject) {
            Subject.CHINESE -> specialty.contains("语文")
            Subject.MATH -> specialty.contains("数学")
            Subject.ENGLISH -> specialty.contains("英语")
            Subject.PHYSICS -> specialty.contains("物理")
            Subject.CHEMISTRY -> specialty.contains("化学")
            Subject.HISTORY -> specialty.contains("历史")
            Subject.GEOGRAPHY -> specialty.contains("地理")
            Subject.BIOLOGY -> specialty.contains("生物")
            Subject.POLITICS -> specialty.contains("政治")
        }
    }
    
    private fun generateRecommendation(subject: Subject, averageScore: Double, trend: ScoreTrend): String {
        val subjectName = subject.displayName
        
        // Branches are tried top to bottom, so their order settles overlaps: an average of 95 with
        // DECLINING hits the warning branch, 85 with STABLE and 75 with IMPROVING both fall to the
        // final else, and anything under 70 gets the below-70 text whatever the trend.
        return when {
            averageScore >= 90 && trend == ScoreTrend.IMPROVING -> {
                "🎉 ${subjectName}成绩优异且持续进步！建议保持当前学习方法，可尝试更有挑战性的题目。"
            }
            averageScore >= 90 && trend == ScoreTrend.STABLE -> {
                "👍 ${subjectName}成绩优秀且稳定，建议拓展学习深度，培养学科兴趣。"
            }
            averageScore >= 80 && trend == ScoreTrend.IMPROVING -> {
                "📈 ${subjectName}成绩良好且在进步，继续努力！可以寻求老师指导突破难点。"
            }
            averageScore >= 70 && trend == ScoreTrend.DECLINING -> {
                "⚠️ ${subjectName}成绩有所下降，建议及时查找原因，可考虑寻求专业教师辅导。"
            }
            averageScore < 70 -> {
                "🎯 ${subjectName}还有较大提升空间，建议加强基础练习，寻找合适的教师进行针对性辅导。"
            }
            else -> {
                "💪 ${subjectName}成绩稳定，继续保持学习热情，适当调整学习方法可能会有更大突破。"
            }
        }
    }
    
    private fun generateChildId(): String {
        // Joins the current millisecond time with a random number from 1000 to 9998, since the
        // upper bound of nextInt is exclusive.
        return "child_${System.currentTimeMillis()}_${Random.nextInt(1000, 9999)}"
    }
    
    private fun generateScoreId(): String {
        // Uses the same scheme as child ids, with a score_ prefix.
        return "score_${System.currentTimeMillis()}_${Random.nextInt(1000, 9999)}"
    }
    
    // 成绩趋势显示文本
    fun getTrendDisplayText(trend: ScoreTrend): String {
        // Maps each trend to the short label shown beside a subject.
        return when (trend) {
            ScoreTrend.IMPROVING -> "📈 进步中"
            ScoreTrend.DECLINING -> "📉 需关注"
            ScoreTrend.STABLE -> "📊 稳定"
        }
    }
    
    // 成绩等级评估
    fun getScoreGrade(score: Int, fullScore: Int = 100): String {
        // Works on percentages so the same bands fit any full score: 120 out of 150 gives 80.0 and
        // lands in 良好. With fullScore 0 the double division gives Infinity for a positive score,
        // which lands in 优秀, or NaN for a zero score, which fails every test and gives 待提高.
        val percentage = (score.toDouble() / fullScore) * 100
        return when {
            percentage >= 90 -> "优秀"
            percentage >= 80 -> "良好"
            percentage >= 70 -> "中等"
            percentage >= 60 -> "及格"
            else -> "待提高"
        }
    }
}
