/*
 * Holds 89 prebuilt composable lambdas. Each is built once by composableLambdaInstance from a
 * fixed integer key, the tracked flag false and a singleton body object, then cast to the function
 * arity its call sites invoke. The object's properties are initialized together, in declaration
 * order, on first access to any of them, so every screen that reads one gets the same instance on
 * every recomposition and no new lambda is allocated. The receiver in each cast shows where the
 * content goes: LazyItemScope for lazy list items, ColumnScope and RowScope for column and row
 * slots, and no receiver for plain content slots.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances for the teacher home screens; each is keyed and backed by its own body class.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$TeacherHomeScreensKt` {

    /**
     * The cast is unchecked. composableLambdaInstance returns an object that implements every
     * composable arity, and generic arguments are erased, so the cast succeeds whatever Function
     * type is named here. A mismatch with the body's real parameter list would only show up when
     * the lambda is invoked. Keep the receiver type and arity in each cast identical to what the
     * body class expects.
     */
    internal val lambda_1: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        13686794, false, `ComposableSingletons$TeacherHomeScreensKt$1`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>;

    /**
     * Body suffixes do not follow property indexes. lambda_2 is backed by body 12, lambda_3 by 23,
     * and lambda_10 falls back to body 2. Always look up a body by the class named on its own
     * line, never by the property number.
     */
    internal val lambda_2: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
        -805328418, false, `ComposableSingletons$TeacherHomeScreensKt$12`.INSTANCE
    ) as Function3<ColumnScope, Composer, Int, Unit>;

    /**
     * The integer is the group key Compose uses when this lambda's content starts its group. Treat
     * it as opaque and leave it unchanged. Giving the same content a different key makes Compose
     * see a new group and drop any state remembered inside it.
     */
    internal val lambda_3: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        922342187, false, `ComposableSingletons$TeacherHomeScreensKt$23`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    /**
     * A ColumnScope receiver lets the body use column-only modifiers such as weight or horizontal
     * alignment. This instance fits only slots that invoke their content with a ColumnScope.
     */
    internal val lambda_4: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
        1982623908, false, `ComposableSingletons$TeacherHomeScreensKt$34`.INSTANCE
    ) as Function3<ColumnScope, Composer, Int, Unit>;

    /**
     * The second argument is the tracked flag. The body object here is fixed at creation and never
     * swapped for another, so the instance has no changed block to report to callers, and an
     * untracked instance is enough.
     */
    internal val lambda_5: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1911297962, false, `ComposableSingletons$TeacherHomeScreensKt$45`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    /**
     * Sharing one instance between several call sites does not share their state. Anything the
     * body remembers is stored in the composition at the place where it is invoked, so each use
     * keeps its own values.
     */
    internal val lambda_6: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
        -1581722847, false, `ComposableSingletons$TeacherHomeScreensKt$56`.INSTANCE
    ) as Function3<ColumnScope, Composer, Int, Unit>;

    /**
     * This is the only four-argument entry. The Int right after LazyItemScope is the item index
     * passed by an indexed lazy list builder, and it comes before the Composer and the changed
     * mask. Its body has to accept that index even if it ignores it.
     */
    internal val lambda_7: Function4<
            LazyItemScope, Int, Composer, Int, Unit> = composableLambdaInstance(
        1360003453, false, `ComposableSingletons$TeacherHomeScreensKt$67`.INSTANCE
    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>;

    /**
     * The RowScope receiver gives the body row-only modifiers such as weight and vertical
     * alignment. Moving this content into a column slot requires changing both this cast and the
     * body class.
     */
    internal val lambda_8: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1127637116, false, `ComposableSingletons$TeacherHomeScreensKt$78`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    /**
     * Body 89 is used here, in the early run of doubled suffixes (12, 23, 34, 45, 56, 67, 78, 89)
     * taken by lambda_2 through lambda_9. Because of that run, later properties skip those
     * numbers.
     */
    internal val lambda_9: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -1142694797, false, `ComposableSingletons$TeacherHomeScreensKt$89`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    /**
     * From this entry on, bodies resume at the low suffixes: lambda_10 uses 2 and lambda_11 uses
     * 3.
     */
    internal val lambda_10: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -1234907375, false, `ComposableSingletons$TeacherHomeScreensKt$2`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    internal val lambda_11: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -2020994244, false, `ComposableSingletons$TeacherHomeScreensKt$3`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    /**
     * There is no receiver, so this suits slots typed as a plain composable function with no
     * arguments. When invoked, the body gets only the Composer and the changed bitmask.
     */
    internal val lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -704662283, false, `ComposableSingletons$TeacherHomeScreensKt$4`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_13: Function2<Composer, Int, Unit> = composableLambdaInstance(
        491512758, false, `ComposableSingletons$TeacherHomeScreensKt$5`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_14: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
        -371306754, false, `ComposableSingletons$TeacherHomeScreensKt$6`.INSTANCE
    ) as Function3<ColumnScope, Composer, Int, Unit>;

    /**
     * The body is a singleton created with no arguments, so an item body like this cannot capture
     * per-item data. Content that depends on list data has to be a lambda built at its call site,
     * not an entry here.
     */
    internal val lambda_15: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -1037226576, false, `ComposableSingletons$TeacherHomeScreensKt$7`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>;

    internal val lambda_16: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1656550551, false, `ComposableSingletons$TeacherHomeScreensKt$8`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_17: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1963412736, false, `ComposableSingletons$TeacherHomeScreensKt$9`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_18: Function2<Composer, Int, Unit> = composableLambdaInstance(
        2113554079, false, `ComposableSingletons$TeacherHomeScreensKt$10`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_19: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2031271874, false, `ComposableSingletons$TeacherHomeScreensKt$11`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    /**
     * Body 12 was already taken by lambda_2, so this entry jumps from body 11 to body 13. Later
     * entries repeat this pattern at 23, 34 and so on.
     */
    internal val lambda_20: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1881130531, false, `ComposableSingletons$TeacherHomeScreensKt$13`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_21: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1584014759, false, `ComposableSingletons$TeacherHomeScreensKt$14`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    internal val lambda_22: Function2<Composer, Int, Unit> = composableLambdaInstance(
        916763934, false, `ComposableSingletons$TeacherHomeScreensKt$15`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_23: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1618834365, false, `ComposableSingletons$TeacherHomeScreensKt$16`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_24: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
        -351159344, false, `ComposableSingletons$TeacherHomeScreensKt$17`.INSTANCE
    ) as Function3<ColumnScope, Composer, Int, Unit>;

    internal val lambda_25: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -869063839, false, `ComposableSingletons$TeacherHomeScreensKt$18`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    internal val lambda_26: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -101888974, false, `ComposableSingletons$TeacherHomeScreensKt$19`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    /**
     * The Int after Composer is the changed mask. Compose fills it in, and the body uses it to
     * decide whether it can skip re-running. Callers never supply it directly.
     */
    internal val lambda_27: Function2<Composer, Int, Unit> = composableLambdaInstance(
        262827981, false, `ComposableSingletons$TeacherHomeScreensKt$20`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_28: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1286035859, false, `ComposableSingletons$TeacherHomeScreensKt$21`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    internal val lambda_29: Function2<Composer, Int, Unit> = composableLambdaInstance(
        281968731, false, `ComposableSingletons$TeacherHomeScreensKt$22`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_30: Function2<Composer, Int, Unit> = composableLambdaInstance(
        809124032, false, `ComposableSingletons$TeacherHomeScreensKt$24`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_31: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -748871271, false, `ComposableSingletons$TeacherHomeScreensKt$25`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>;

    internal val lambda_32: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -2030680458, false, `ComposableSingletons$TeacherHomeScreensKt$26`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>;

    internal val lambda_33: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        1837017109, false, `ComposableSingletons$TeacherHomeScreensKt$27`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>;

    internal val lambda_34: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        1409747380, false, `ComposableSingletons$TeacherHomeScreensKt$28`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>;

    internal val lambda_35: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -967127550, false, `ComposableSingletons$TeacherHomeScreensKt$29`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    internal val lambda_36: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        213306739, false, `ComposableSingletons$TeacherHomeScreensKt$30`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    internal val lambda_37: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
        187820653, false, `ComposableSingletons$TeacherHomeScreensKt$31`.INSTANCE
    ) as Function3<ColumnScope, Composer, Int, Unit>;

    internal val lambda_38: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1790634378, false, `ComposableSingletons$TeacherHomeScreensKt$32`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    internal val lambda_39: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        213546905, false, `ComposableSingletons$TeacherHomeScreensKt$33`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    /**
     * Kotlin object initialization runs under the JVM class-initialization lock. If first accesses
     * come from several threads at once, they still all see one instance per property.
     */
    internal val lambda_40: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1321605701, false, `ComposableSingletons$TeacherHomeScreensKt$35`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_41: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -611556932, false, `ComposableSingletons$TeacherHomeScreensKt$36`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_42: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
        -225689268, false, `ComposableSingletons$TeacherHomeScreensKt$37`.INSTANCE
    ) as Function3<ColumnScope, Composer, Int, Unit>;

    internal val lambda_43: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        536211966, false, `ComposableSingletons$TeacherHomeScreensKt$38`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>;

    internal val lambda_44: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1425262619, false, `ComposableSingletons$TeacherHomeScreensKt$39`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    internal val lambda_45: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1341793042, false, `ComposableSingletons$TeacherHomeScreensKt$40`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    internal val lambda_46: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1330203320, false, `ComposableSingletons$TeacherHomeScreensKt$41`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    internal val lambda_47: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -1161649079, false, `ComposableSingletons$TeacherHomeScreensKt$42`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    internal val lambda_48: Function2<Composer, Int, Unit> = composableLambdaInstance(
        530405412, false, `ComposableSingletons$TeacherHomeScreensKt$43`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_49: Function2<Composer, Int, Unit> = composableLambdaInstance(
        297910205, false, `ComposableSingletons$TeacherHomeScreensKt$44`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    /**
     * No property here reads another during initialization. Reordering, adding or removing entries
     * therefore does not change how the others are built. Only the key and body named on each line
     * matter.
     */
    internal val lambda_50: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1449107586, false, `ComposableSingletons$TeacherHomeScreensKt$46`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_51: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1098841919, false, `ComposableSingletons$TeacherHomeScreensKt$47`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_52: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -648175872, false, `ComposableSingletons$TeacherHomeScreensKt$48`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_53: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -644563927, false, `ComposableSingletons$TeacherHomeScreensKt$49`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_54: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1858908424, false, `ComposableSingletons$TeacherHomeScreensKt$50`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_55: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
        -1667797128, false, `ComposableSingletons$TeacherHomeScreensKt$51`.INSTANCE
    ) as Function3<ColumnScope, Composer, Int, Unit>;

    internal val lambda_56: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -1015465338, false, `ComposableSingletons$TeacherHomeScreensKt$52`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>;

    internal val lambda_57: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -407788897, false, `ComposableSingletons$TeacherHomeScreensKt$53`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_58: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1060188058, false, `ComposableSingletons$TeacherHomeScreensKt$54`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    internal val lambda_59: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -179391912, false, `ComposableSingletons$TeacherHomeScreensKt$55`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    internal val lambda_60: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        399237809, false, `ComposableSingletons$TeacherHomeScreensKt$57`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    internal val lambda_61: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -284905420, false, `ComposableSingletons$TeacherHomeScreensKt$58`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_62: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -519334317, false, `ComposableSingletons$TeacherHomeScreensKt$59`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    /**
     * A receiver-bearing lambda is invoked with its receiver first, then the Composer, then the
     * changed mask. That is the same order as the type arguments in this cast.
     */
    internal val lambda_63: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
        1958369218, false, `ComposableSingletons$TeacherHomeScreensKt$60`.INSTANCE
    ) as Function3<ColumnScope, Composer, Int, Unit>;

    internal val lambda_64: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
        1844758723, false, `ComposableSingletons$TeacherHomeScreensKt$61`.INSTANCE
    ) as Function3<ColumnScope, Composer, Int, Unit>;

    internal val lambda_65: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -1735372207, false, `ComposableSingletons$TeacherHomeScreensKt$62`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>;

    internal val lambda_66: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -539646914, false, `ComposableSingletons$TeacherHomeScreensKt$63`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    internal val lambda_67: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1955873019, false, `ComposableSingletons$TeacherHomeScreensKt$64`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_68: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -1102686949, false, `ComposableSingletons$TeacherHomeScreensKt$65`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>;

    internal val lambda_69: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -738392162, false, `ComposableSingletons$TeacherHomeScreensKt$66`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>;

    internal val lambda_70: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        814695199, false, `ComposableSingletons$TeacherHomeScreensKt$68`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>;

    internal val lambda_71: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -1927184736, false, `ComposableSingletons$TeacherHomeScreensKt$69`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>;

    internal val lambda_72: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        637492577, false, `ComposableSingletons$TeacherHomeScreensKt$70`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    /**
     * Like every no-receiver entry, this can be passed wherever a parameterless composable slot is
     * expected, without wrapping it in a new lambda at the call site.
     */
    internal val lambda_73: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1850064571, false, `ComposableSingletons$TeacherHomeScreensKt$71`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_74: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1790752356, false, `ComposableSingletons$TeacherHomeScreensKt$72`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_75: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        818568150, false, `ComposableSingletons$TeacherHomeScreensKt$73`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>;

    internal val lambda_76: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -516805579, false, `ComposableSingletons$TeacherHomeScreensKt$74`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>;

    internal val lambda_77: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
        -995834614, false, `ComposableSingletons$TeacherHomeScreensKt$75`.INSTANCE
    ) as Function3<ColumnScope, Composer, Int, Unit>;

    /**
     * Consecutive RowScope entries are separate instances with separate keys and bodies. Two call
     * sites that look alike still reach different bodies, depending on which property they read.
     */
    internal val lambda_78: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -590313829, false, `ComposableSingletons$TeacherHomeScreensKt$76`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    internal val lambda_79: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -1353985151, false, `ComposableSingletons$TeacherHomeScreensKt$77`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    internal val lambda_80: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1339932084, false, `ComposableSingletons$TeacherHomeScreensKt$79`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    internal val lambda_81: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
        1220738835, false, `ComposableSingletons$TeacherHomeScreensKt$80`.INSTANCE
    ) as Function3<ColumnScope, Composer, Int, Unit>;

    internal val lambda_82: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
        -2047220863, false, `ComposableSingletons$TeacherHomeScreensKt$81`.INSTANCE
    ) as Function3<ColumnScope, Composer, Int, Unit>;

    internal val lambda_83: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1512153338, false, `ComposableSingletons$TeacherHomeScreensKt$82`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_84: Function2<Composer, Int, Unit> = composableLambdaInstance(
        663309195, false, `ComposableSingletons$TeacherHomeScreensKt$83`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_85: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -1763603474, false, `ComposableSingletons$TeacherHomeScreensKt$84`.INSTANCE
    ) as Function3<RowScope, Composer, Int, Unit>;

    internal val lambda_86: Function2<Composer, Int, Unit> = composableLambdaInstance(
        108427824, false, `ComposableSingletons$TeacherHomeScreensKt$85`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_87: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1185860018, false, `ComposableSingletons$TeacherHomeScreensKt$86`.INSTANCE
    ) as Function2<Composer, Int, Unit>;

    internal val lambda_88: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -255715491, false, `ComposableSingletons$TeacherHomeScreensKt$87`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>;

    /**
     * Each body's INSTANCE is read while this object initializes, so touching any single property
     * loads every body class listed here, not just the one it uses.
     */
    internal val lambda_89: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -1615153708, false, `ComposableSingletons$TeacherHomeScreensKt$88`.INSTANCE
    ) as Function3<LazyItemScope, Composer, Int, Unit>;
}
