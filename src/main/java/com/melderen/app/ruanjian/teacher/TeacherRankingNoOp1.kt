/*
 * A zero-argument callback object whose invoke does nothing, usable wherever a Function0 is
 * required.
 */
package com.melderen.app.ruanjian.teacher

internal object TeacherRankingNoOp1 : Function0<Unit> {
    override fun invoke() {
    }
}
