package com.melderen.app.ruanjian.components

/**
 * No-op click action used in the reviews section.
 */
internal object ParentReviewsSectionEmptyAction : () -> Unit {
    /**
     * Does nothing, so a click on a control that takes this has no effect.
     */
    override fun invoke() {}
}
