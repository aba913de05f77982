/*
 * A no-argument action that does nothing when invoked, like an empty callback.
 */
package com.melderen.app.ruanjian

object LocationBarLambda2 : Function0<Unit> {
  override fun invoke() {
  }
}
