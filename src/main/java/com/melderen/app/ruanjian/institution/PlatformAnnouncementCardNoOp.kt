package com.melderen.app.ruanjian.institution

// Default click handler that does nothing
internal object PlatformAnnouncementCardNoOp : Function0<Unit> {
    /**
     * Shared instance, so callers without a click action reuse one object.
     */
    override fun invoke() {}
}
