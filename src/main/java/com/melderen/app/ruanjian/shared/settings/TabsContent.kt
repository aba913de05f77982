/*
 * Draws three tabs, at indexes 0, 1 and 2, that share the one selectedTab state. Each tab's
 * selection check and click handler pass that state to the same pair of helper functions.
 */
package com.melderen.app.ruanjian.shared.settings

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember

class TabsContent(private val selectedTab: MutableIntState, private val userRole: String) {
    @Composable
    public operator fun invoke() {
        // Tab 0 is selected when enhancedSettingsScreenLambda22 returns 0 for selectedTab. At most
        // one tab matches a given return value, and a value outside 0 to 2 selects none.
        val firstSelected = enhancedSettingsScreenLambda22(selectedTab) == 0
        // Because remember is keyed on selectedTab, recompositions reuse the same click lambda
        // until a different state object is passed in.
        Tab(selected = firstSelected, onClick = remember(selectedTab) {
            { enhancedSettingsScreenLambda23(selectedTab, 0) }
        }, text = ComposableSingletonsEnhancedSettingsScreen.lambda4)
        val secondSelected = enhancedSettingsScreenLambda22(selectedTab) == 1
        val secondClick = remember(selectedTab) {
            { enhancedSettingsScreenLambda23(selectedTab, 1) }
        }
        Tab(selected = secondSelected, onClick = secondClick, text = {
            Text(text = when (userRole) {
                "teacher" -> "教师设置"
                "parent" -> "家长设置"
                "admin" -> "管理设置"
                "institution" -> "机构设置"
                else -> "专属设置"
            })
        })
        val thirdSelected = enhancedSettingsScreenLambda22(selectedTab) == 2
        Tab(selected = thirdSelected, onClick = remember(selectedTab) {
            { enhancedSettingsScreenLambda23(selectedTab, 2) }
        }, text = ComposableSingletonsEnhancedSettingsScreen.lambda5)
    }
}
