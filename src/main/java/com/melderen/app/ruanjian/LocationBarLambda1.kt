/*
 * A no-argument action whose invoke has an empty body and does nothing.
 */
package com.melderen.app.ruanjian

object LocationBarLambda1 : Function0<Unit> {
  override fun invoke() {
  }
}
