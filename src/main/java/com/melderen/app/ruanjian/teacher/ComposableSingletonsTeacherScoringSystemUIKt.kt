/*
 * Collects fifteen composable lambdas in one internal object, each field assigned once from a
 * top-level value, so every read returns the same stored instance. Each field's receiver type
 * decides where it can be invoked: a lazy list item, a row, a column or any composable context.
 * The back-arrow value below draws the default-tinted icon labelled "返回".
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * 评分系统界面中复用的 Composable Lambda 单例
 */
internal object `ComposableSingletons$TeacherScoringSystemUIKt` {
    /**
     * Its LazyItemScope receiver means it can only be called inside a lazy list item; lambda_2 and
     * lambda_15 share this type.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = ComposableSingletonsTeacherScoringSystemUIKt1

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = ComposableSingletonsTeacherScoringSystemUIKt8

    /**
     * 返回按钮的图标内容
     */
    internal val lambda_3: @Composable () -> Unit = ComposableSingletonsTeacherScoringSystemUIKt9

    /**
     * RowScope receiver, such as a button's content slot; lambda_5 and lambda_9 share this type.
     */
    internal val lambda_4: @Composable RowScope.() -> Unit = ComposableSingletonsTeacherScoringSystemUIKt10

    internal val lambda_5: @Composable RowScope.() -> Unit = ComposableSingletonsTeacherScoringSystemUIKt11

    /**
     * Callable only inside a column body; lambda_7 and lambda_14 match.
     */
    internal val lambda_6: @Composable ColumnScope.() -> Unit = ComposableSingletonsTeacherScoringSystemUIKt12

    internal val lambda_7: @Composable ColumnScope.() -> Unit = ComposableSingletonsTeacherScoringSystemUIKt13

    internal val lambda_8: @Composable () -> Unit = ComposableSingletonsTeacherScoringSystemUIKt14

    internal val lambda_9: @Composable RowScope.() -> Unit = ComposableSingletonsTeacherScoringSystemUIKt15

    /**
     * Field and value suffixes differ: lambda_10 reads the value ending in 2, so go by the
     * assignment, not the number.
     */
    internal val lambda_10: @Composable () -> Unit = ComposableSingletonsTeacherScoringSystemUIKt2

    internal val lambda_11: @Composable () -> Unit = ComposableSingletonsTeacherScoringSystemUIKt3

    internal val lambda_12: @Composable () -> Unit = ComposableSingletonsTeacherScoringSystemUIKt4

    internal val lambda_13: @Composable () -> Unit = ComposableSingletonsTeacherScoringSystemUIKt5

    internal val lambda_14: @Composable ColumnScope.() -> Unit = ComposableSingletonsTeacherScoringSystemUIKt6

    internal val lambda_15: @Composable LazyItemScope.() -> Unit = ComposableSingletonsTeacherScoringSystemUIKt7
}

/**
 * 返回箭头图标，使用默认着色
 */
private val ComposableSingletonsTeacherScoringSystemUIKt9: @Composable () -> Unit = {
    Icon(Icons.Default.ArrowBack, "返回")
}
