/*
 * A second Function0 object whose invoke has an empty body, so calling it has no effect.
 */
package com.melderen.app.ruanjian.teacher

internal object TeacherRankingNoOp2 : Function0<Unit> {
    override fun invoke() {
    }
}
