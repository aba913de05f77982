package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Holds each composable lambda once so call sites reuse one instance instead of allocating a new
 * lambda on every recomposition.
 */
object `ComposableSingletons$TeacherCourseScreenKt` {
    /**
     * The integer is the key Compose uses to find this lambda's group. Each key must stay unique
     * within the object, so copy a new one rather than reuse it. False means the instance is not
     * tracked for recomposition, which suits lambdas that capture no state.
     */
    internal val lambda_1 =
        composableLambdaInstance(
            -1416824860,
            false,
            `ComposableSingletons$TeacherCourseScreenKt$1`.INSTANCE,
        ) as Function2<Composer, Int, Unit>

    /**
     * Field names and backing classes do not follow the same order: lambda_2 wraps the class
     * suffixed 10, not 2. Check the class name, not the index, before editing.
     */
    internal val lambda_2 =
        composableLambdaInstance(
            1043021635,
            false,
            `ComposableSingletons$TeacherCourseScreenKt$10`.INSTANCE,
        ) as Function2<Composer, Int, Unit>

    /**
     * Unlike its neighbours, this takes the current tab positions, so it fits a tab-row indicator
     * slot. The cast must stay Function3 or the call fails at runtime.
     */
    internal val lambda_3 =
        composableLambdaInstance(
            1821585283,
            false,
            `ComposableSingletons$TeacherCourseScreenKt$11`.INSTANCE,
        ) as Function3<List<TabPosition>, Composer, Int, Unit>

    internal val lambda_4 =
        composableLambdaInstance(
            958238651,
            false,
            `ComposableSingletons$TeacherCourseScreenKt$12`.INSTANCE,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_5 =
        composableLambdaInstance(
            -1785074116,
            false,
            `ComposableSingletons$TeacherCourseScreenKt$13`.INSTANCE,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_6 =
        composableLambdaInstance(
            -1874781404,
            false,
            `ComposableSingletons$TeacherCourseScreenKt$14`.INSTANCE,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_7 =
        composableLambdaInstance(
            -1088430747,
            false,
            `ComposableSingletons$TeacherCourseScreenKt$15`.INSTANCE,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_8 =
        composableLambdaInstance(
            -1530218045,
            false,
            `ComposableSingletons$TeacherCourseScreenKt$16`.INSTANCE,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_9 =
        composableLambdaInstance(
            -743867388,
            false,
            `ComposableSingletons$TeacherCourseScreenKt$17`.INSTANCE,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_10 =
        composableLambdaInstance(
            -2095234396,
            false,
            `ComposableSingletons$TeacherCourseScreenKt$2`.INSTANCE,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_11 =
        composableLambdaInstance(
            -1308883739,
            false,
            `ComposableSingletons$TeacherCourseScreenKt$3`.INSTANCE,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_12 =
        composableLambdaInstance(
            1573535273,
            false,
            `ComposableSingletons$TeacherCourseScreenKt$4`.INSTANCE,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_13 =
        composableLambdaInstance(
            749724458,
            false,
            `ComposableSingletons$TeacherCourseScreenKt$5`.INSTANCE,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_14 =
        composableLambdaInstance(
            542726659,
            false,
            `ComposableSingletons$TeacherCourseScreenKt$6`.INSTANCE,
        ) as Function2<Composer, Int, Unit>

    internal val lambda_15 =
        composableLambdaInstance(
            1329077316,
            false,
            `ComposableSingletons$TeacherCourseScreenKt$7`.INSTANCE,
        ) as Function2<Composer, Int, Unit>

    /**
     * Declared with RowScope as receiver, so it can only fill a row-scoped slot such as a button's
     * content.
     */
    internal val lambda_16: @Composable RowScope.() -> Unit = {
        Text(
            text = "发布课程",
            modifier = Modifier.padding(vertical = 8.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * Sized at 20.dp and tinted with the secondary text colour from the shared design system, so
     * it reads as a secondary action.
     */
    internal val lambda_17: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            Icons.Default.Edit,
            "编辑",
            Modifier.size(20.dp),
            DesignSystem.textSecondary,
        )
    }
}
