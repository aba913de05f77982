/*
 * Action with an empty body, so invoking it changes nothing.
 */
package com.melderen.app.ruanjian.teacher

import kotlin.jvm.functions.Function0

internal class StudentDemandRestrictedNoOp : Function0<Unit> {
    override operator fun invoke() {}
}
