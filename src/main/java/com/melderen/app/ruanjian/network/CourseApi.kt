package com.melderen.app.ruanjian.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 课程相关API接口
 */
interface CourseApi {

    /**
     * 获取课程列表
     * @param page 页码 (默认0)
     * @param size 每页数量 (默认20)
     * @return 分页课程列表
     */
    @GET("course/list")
    suspend fun getCourses(
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 20
    ): Response<PagedResponse<CourseDto>>

    /**
     * 获取课程详情
     * @param courseId 课程ID
     * @return 课程详情
     */
    @GET("course/{id}")
    suspend fun getCourse(
        @Path("id") courseId: String
    ): Response<CourseDto>

    /**
     * 预约课程
     * @param request 预约请求
     * @return 预约信息
     */
    @POST("course/book")
    suspend fun bookCourse(
        @Body request: BookCourseRequest
    ): Response<BookingDto>

    /**
     * 获取我的预约列表
     * @return 预约列表
     */
    @GET("course/bookings")
    suspend fun getMyBookings(): Response<List<BookingDto>>
}
