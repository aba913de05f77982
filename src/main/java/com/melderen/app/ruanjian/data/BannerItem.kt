package com.melderen.app.ruanjian.data

// 数据类定义
data class BannerItem(
    val id: Int,
    val tag: String,
    val title: String,
    val subtitle: String,
    val action: String,
    val hasImage: Boolean
)
