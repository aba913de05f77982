/*
 * Empty callback; calling it has no effect at all.
 */
package com.melderen.app.ruanjian.teacher

import kotlin.jvm.functions.Function0

internal class StudentDemandNoOpSecond : Function0<Unit> {
    override operator fun invoke() {}
}
