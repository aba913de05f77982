/*
 * Keeps per-parent student lists under keys of the form students_<parentId>, using DataManager for
 * storage and for the ApiResult wrapping of each call. A read builds a fixed pair of mock students
 * and hands them to DataManager.loadData with the key. addStudent first runs that read, then
 * appends the new student and saves the whole list under the same key. getStudents and
 * addStudentSimple pass default_parent as the parent id, so both share one stored list.
 */
package com.melderen.app.ruanjian.data

import com.melderen.app.ruanjian.core.data.DataManager

/**
 * 学生管理服务
 */
object StudentManagementService {
    
    private const val STUDENTS_KEY = "students_data"
    
    /**
     * 获取学生列表（简化版本）
     */
    suspend fun getStudents(): DataManager.ApiResult<List<EnhancedStudent>> {
        // 使用默认parentId获取学生列表
        return getStudentsByParentId("default_parent")
    }
    
    /**
     * 添加学生（简化版本）
     */
    suspend fun addStudentSimple(student: EnhancedStudent): DataManager.ApiResult<EnhancedStudent> {
        // 使用默认parentId
        return addStudent("default_parent", student)
    }
    
    /**
     * 获取指定家长的学生列表
     */
    suspend fun getStudentsByParentId(parentId: String): DataManager.ApiResult<List<EnhancedStudent>> {
        return DataManager.mockApiRequest {
            // For parentId p1 the key is students_p1; addStudent builds the same string when
            // saving, so the two must stay in step.
            val key = "students_$parentId"
            // The mock list is rebuilt on every call, with fresh timestamps, before loadData is
            // asked for the key.
            val mockStudents = generateMockStudents(parentId)
            DataManager.loadData(key, mockStudents)
        }
    }
    
    /**
     * 添加学生
     */
    suspend fun addStudent(parentId: String, student: EnhancedStudent): DataManager.ApiResult<EnhancedStudent> {
        // 先获取当前学生列表状态
        val currentStudentsResult = getStudentsByParentId(parentId)
        
        // The read ran before and outside this block, so its result is already fixed when the
        // block runs.
        return DataManager.mockApiRequest {
            if (currentStudentsResult is DataManager.ApiResult.Success) {
                // The plus operator makes a new list and does no duplicate check: two stored
                // students plus one already present give three entries.
                val currentStudents = currentStudentsResult.data + student
                DataManager.saveData("students_$parentId", currentStudents)
                // The block returns only the added student, not the saved list.
                student
            } else {
                throw Exception("无法获取当前学生列表")
            }
        }
    }
    
    /**
     * 生成模拟学生数据
     */
    private suspend fun generateMockStudents(parentId: String): List<EnhancedStudent> {
        // createdTime and lastUpdated hold the current epoch milliseconds as a string.
        return listOf(
            EnhancedStudent(
                id = "student_1",
                name = "张小明",
                school = "实验小学",
                grade = "三年级",
                className = "3班",
                gender = Gender.MALE,
                birthDate = "2010-05-15",
                subjects = listOf("数学", "语文", "英语"),
                learningGoals = "提高数学成绩",
                currentGPA = 85.0,
                attendanceRate = 95.0,
                homeworkCompletionRate = 90.0,
                createdTime = System.currentTimeMillis().toString(),
                lastUpdated = System.currentTimeMillis().toString()
            ),
            EnhancedStudent(
                id = "student_2",
                name = "李小华",
                school = "实验小学",
                grade = "五年级",
                className = "1班",
                gender = Gender.FEMALE,
                birthDate = "2008-03-20",
                subjects = listOf("数学", "语文", "科学"),
                learningGoals = "全面发展",
                currentGPA = 92.0,
                attendanceRate = 98.0,
                homeworkCompletionRate = 95.0,
                createdTime = System.currentTimeMillis().toString(),
                lastUpdated = System.currentTimeMillis().toString()
            )
        )
    }
}
