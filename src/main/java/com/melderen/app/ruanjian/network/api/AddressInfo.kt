package com.melderen.app.ruanjian.network.api

import com.melderen.app.ruanjian.network.PoiInfo

/**
 * 地址信息
 */
data class AddressInfo(
    val formattedAddress: String,   // 格式化地址（完整地址描述）
    val province: String,           // 省份
    val city: String,               // 城市
    val district: String,           // 区县
    val street: String,             // 街道
    val streetNumber: String?,      // 门牌号
    val poiList: List<PoiInfo>      // 周边POI列表
)
