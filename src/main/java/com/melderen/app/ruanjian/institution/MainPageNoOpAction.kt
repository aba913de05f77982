/*
 * Action callback that does nothing when it is invoked.
 */
package com.melderen.app.ruanjian.institution

object MainPageNoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
