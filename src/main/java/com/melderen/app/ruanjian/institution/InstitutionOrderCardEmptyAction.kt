/*
 * Callable object whose invocation does nothing, for places needing a no-argument action.
 */
package com.melderen.app.ruanjian.institution

internal object InstitutionOrderCardEmptyAction {
    operator fun invoke() {
        // No-op action.
    }
}
