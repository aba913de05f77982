/*
 * A shared Function0 instance used as the action button's click callback.
 */
package com.melderen.app.ruanjian.presentation.parent

internal object ComposableSingletonsPersistentChatScreenOnClick : Function0<Unit> {

  override operator fun invoke() {
  }
}
