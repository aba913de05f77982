/*
 * Keeps one shared composable-lambda instance for each piece of course-screen content, so every
 * caller reuses the same object. Each field wraps a content object through
 * composableLambdaInstance, with its own integer key and tracked set to false. It then casts the
 * result to the function shape its call site expects. Fields are created once, in declaration
 * order, when the object is first accessed. They can also be read through the matching getters.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$InstitutionCourseScreenKt` {
    /**
     * Lambdas 1 to 13 take no receiver, so they are typed as Function2 of the Composer and Int
     * parameters that Compose passes to every composable call.
     */
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1449658336, false, InstitutionCourseScreenLambda1) as Function2<Composer, Int, Unit>
    /**
     * The number in a field name does not follow the number on the object it wraps. For example,
     * lambda_2 wraps InstitutionCourseScreenLambda12, while lambda_10 wraps
     * InstitutionCourseScreenLambda2, so check the pairing here before renaming either side.
     */
    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1433604575, false, InstitutionCourseScreenLambda12) as Function2<Composer, Int, Unit>

    /**
     * Each getter returns whatever the field holds when it is called, because the fields are
     * public vars and a reassignment is seen by later getter calls.
     */
    fun `getLambda_2$app_release`(): Function2<Composer, Int, Unit> = lambda_2
    @JvmField
    var lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1930831355, false, InstitutionCourseScreenLambda13) as Function2<Composer, Int, Unit>

    fun `getLambda_3$app_release`(): Function2<Composer, Int, Unit> = lambda_3
    @JvmField
    var lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1678582747, false, InstitutionCourseScreenLambda14) as Function2<Composer, Int, Unit>

    fun `getLambda_4$app_release`(): Function2<Composer, Int, Unit> = lambda_4
    @JvmField
    var lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1410862094, false, InstitutionCourseScreenLambda15) as Function2<Composer, Int, Unit>

    fun `getLambda_5$app_release`(): Function2<Composer, Int, Unit> = lambda_5
    @JvmField
    var lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-275761052, false, InstitutionCourseScreenLambda16) as Function2<Composer, Int, Unit>

    fun `getLambda_6$app_release`(): Function2<Composer, Int, Unit> = lambda_6
    @JvmField
    var lambda_7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1105410045, false, InstitutionCourseScreenLambda17) as Function2<Composer, Int, Unit>

    fun `getLambda_7$app_release`(): Function2<Composer, Int, Unit> = lambda_7
    @JvmField
    var lambda_8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1060269184, false, InstitutionCourseScreenLambda18) as Function2<Composer, Int, Unit>

    fun `getLambda_8$app_release`(): Function2<Composer, Int, Unit> = lambda_8
    @JvmField
    var lambda_9: Function2<Composer, Int, Unit> =
        composableLambdaInstance(495701993, false, InstitutionCourseScreenLambda19) as Function2<Composer, Int, Unit>

    fun `getLambda_9$app_release`(): Function2<Composer, Int, Unit> = lambda_9
    @JvmField
    var lambda_10: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-712187932, false, InstitutionCourseScreenLambda2) as Function2<Composer, Int, Unit>

    fun `getLambda_10$app_release`(): Function2<Composer, Int, Unit> = lambda_10
    @JvmField
    var lambda_11: Function2<Composer, Int, Unit> =
        composableLambdaInstance(466353165, false, InstitutionCourseScreenLambda3) as Function2<Composer, Int, Unit>

    fun `getLambda_11$app_release`(): Function2<Composer, Int, Unit> = lambda_11
    @JvmField
    var lambda_12: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-357457650, false, InstitutionCourseScreenLambda4) as Function2<Composer, Int, Unit>

    fun `getLambda_12$app_release`(): Function2<Composer, Int, Unit> = lambda_12
    @JvmField
    var lambda_13: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1687979625, false, InstitutionCourseScreenLambda5) as Function2<Composer, Int, Unit>

    fun `getLambda_13$app_release`(): Function2<Composer, Int, Unit> = lambda_13
    /**
     * Lambdas 14 to 17 run inside a Row, so they are typed as Function3 with RowScope first. Each
     * of their content objects declares invoke(scope: RowScope).
     */
    @JvmField
    var lambda_14: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(648307861, false, PublishCourseLabel) as Function3<RowScope, Composer, Int, Unit>

    fun `getLambda_14$app_release`(): Function3<RowScope, Composer, Int, Unit> = lambda_14
    @JvmField
    var lambda_15: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(161668483, false, EditLabel) as Function3<RowScope, Composer, Int, Unit>

    fun `getLambda_15$app_release`(): Function3<RowScope, Composer, Int, Unit> = lambda_15
    @JvmField
    var lambda_16: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1119536276, false, StudentLabel) as Function3<RowScope, Composer, Int, Unit>

    fun `getLambda_16$app_release`(): Function3<RowScope, Composer, Int, Unit> = lambda_16
    @JvmField
    var lambda_17: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1439444313, false, ViewScheduleLabel) as Function3<RowScope, Composer, Int, Unit>

    fun `getLambda_17$app_release`(): Function3<RowScope, Composer, Int, Unit> = lambda_17
    /**
     * lambda_18 takes ColumnScope as its first argument, for content placed in a Column.
     */
    @JvmField
    var lambda_18: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(26228723, false, InstitutionCourseScreenLambda10) as Function3<ColumnScope, Composer, Int, Unit>

    fun `getLambda_18$app_release`(): Function3<ColumnScope, Composer, Int, Unit> = lambda_18

    /**
     * This getter sits above the lambda_19 field, and that works in an object because the field is
     * set when the object is first accessed, before any getter runs.
     */
    fun `getLambda_19$app_release`(): Function3<LazyItemScope, Composer, Int, Unit> = lambda_19

    /**
     * lambda_19 takes LazyItemScope first, for content used as a lazy list item.
     */
    @JvmField
    var lambda_19: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-1240805375, false, InstitutionCourseScreenLambda11) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * The getter for lambda_1 sits at the end, apart from the others, yet it still returns the
     * first field declared.
     */
    fun `getLambda_1$app_release`(): Function2<Composer, Int, Unit> = lambda_1

}
