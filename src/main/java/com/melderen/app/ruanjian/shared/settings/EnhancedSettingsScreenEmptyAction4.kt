/*
 * A stateless singleton callback whose invoke does nothing and returns Unit.
 */
package com.melderen.app.ruanjian.shared.settings

internal object EnhancedSettingsScreenEmptyAction4 : Function0<Unit> {
    override operator fun invoke() {
    }
}
