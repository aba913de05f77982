/*
 * Holds a user type so that calling the instance composes the stats section for it.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.runtime.Composable

/**
 * 个人统计列表项组件
 *
 * @param userType 用户类型
 */
class ProfileStatsItem(
    private val userType: UserType
) {

    @Composable
    operator fun invoke() {
        ProfileStatsSection(userType)
    }
}
