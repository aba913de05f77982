package com.melderen.app.ruanjian.network

/**
 * 逆地理编码数据
 */
data class ReverseGeocodeData(
    val formatted_address: String,
    val province: String,
    val city: String,
    val district: String,
    val street: String?,
    val street_number: String?,
    val business: String?,
    val pois: List<PoiInfo>?
)
