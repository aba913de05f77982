/*
 * Holds one institution's contact details, coordinates and distance; rating defaults to 4.5 and
 * studentCount to 0.
 */
package com.melderen.app.ruanjian.map

data class Institution(
    val name: String,
    val address: String,
    val phone: String,
    val latitude: Double,
    val longitude: Double,
    val distance: Double,
    val uid: String,
    val rating: Float = 4.5f, // 默认评分4.5星
    val studentCount: Int = 0 // 学生人数
)
