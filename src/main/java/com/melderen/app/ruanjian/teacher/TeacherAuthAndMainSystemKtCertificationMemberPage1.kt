/*
 * Singleton fitting any () -> Unit slot; invoking it changes nothing.
 */
package com.melderen.app.ruanjian.teacher

internal object TeacherAuthAndMainSystemKtCertificationMemberPage1 : () -> Unit {
    // No-op callback
    override fun invoke() {
    }
}
