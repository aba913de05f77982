package com.melderen.app.ruanjian.presentation.parent

import kotlin.jvm.internal.Lambda

// Click handler for a menu card: navigates only when the item has a route
internal class OpenMenuItemRoute(private val menuItem: VerifiedMenuItemData, private val onNavigate: Function1<String, Unit>) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * A null route makes the click a no-op rather than navigating anywhere.
     */
    override fun invoke() {
        val route = menuItem.route
        if (route != null) {
            onNavigate.invoke(route)
        }
    }
}
