/*
 * Holds a map point as latitude and longitude with a display address and an optional title, plus a
 * fixed list of preset points.
 */
package com.melderen.app.ruanjian.maps

/**
 * 地图位置数据
 */
data class MapLocation(
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val title: String = ""
) {
    companion object {
        /**
         * Three preset points, each with a title. As a companion value, every caller gets the same
         * list instance.
         */
        val DEFAULT_LOCATIONS = listOf(
            MapLocation(
                latitude = 26.0745,
                longitude = 119.2965,
                address = "示例省示例市示例区示例路1号",
                title = "示例机构总部"
            ),
            MapLocation(
                latitude = 26.0843,
                longitude = 119.3017,
                address = "示例省示例市示例区示例路2号",
                title = "教学点1"
            ),
            MapLocation(
                latitude = 26.0612,
                longitude = 119.3154,
                address = "示例省示例市示例区示例路3号",
                title = "教学点2"
            )
        )
    }
}
