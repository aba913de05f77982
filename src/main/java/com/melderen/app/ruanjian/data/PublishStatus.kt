/*
 * Lists the three states a published request can be in, each with its display label.
 */
package com.melderen.app.ruanjian.data

enum class PublishStatus(val displayName: String) {
    ACTIVE("进行中"),
    COMPLETED("已完成"),
    CANCELLED("已取消")
}
