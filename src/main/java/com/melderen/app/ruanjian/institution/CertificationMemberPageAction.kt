/*
 * Returns nothing and does nothing when invoked, serving as a no-op callback.
 */
package com.melderen.app.ruanjian.institution

object CertificationMemberPageAction : () -> Unit {
    override fun invoke() {
        // 空操作
    }
}
