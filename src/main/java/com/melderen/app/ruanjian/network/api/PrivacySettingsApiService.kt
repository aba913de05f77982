package com.melderen.app.ruanjian.network.api

import com.melderen.app.ruanjian.data.AdminSettings
import com.melderen.app.ruanjian.data.ApiResponse
import com.melderen.app.ruanjian.data.CompleteSettings
import com.melderen.app.ruanjian.data.FeatureFlagStatus
import com.melderen.app.ruanjian.data.InstitutionSettings
import com.melderen.app.ruanjian.data.ParentSettings
import com.melderen.app.ruanjian.data.PolicySection
import com.melderen.app.ruanjian.data.PrivacyAgreementRequest
import com.melderen.app.ruanjian.data.PrivacyAgreementStatus
import com.melderen.app.ruanjian.data.PrivacyPolicy
import com.melderen.app.ruanjian.data.SystemConfig
import com.melderen.app.ruanjian.data.TeacherSettings
import com.melderen.app.ruanjian.data.UserSettings

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 隐私与设置API服务
 */
interface PrivacySettingsApiService {
    
    // ==================== 隐私政策相关API ====================
    
    /**
     * 获取当前有效的隐私政策
     */
    @GET("privacy/policy")
    suspend fun getCurrentPrivacyPolicy(): Response<ApiResponse<PrivacyPolicy>>
    
    /**
     * 检查用户隐私同意状态
     */
    @GET("privacy/agreement/status")
    suspend fun checkPrivacyAgreementStatus(
        @Header("Authorization") token: String
    ): Response<ApiResponse<PrivacyAgreementStatus>>
    
    /**
     * 记录用户隐私政策同意
     */
    @POST("privacy/agree")
    suspend fun recordPrivacyAgreement(
        @Header("Authorization") token: String,
        @Body request: PrivacyAgreementRequest
    ): Response<ApiResponse<String>>
    
    /**
     * 获取隐私政策章节
     */
    @GET("privacy/policy/{policyId}/section/{sectionNumber}")
    suspend fun getPolicySection(
        @Path("policyId") policyId: Long,
        @Path("sectionNumber") sectionNumber: String?
    ): Response<ApiResponse<PolicySection>>
    
    // ==================== 系统配置相关API ====================
    
    /**
     * 获取系统配置信息
     */
    @GET("system/config")
    suspend fun getSystemConfig(): Response<ApiResponse<SystemConfig>>
    
    /**
     * 检查功能开关状态
     */
    @GET("system/feature/{featureKey}")
    suspend fun getFeatureFlag(
        @Path("featureKey") featureKey: String
    ): Response<ApiResponse<FeatureFlagStatus>>
    
    /**
     * 检查应用版本更新
     */
    @GET("system/version/check")
    suspend fun checkAppUpdate(
        @Query("platform") platform: String = "ANDROID",
        @Query("currentVersion") currentVersion: String
    ): Response<ApiResponse<AppUpdateInfo>>
    
    // ==================== 用户设置相关API ====================
    
    /**
     * 获取用户完整设置
     */
    @GET("settings/complete")
    suspend fun getCompleteSettings(
        @Header("Authorization") token: String
    ): Response<ApiResponse<CompleteSettings>>
    
    /**
     * 获取基础设置
     */
    @GET("settings/basic")
    suspend fun getUserSettings(
        @Header("Authorization") token: String
    ): Response<ApiResponse<UserSettings>>
    
    /**
     * 更新基础设置
     */
    @PUT("settings/basic")
    suspend fun updateUserSettings(
        @Header("Authorization") token: String,
        @Body settings: UserSettings
    ): Response<ApiResponse<String>>
    
    /**
     * 获取家长设置
     */
    @GET("settings/parent")
    suspend fun getParentSettings(
        @Header("Authorization") token: String
    ): Response<ApiResponse<ParentSettings>>
    
    /**
     * 更新家长设置
     */
    @PUT("settings/parent")
    suspend fun updateParentSettings(
        @Header("Authorization") token: String,
        @Body settings: ParentSettings
    ): Response<ApiResponse<String>>
    
    /**
     * 获取教师设置
     */
    @GET("settings/teacher")
    suspend fun getTeacherSettings(
        @Header("Authorization") token: String
    ): Response<ApiResponse<TeacherSettings>>
    
    /**
     * 更新教师设置
     */
    @PUT("settings/teacher")
    suspend fun updateTeacherSettings(
        @Header("Authorization") token: String,
        @Body settings: TeacherSettings
    ): Response<ApiResponse<String>>
    
    /**
     * 获取管理者设置
     */
    @GET("settings/admin")
    suspend fun getAdminSettings(
        @Header("Authorization") token: String
    ): Response<ApiResponse<AdminSettings>>
    
    /**
     * 更新管理者设置
     */
    @PUT("settings/admin")
    suspend fun updateAdminSettings(
        @Header("Authorization") token: String,
        @Body settings: AdminSettings
    ): Response<ApiResponse<String>>
    
    /**
     * 获取机构设置
     */
    @GET("settings/institution")
    suspend fun getInstitutionSettings(
        @Header("Authorization") token: String
    ): Response<ApiResponse<InstitutionSettings>>
    
    /**
     * 更新机构设置
     */
    @PUT("settings/institution")
    suspend fun updateInstitutionSettings(
        @Header("Authorization") token: String,
        @Body settings: InstitutionSettings
    ): Response<ApiResponse<String>>
}
