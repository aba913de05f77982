/*
 * No-op callback for places that need a () -> Unit; calling it has no effect.
 */
package com.melderen.app.ruanjian

private object QuickPublishEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
