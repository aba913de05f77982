/*
 * Returns course bookings for a user by running a generator of two fixed sample bookings inside
 * DataManager.mockApiRequest, which wraps them in an ApiResult.
 */
package com.melderen.app.ruanjian.data

object CourseManagementService {
    
    suspend fun getCourseBookings(userId: String): com.melderen.app.ruanjian.core.data.DataManager.ApiResult<List<SimpleCourseBooking>> {
        return com.melderen.app.ruanjian.core.data.DataManager.mockApiRequest {
            // 模拟生成预约数据
            generateMockBookings()
        }
    }
    
    /**
     * Builds a new list of two SimpleCourseBooking items on each call, with status stored as
     * display text rather than a BookingStatus value.
     */
    private fun generateMockBookings(): List<SimpleCourseBooking> {
        return listOf(
            SimpleCourseBooking(
                id = "booking_1",
                courseName = "数学基础课程",
                teacherName = "李老师",
                time = "2025-01-20 14:00",
                status = "已确认"
            ),
            SimpleCourseBooking(
                id = "booking_2",
                courseName = "英语口语练习",
                teacherName = "王老师",
                time = "2025-01-22 16:00",
                status = "待确认"
            )
        )
    }
}
