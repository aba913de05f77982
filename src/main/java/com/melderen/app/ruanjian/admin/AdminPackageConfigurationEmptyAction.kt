/*
 * Zero-argument callback that does nothing, for slots needing an action.
 */
package com.melderen.app.ruanjian.admin

internal object AdminPackageConfigurationEmptyAction : Function0<Unit> {
    override fun invoke() = Unit
}
