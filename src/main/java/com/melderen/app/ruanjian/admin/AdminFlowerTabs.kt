package com.melderen.app.ruanjian.admin

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Draws four tabs bound to one state holder; tab i is selected exactly when the state equals i, so
 * values outside 0..3 select none.
 */
internal class AdminFlowerTabs(
    private val selectedTab: MutableState<Int>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Same skip rule as the back button: unchanged stable input while skipping jumps to the
        // group end and keeps the previous tabs.
        if (changed and 0x0000000B != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1363249598, changed, -1, "com.melderen.app.ruanjian.admin.AdminFlowerManagementScreen.<anonymous>.<anonymous>.<anonymous> (AdminFlowerManagement.kt:67)")
            }
            val selected =
                selectedTab.value == 0
            // Each click handler is remembered until the tab state changes.
            composer.startReplaceableGroup(668070117)
            val state =
                selectedTab

            // Tracks identity of the state holder, not its value, so switching tabs does not
            // rebuild the handler; only a new holder does.
            val stateChanged =
                composer.changed(state)
            var onClick = composer.rememberedValue()
            // Composer.Empty means first composition in this slot, so a handler must be created
            // even when the state is unchanged.
            if (stateChanged || onClick === Composer.Empty) {
                onClick = SelectFirstTab(state)
                composer.updateRememberedValue(onClick)
            }
            // Each handler lives in its own replaceable group with a distinct key so the four
            // remembered slots never collide.
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            Tab(
                selected = selected,
                onClick = onClick as () -> Unit,
                text = ComposableSingletonsAdminFlowerManagementKt.lambda_3
            )
            val selected1 =
                selectedTab.value == 1
            // The group keys and the order of these four blocks must stay fixed, since remembered
            // values are read back by position.
            composer.startReplaceableGroup(668070302)
            val state1 =
                selectedTab

            val stateChanged1 =
                composer.changed(state1)
            var onClick1 = composer.rememberedValue()
            if (stateChanged1 || onClick1 === Composer.Empty) {
                onClick1 = SelectSecondTab(state1)
                composer.updateRememberedValue(onClick1)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            Tab(
                selected = selected1,
                onClick = onClick1 as () -> Unit,
                text = ComposableSingletonsAdminFlowerManagementKt.lambda_4
            )
            val selected2 =
                selectedTab.value == 2
            composer.startReplaceableGroup(668070485)
            val state2 =
                selectedTab

            val stateChanged2 =
                composer.changed(state2)
            var onClick2 = composer.rememberedValue()
            if (stateChanged2 || onClick2 === Composer.Empty) {
                onClick2 = SelectThirdTab(state2)
                composer.updateRememberedValue(onClick2)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            Tab(
                selected = selected2,
                onClick = onClick2 as () -> Unit,
                text = ComposableSingletonsAdminFlowerManagementKt.lambda_5
            )
            val selected3 =
                selectedTab.value == 3
            // Last tab writes 3; adding a tab needs another group, handler and index here.
            composer.startReplaceableGroup(668070668)
            val state3 =
                selectedTab

            val stateChanged3 =
                composer.changed(state3)
            var onClick3 = composer.rememberedValue()
            if (stateChanged3 || onClick3 === Composer.Empty) {
                onClick3 = SelectFourthTab(state3)
                composer.updateRememberedValue(onClick3)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            Tab(
                selected = selected3,
                onClick = onClick3 as () -> Unit,
                text = ComposableSingletonsAdminFlowerManagementKt.lambda_6
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else composer.skipToGroupEnd()
    }
}
