/*
 * Wraps a Retrofit map API behind five suspend calls: nearby institutions, geocoding, reverse
 * geocoding, route planning and saving a location. Each call switches to the IO dispatcher, calls
 * the matching MapApi method and turns the outcome into a Result. A call succeeds only when the
 * HTTP status is successful and the body's code is 0; any thrown exception is logged and returned
 * as a failure. The API proxy is created on first use, and only after the privacy consent check
 * passes.
 */
package com.melderen.app.ruanjian.network

import android.util.Log
import com.melderen.app.ruanjian.privacy.PrivacyComplianceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapService {
    
    /**
     * Built on first access. If the consent check fails, the initializer throws and the lazy value
     * stays unset, so the next access runs the check again. Once the proxy exists, consent is not
     * checked again.
     */
    private val mapApi: MapApi by lazy {
        // Every access happens inside a method's try block, so this IllegalStateException reaches
        // callers as Result.failure rather than a crash.
        if (!PrivacyComplianceManager.canMakeNetworkRequest()) {
            throw IllegalStateException("MapService 需要在用户同意隐私政策后才能使用")
        }
        ApiClient.retrofit.create(MapApi::class.java)
    }
    
    /**
     * 获取附近培训机构
     */
    suspend fun getNearbyInstitutions(
        latitude: Double,
        longitude: Double,
        radius: Int = 5000,
        keyword: String = "教育培训"
    ): Result<NearbyInstitutionsResponse> = withContext(Dispatchers.IO) {
        // The catch also covers the lazy initializer above, network and IO errors, and body
        // parsing errors. Each becomes Result.failure with the original exception.
        try {
            Log.d("MapService", "获取附近机构: lat=$latitude, lng=$longitude, radius=$radius")
            
            val response = mapApi.getNearbyInstitutions(latitude, longitude, radius, keyword)
            
            // Outcomes are classified in three steps. HTTP 200 with code 0 is success. HTTP 200
            // with code 3 and message "x" fails with "x". HTTP 200 with a null body fails with the
            // default text, because the null-safe code check is false and the message is null.
            // HTTP 500 fails with a message carrying 500.
            if (response.isSuccessful && response.body()?.code == 0) {
                Log.d("MapService", "获取成功: ${response.body()?.data?.total}个机构")
                // The non-null assertion holds because the condition above already needed a
                // non-null body with code 0.
                Result.success(response.body()!!)
            } else if (response.isSuccessful) {
                val error = response.body()?.message ?: "获取失败"
                Log.e("MapService", error)
                Result.failure(Exception(error))
            } else {
                // For non-2xx responses only the HTTP status code is reported; the error body is
                // never read.
                val error = "服务器错误: ${response.code()}"
                Log.e("MapService", error)
                Result.failure(Exception(error))
            }
        } catch (e: Exception) {
            Log.e("MapService", "获取附近机构异常", e)
            Result.failure(e)
        }
    }
    
    /**
     * 地址转坐标
     */
    suspend fun geocode(
        address: String,
        city: String = "北京"
    ): Result<GeocodeResponse> = withContext(Dispatchers.IO) {
        try {
            Log.d("MapService", "地址转坐标: $address, 城市: $city")
            
            val response = mapApi.geocode(address, city)
            
            // Same three-way classification as the nearby query. The success log reads coordinates
            // null-safely, so a missing data field logs null but still counts as success.
            if (response.isSuccessful && response.body()?.code == 0) {
                Log.d("MapService", "解析成功: lat=${response.body()?.data?.latitude}, lng=${response.body()?.data?.longitude}")
                Result.success(response.body()!!)
            } else if (response.isSuccessful) {
                val error = response.body()?.message ?: "地址解析失败"
                Log.e("MapService", error)
                Result.failure(Exception(error))
            } else {
                val error = "服务器错误: ${response.code()}"
                Log.e("MapService", error)
                Result.failure(Exception(error))
            }
        } catch (e: Exception) {
            Log.e("MapService", "地址解析异常", e)
            Result.failure(e)
        }
    }
    
    /**
     * 坐标转地址
     */
    suspend fun reverseGeocode(
        latitude: Double,
        longitude: Double
    ): Result<ReverseGeocodeResponse> = withContext(Dispatchers.IO) {
        try {
            Log.d("MapService", "坐标转地址: lat=$latitude, lng=$longitude")
            
            val response = mapApi.reverseGeocode(latitude, longitude)
            
            if (response.isSuccessful && response.body()?.code == 0) {
                // Success depends only on code 0, so a body without data or formatted_address
                // still returns success.
                Log.d("MapService", "解析成功: ${response.body()?.data?.formatted_address}")
                Result.success(response.body()!!)
            } else if (response.isSuccessful) {
                val error = response.body()?.message ?: "坐标解析失败"
                Log.e("MapService", error)
                Result.failure(Exception(error))
            } else {
                val error = "服务器错误: ${response.code()}"
                Log.e("MapService", error)
                Result.failure(Exception(error))
            }
        } catch (e: Exception) {
            Log.e("MapService", "坐标解析异常", e)
            Result.failure(e)
        }
    }
    
    /**
     * 路线规划
     */
    suspend fun planRoute(
        originLat: Double,
        originLng: Double,
        destLat: Double,
        destLng: Double,
        mode: String = "driving"
    ): Result<RouteResponse> = withContext(Dispatchers.IO) {
        try {
            Log.d("MapService", "路线规划: ($originLat,$originLng) -> ($destLat,$destLng), mode=$mode")
            
            // Coordinates are packed in origin-then-destination order into the request body. The
            // mode string, "driving" by default, is passed through without checks.
            val request = RouteRequest(originLat, originLng, destLat, destLng, mode)
            val response = mapApi.planRoute(request)
            
            if (response.isSuccessful && response.body()?.code == 0) {
                // The logged route count is null when data or routes is missing, and the result is
                // still a success.
                Log.d("MapService", "路线规划成功: ${response.body()?.data?.routes?.size}条路线")
                Result.success(response.body()!!)
            } else if (response.isSuccessful) {
                val error = response.body()?.message ?: "路线规划失败"
                Log.e("MapService", error)
                Result.failure(Exception(error))
            } else {
                val error = "服务器错误: ${response.code()}"
                Log.e("MapService", error)
                Result.failure(Exception(error))
            }
        } catch (e: Exception) {
            Log.e("MapService", "路线规划异常", e)
            Result.failure(e)
        }
    }
    
    /**
     * 保存位置
     */
    suspend fun saveLocation(
        latitude: Double,
        longitude: Double,
        address: String? = null
    ): Result<BaseResponse> = withContext(Dispatchers.IO) {
        try {
            Log.d("MapService", "保存位置: lat=$latitude, lng=$longitude")
            
            // A null address is placed in the request unchanged, so the caller may save bare
            // coordinates.
            val request = SaveLocationRequest(latitude, longitude, address)
            val response = mapApi.saveLocation(request)
            
            if (response.isSuccessful && response.body()?.code == 0) {
                Log.d("MapService", "位置保存成功")
                // The returned BaseResponse is the raw body; callers see only its code and
                // message.
                Result.success(response.body()!!)
            } else if (response.isSuccessful) {
                val error = response.body()?.message ?: "保存失败"
                Log.e("MapService", error)
                Result.failure(Exception(error))
            } else {
                val error = "服务器错误: ${response.code()}"
                Log.e("MapService", error)
                Result.failure(Exception(error))
            }
        } catch (e: Exception) {
            Log.e("MapService", "保存位置异常", e)
            Result.failure(e)
        }
    }
}
