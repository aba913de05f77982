/*
 * Holds three composable lambdas, each delegating to a numbered singleton object; the first two
 * run in RowScope and pass their receiver on, while the third takes no receiver.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Shared composable lambdas for the confirmation dialog of TeacherMainScreen
object ComposableSingletonsTeacherMainScreenKt {

    internal var `lambda-1`: @Composable RowScope.() -> Unit = {
        ComposableSingletonsTeacherMainScreenKt1(this)
    }

    internal var `lambda-2`: @Composable RowScope.() -> Unit = {
        ComposableSingletonsTeacherMainScreenKt2(this)
    }

    internal var `lambda-3`: @Composable () -> Unit = {
        ComposableSingletonsTeacherMainScreenKt3()
    }
}
