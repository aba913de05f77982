/*
 * Adds four separate lazy list items in a fixed order: the overview, recent activity, platform
 * overview and quick actions sections.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyListScope

data object DashboardOverviewContent : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            AdminDashboardOverviewContent()
        }
        scope.item {
            RecentActivitySection()
        }
        scope.item {
            PlatformOverviewSection()
        }
        scope.item {
            QuickActionsSection()
        }
    }

}
