package com.melderen.app.ruanjian.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 老师相关 API 接口
 */
interface TeacherApi {

    /**
     * 搜索/筛选老师
     */
    @GET("teacher/search")
    suspend fun searchTeachers(
        @Query("keyword") keyword: String,
        @Query("subject") subject: String,
        @Query("location") location: String,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 20
    ): Response<PagedResponse<TeacherDto>>

    /**
     * 获取老师详情
     */
    @GET("teacher/profile/{id}")
    suspend fun getTeacherProfile(
        @Path("id") teacherId: String
    ): Response<TeacherProfileDto>

    /**
     * 提交老师认证申请
     */
    @POST("teacher/certification")
    suspend fun submitCertification(
        @Body request: CertificationRequest
    ): Response<CertificationDto>

    /**
     * 更新老师时薪
     */
    @PUT("teacher/hourly-rate")
    suspend fun updateHourlyRate(
        @Body request: HourlyRateRequest
    ): Response<Void>

    /**
     * 获取老师认证信息
     */
    @GET("teacher/certifications")
    suspend fun getCertifications(): Response<List<CertificationDto>>
}
