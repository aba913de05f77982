/*
 * Wraps a remote privacy-policy and settings API in suspend functions that each return a kotlin
 * Result instead of throwing. Every call goes to the injected service and counts as success only
 * when the HTTP response succeeded and the body's code is 200. On success it returns either the
 * body's data or the body's message; a non-200 answer or any caught exception becomes a failure.
 * Calls for the user's agreement and settings first build a Bearer header through getAuthToken,
 * while the policy, system-config and feature-flag calls send no token. The Flow helpers and
 * isFeatureEnabled are thin layers over these same calls.
 */
package com.melderen.app.ruanjian.repository

import android.os.Build
import android.util.Log
import com.melderen.app.ruanjian.data.AdminSettings
import com.melderen.app.ruanjian.data.AgreementMethod
import com.melderen.app.ruanjian.data.AgreementType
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
import com.melderen.app.ruanjian.network.api.PrivacySettingsApiService
import com.melderen.app.ruanjian.utils.TokenManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 隐私政策与功能开关仓库类 - 提供隐私政策、用户设置等接口的调用
 */
@Singleton
class PrivacySettingsRepository @Inject constructor(
    private val apiService: PrivacySettingsApiService,
    private val tokenManager: TokenManager
) {

    companion object {
        /**
         * Shared log tag for every success and error line written by this repository.
         */
        private const val TAG = "PrivacySettingsRepo"
    }

    // ====================== 隐私政策相关 ======================

    /**
     * 获取当前的隐私政策
     * @return 当前的隐私政策信息
     */
    suspend fun getCurrentPrivacyPolicy(): Result<PrivacyPolicy> {
        // Each public call uses this shape: one service call, a success check, and a catch that
        // turns any Exception into Result.failure so callers never see a thrown error.
        return try {
            val response = apiService.getCurrentPrivacyPolicy()
            // Both checks are needed: a 2xx HTTP status whose body is null or whose code is not
            // 200 (for example 401 or 500 inside the JSON) goes to the failure branch.
            if (response.isSuccessful && response.body()?.code == 200) {
                // body() is non-null here because the safe-call check above could only equal 200
                // with a body present.
                val policy = response.body()!!.data
                Log.d(TAG, "成功获取隐私政策: version=${policy.version}")
                Result.success(policy)
            } else {
                // Unlike the other methods, this failure text includes the server's body message
                // when there is one, and otherwise falls back to the HTTP status message.
                val errorMsg = "获取隐私政策失败: ${response.body()?.message ?: response.message()}"
                Log.e(TAG, errorMsg)
                Result.failure(Exception(errorMsg))
            }
        } catch (e: Exception) {
            Log.e(TAG, "获取隐私政策异常", e)
            Result.failure(e)
        }
    }

    /**
     * 获取隐私政策指定章节
     * @param policyId 政策ID
     * @param sectionNumber 章节号（可为空）
     * @return 政策章节信息
     */
    suspend fun getPolicySection(
        policyId: Long,
        sectionNumber: String?
    ): Result<PolicySection> {
        return try {
            // sectionNumber is forwarded as given, including null; no token is sent for this call.
            val response = apiService.getPolicySection(policyId, sectionNumber)
            if (response.isSuccessful && response.body()?.code == 200) {
                Result.success(response.body()!!.data)
            } else {
                // The failure carries only this fixed text; the HTTP status and server message are
                // not included and this branch writes no log line.
                Result.failure(Exception("获取章节失败"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "获取政策章节异常", e)
            Result.failure(e)
        }
    }

    /**
     * 记录用户同意隐私政策
     * @param policyVersion 政策版本号
     * @param agreementType 协议类型
     * @param agreementMethod 同意方式
     * @return 记录结果
     */
    suspend fun recordPrivacyAgreement(
        policyVersion: String,
        agreementType: AgreementType,
        agreementMethod: AgreementMethod
    ): Result<String> {
        return try {
            // The token is fetched inside the try, so a missing token becomes Result.failure
            // before the request is built or anything is sent.
            val token = getAuthToken()
            // The request bundles the caller's version, type and method with a device-info map
            // built fresh for each call.
            val request = PrivacyAgreementRequest(
                policyVersion = policyVersion,
                agreementType = agreementType,
                agreementMethod = agreementMethod,
                deviceInfo = getDeviceInfo()
            )
            // The Bearer string goes to the service as a separate argument next to the request
            // body.
            val response = apiService.recordPrivacyAgreement(token, request)
            if (response.isSuccessful && response.body()?.code == 200) {
                Log.d(TAG, "成功记录隐私政策同意")
                // On success the caller receives the server's message string, not a data object.
                Result.success(response.body()!!.message)
            } else {
                Result.failure(Exception("记录同意失败"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "记录隐私政策同意异常", e)
            Result.failure(e)
        }
    }

    /**
     * 检查用户隐私政策同意状态
     * @return 同意状态信息
     */
    suspend fun checkPrivacyAgreementStatus(): Result<PrivacyAgreementStatus> {
        return try {
            // Needs a stored token; without one the result is a failure carrying the
            // IllegalStateException from getAuthToken.
            val token = getAuthToken()
            val response = apiService.checkPrivacyAgreementStatus(token)
            if (response.isSuccessful && response.body()?.code == 200) {
                Result.success(response.body()!!.data)
            } else {
                Result.failure(Exception("检查状态失败"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "检查隐私政策同意状态异常", e)
            Result.failure(e)
        }
    }

    // ====================== 功能开关相关 ======================

    /**
     * 获取通用用户设置
     * @return 用户设置信息
     */
    suspend fun getUserSettings(): Result<UserSettings> {
        return try {
            val token = getAuthToken()
            // The same token rule applies to each settings getter and updater below: no token
            // means no network call.
            val response = apiService.getUserSettings(token)
            if (response.isSuccessful && response.body()?.code == 200) {
                Log.d(TAG, "成功获取用户设置")
                Result.success(response.body()!!.data)
            } else {
                Result.failure(Exception("获取设置失败"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "获取用户设置异常", e)
            Result.failure(e)
        }
    }

    /**
     * 更新通用用户设置
     * @param settings 用户设置信息
     * @return 更新结果
     */
    suspend fun updateUserSettings(settings: UserSettings): Result<String> {
        return try {
            val token = getAuthToken()
            // The caller's settings object is passed to the service unchanged; nothing is checked
            // or merged locally.
            val response = apiService.updateUserSettings(token, settings)
            if (response.isSuccessful && response.body()?.code == 200) {
                Log.d(TAG, "成功更新用户设置")
                // Update methods return the server's message text on success, while getters return
                // the decoded data.
                Result.success(response.body()!!.message)
            } else {
                Result.failure(Exception("更新设置失败"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "更新用户设置异常", e)
            Result.failure(e)
        }
    }

    /**
     * 获取完整设置
     * @return 完整设置信息
     */
    suspend fun getCompleteSettings(): Result<CompleteSettings> {
        return try {
            val token = getAuthToken()
            // Fetches the combined settings object in one call, separately from the per-role
            // getters that follow.
            val response = apiService.getCompleteSettings(token)
            if (response.isSuccessful && response.body()?.code == 200) {
                Result.success(response.body()!!.data)
            } else {
                Result.failure(Exception("获取完整设置失败"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "获取完整设置异常", e)
            Result.failure(e)
        }
    }

    /**
     * 获取家长功能设置
     */
    suspend fun getParentSettings(): Result<ParentSettings> {
        return try {
            val token = getAuthToken()
            // Per-role getters and updaters for parent, teacher, institution and admin all repeat
            // the same check-and-wrap pattern, each with its own fixed failure text.
            val response = apiService.getParentSettings(token)
            if (response.isSuccessful && response.body()?.code == 200) {
                Result.success(response.body()!!.data)
            } else {
                Result.failure(Exception("获取家长设置失败"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "获取家长设置异常", e)
            Result.failure(e)
        }
    }

    /**
     * 更新家长功能设置
     */
    suspend fun updateParentSettings(settings: ParentSettings): Result<String> {
        return try {
            val token = getAuthToken()
            // Passes the parent settings to the service as given; the returned message is whatever
            // the server sent.
            val response = apiService.updateParentSettings(token, settings)
            if (response.isSuccessful && response.body()?.code == 200) {
                Result.success(response.body()!!.message)
            } else {
                Result.failure(Exception("更新家长设置失败"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "更新家长设置异常", e)
            Result.failure(e)
        }
    }

    /**
     * 获取教师功能设置
     */
    suspend fun getTeacherSettings(): Result<TeacherSettings> {
        return try {
            val token = getAuthToken()
            // Teacher settings follow the same token and code-200 rules as the parent calls.
            val response = apiService.getTeacherSettings(token)
            if (response.isSuccessful && response.body()?.code == 200) {
                Result.success(response.body()!!.data)
            } else {
                Result.failure(Exception("获取教师设置失败"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "获取教师设置异常", e)
            Result.failure(e)
        }
    }

    /**
     * 更新教师功能设置
     */
    suspend fun updateTeacherSettings(settings: TeacherSettings): Result<String> {
        return try {
            val token = getAuthToken()
            val response = apiService.updateTeacherSettings(token, settings)
            if (response.isSuccessful && response.body()?.code == 200) {
                Result.success(response.body()!!.message)
            } else {
                Result.failure(Exception("更新教师设置失败"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "更新教师设置异常", e)
            Result.failure(e)
        }
    }

    /**
     * 获取机构设置
     */
    suspend fun getInstitutionSettings(): Result<InstitutionSettings> {
        return try {
            val token = getAuthToken()
            // Institution settings are read with the caller's token, like every other role getter
            // here.
            val response = apiService.getInstitutionSettings(token)
            if (response.isSuccessful && response.body()?.code == 200) {
                Result.success(response.body()!!.data)
            } else {
                Result.failure(Exception("获取机构设置失败"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "获取机构设置异常", e)
            Result.failure(e)
        }
    }

    /**
     * 更新机构设置
     */
    suspend fun updateInstitutionSettings(settings: InstitutionSettings): Result<String> {
        return try {
            val token = getAuthToken()
            val response = apiService.updateInstitutionSettings(token, settings)
            if (response.isSuccessful && response.body()?.code == 200) {
                Result.success(response.body()!!.message)
            } else {
                Result.failure(Exception("更新机构设置失败"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "更新机构设置异常", e)
            Result.failure(e)
        }
    }

    /**
     * 获取管理员设置
     */
    suspend fun getAdminSettings(): Result<AdminSettings> {
        return try {
            val token = getAuthToken()
            // Admin settings also need only a stored token; nothing in this class checks the
            // user's role before the call.
            val response = apiService.getAdminSettings(token)
            if (response.isSuccessful && response.body()?.code == 200) {
                Result.success(response.body()!!.data)
            } else {
                Result.failure(Exception("获取管理员设置失败"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "获取管理员设置异常", e)
            Result.failure(e)
        }
    }

    /**
     * 更新管理员设置
     */
    suspend fun updateAdminSettings(settings: AdminSettings): Result<String> {
        return try {
            val token = getAuthToken()
            val response = apiService.updateAdminSettings(token, settings)
            if (response.isSuccessful && response.body()?.code == 200) {
                Result.success(response.body()!!.message)
            } else {
                Result.failure(Exception("更新管理员设置失败"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "更新管理员设置异常", e)
            Result.failure(e)
        }
    }

    // ====================== 系统配置相关 ======================

    /**
     * 获取系统配置
     * @return 配置信息
     */
    suspend fun getSystemConfig(): Result<SystemConfig> {
        return try {
            // System config is requested without a token, so it works when the user is not signed
            // in.
            val response = apiService.getSystemConfig()
            if (response.isSuccessful && response.body()?.code == 200) {
                Result.success(response.body()!!.data)
            } else {
                Result.failure(Exception("获取系统配置失败"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "获取系统配置异常", e)
            Result.failure(e)
        }
    }

    /**
     * 检查功能开关状态
     * @param featureKey 功能键
     * @return 功能开关状态
     */
    suspend fun getFeatureFlag(featureKey: String): Result<FeatureFlagStatus> {
        return try {
            // Feature flags are fetched without a token; featureKey is passed through without
            // being checked or encoded here.
            val response = apiService.getFeatureFlag(featureKey)
            if (response.isSuccessful && response.body()?.code == 200) {
                Result.success(response.body()!!.data)
            } else {
                Result.failure(Exception("获取功能开关失败"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "获取功能开关异常", e)
            Result.failure(e)
        }
    }

    /**
     * 便捷方法：检查功能是否启用
     * @param featureKey 功能键
     * @return 是否启用
     */
    suspend fun isFeatureEnabled(featureKey: String): Boolean {
        return try {
            val result = getFeatureFlag(featureKey)
            // Any failed Result (no network, non-200 code or exception) becomes false, so a caller
            // cannot tell a disabled feature from an unreachable server; e.g. a 500 for "chat"
            // returns false.
            result.getOrNull()?.enabled ?: false
        } catch (e: Exception) {
            // getFeatureFlag already catches Exception, so this branch is only reached by
            // something thrown outside that call.
            false
        }
    }

    // ====================== 辅助方法 ======================

    /**
     * 获取认证Token
     */
    private fun getAuthToken(): String {
        // A missing or empty token throws here, which callers turn into Result.failure; otherwise
        // the method returns a string starting with "Bearer ".
        val token = tokenManager.getToken()
        // The stored token is used as is after the prefix; for example, a token "abc123" becomes
        // "Bearer abc123", while both null and "" reach the throw branch.
        return if (!token.isNullOrEmpty()) {
            "Bearer $token"
        } else {
            throw IllegalStateException("未找到认证Token")
        }
    }

    /**
     * 获取设备信息
     */
    private fun getDeviceInfo(): Map<String, Any> {
        // Values mix Strings with the Int SDK level, so the map is typed Any; it is rebuilt on
        // every call rather than cached.
        return mapOf(
            "platform" to "Android",
            "model" to Build.MODEL,
            "manufacturer" to Build.MANUFACTURER,
            "osVersion" to Build.VERSION.RELEASE,
            "sdkVersion" to Build.VERSION.SDK_INT
        )
    }

    /**
     * 获取隐私政策（Flow方式）
     */
    fun getPrivacyPolicyFlow(): Flow<Result<PrivacyPolicy>> = flow {
        // The flow is cold: each collection runs the request again and emits exactly one Result,
        // success or failure, then completes.
        emit(getCurrentPrivacyPolicy())
    }

    /**
     * 获取用户设置（Flow方式）
     */
    fun getUserSettingsFlow(): Flow<Result<UserSettings>> = flow {
        // Because the call runs when the flow is collected, the token check also happens then, not
        // when this method is called.
        emit(getUserSettings())
    }
}
