/*
 * Defines two gender values, each with a Chinese display label.
 */
package com.melderen.app.ruanjian.data

/**
 * 性别枚举
 */
enum class Gender(val displayName: String) {
    MALE("男"),
    FEMALE("女")
}
