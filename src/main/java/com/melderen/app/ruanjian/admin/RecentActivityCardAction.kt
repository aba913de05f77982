package com.melderen.app.ruanjian.admin

/** No-op action used by the recent activity card. */
private object RecentActivityCardAction : () -> Unit { override fun invoke() {} }
