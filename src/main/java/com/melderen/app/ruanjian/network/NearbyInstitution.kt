package com.melderen.app.ruanjian.network

/**
 * 附近的培训机构；distance 为到查询点的距离（米）
 */
data class NearbyInstitution(
    val id: String,
    val name: String,
    val address: String,
    val phone: String?,
    val rating: Double,
    val distance: Double,
    val latitude: Double,
    val longitude: Double
)
