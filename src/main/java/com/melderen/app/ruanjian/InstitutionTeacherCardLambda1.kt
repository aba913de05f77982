/*
 * A no-argument action whose invoke does nothing, so calling it has no effect.
 */
package com.melderen.app.ruanjian

object InstitutionTeacherCardLambda1 : Function0<Unit> {
  override fun invoke() {
  }
}
