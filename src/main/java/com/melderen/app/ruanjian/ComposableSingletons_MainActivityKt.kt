/*
 * Keeps 61 ready-made Compose lambda objects in one singleton, so composable code can pass the
 * same instance on every composition instead of building a new lambda each time. The first access
 * to the object runs every field initializer in declaration order. Each initializer calls
 * composableLambdaInstance with a fixed key, a tracked flag of false and the INSTANCE of one body
 * class, then casts the result to the function shape its call site needs. That shape is either a
 * Function3 with a ColumnScope, RowScope or LazyItemScope receiver first, or a Function2 with no
 * receiver; the getters at the end return the current field values.
 */
package com.melderen.app.ruanjian

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

// Shared composable lambda instances for MainActivity; each wraps a separate lambda body class.
object `ComposableSingletons$MainActivityKt` {
  /**
   * The first argument is the group key Compose uses for this lambda's group, so keep it fixed and
   * distinct from the other keys here. Compose compares the key it finds at a position with the
   * one it expects, and a different key makes it treat the content as a new group. The trailing
   * Int parameter in the function type carries the change flags Compose passes to composable
   * calls.
   */
  @JvmField
  public var lambda_1: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(1_345_655_225, false, `ComposableSingletons$MainActivityKt$1`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  /**
   * Field numbers and body class numbers do not line up. lambda_2 wraps the class suffixed 12, and
   * lambda_10 further down wraps the one suffixed 2, so locate a field by the class it wraps, not
   * by counting.
   */
  @JvmField
  public var lambda_2: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(1_380_479_162, false, `ComposableSingletons$MainActivityKt$12`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  /**
   * This value fits only a content slot that invokes it with a RowScope receiver. Because of
   * erasure, the cast checks only that the object is a Function3, so a mismatched receiver type is
   * not caught at this line.
   */
  @JvmField
  public var lambda_3: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-1_964_013_051, false, `ComposableSingletons$MainActivityKt$23`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  /**
   * As in every field of this object, the tracked flag is false, so composition does not record
   * the scopes that call this lambda as its readers.
   */
  @JvmField
  public var lambda_4: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-2_146_454_762, false, `ComposableSingletons$MainActivityKt$34`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  /**
   * This is the first field with no receiver: a Function2 that is invoked with only the composer
   * and the change flags, matching a slot whose content takes no scope.
   */
  @JvmField
  public var lambda_5: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-832_110_223, false, `ComposableSingletons$MainActivityKt$45`.INSTANCE) as Function2<Composer, Int, Unit>

  @JvmField
  public var lambda_6: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(1_243_407_103, false, `ComposableSingletons$MainActivityKt$56`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  /**
   * lambda_7 wraps the class suffixed 59, well past the 2 to 11 run that lambda_10 through
   * lambda_19 cover.
   */
  @JvmField
  public var lambda_7: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-1_762_030_264, false, `ComposableSingletons$MainActivityKt$59`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  /**
   * lambda_8 continues that jump with class 60. A lookup that assumes body class 8 belongs to
   * lambda_8 lands on lambda_16 instead.
   */
  @JvmField
  public var lambda_8: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(580_904_956, false, `ComposableSingletons$MainActivityKt$60`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  /**
   * This is the first LazyItemScope field. It fits item content that a lazy list invokes with its
   * item scope as receiver, and it wraps class 61, the highest suffix used here.
   */
  @JvmField
  public var lambda_9: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-1_459_311_314, false, `ComposableSingletons$MainActivityKt$61`.INSTANCE) as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * From here, lambda_10 to lambda_19 wrap classes 2 to 11 in order. Each field's class suffix is
   * therefore its own number minus 8 in this run; for example, lambda_14 wraps class 6.
   */
  @JvmField
  public var lambda_10: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-1_204_921_907, false, `ComposableSingletons$MainActivityKt$2`.INSTANCE) as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * Like every field here, this is a public var exposed as a plain JVM field, so any code can
   * replace it. Readers, including the matching getter, see the replacement from then on, and
   * nothing restores the instance built at initialization.
   */
  @JvmField
  public var lambda_11: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(-511_227_852, false, `ComposableSingletons$MainActivityKt$3`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  @JvmField
  public var lambda_12: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-1_134_579_226, false, `ComposableSingletons$MainActivityKt$4`.INSTANCE) as Function3<LazyItemScope, Composer, Int, Unit>

  @JvmField
  public var lambda_13: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(1_435_779_748, false, `ComposableSingletons$MainActivityKt$5`.INSTANCE) as Function3<LazyItemScope, Composer, Int, Unit>

  @JvmField
  public var lambda_14: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1_166_218_537, false, `ComposableSingletons$MainActivityKt$6`.INSTANCE) as Function2<Composer, Int, Unit>

  @JvmField
  public var lambda_15: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-1_025_912_194, false, `ComposableSingletons$MainActivityKt$7`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  @JvmField
  public var lambda_16: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(2_000_549_460, false, `ComposableSingletons$MainActivityKt$8`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  @JvmField
  public var lambda_17: Function2<Composer, Int, Unit> =
      composableLambdaInstance(83_313_041, false, `ComposableSingletons$MainActivityKt$9`.INSTANCE) as Function2<Composer, Int, Unit>

  @JvmField
  public var lambda_18: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-704_268_827, false, `ComposableSingletons$MainActivityKt$10`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  @JvmField
  public var lambda_19: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(15_942_627, false, `ComposableSingletons$MainActivityKt$11`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  /**
   * lambda_20 wraps class 13, skipping 12, which lambda_2 already wraps. In this run, each field's
   * class suffix is its own number minus 7.
   */
  @JvmField
  public var lambda_20: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(2_046_132_072, false, `ComposableSingletons$MainActivityKt$13`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  @JvmField
  public var lambda_21: Function2<Composer, Int, Unit> =
      composableLambdaInstance(438_428_350, false, `ComposableSingletons$MainActivityKt$14`.INSTANCE) as Function2<Composer, Int, Unit>

  @JvmField
  public var lambda_22: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1_244_986_471, false, `ComposableSingletons$MainActivityKt$15`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * lambda_23 wraps class 16 because lambda_3 holds class 23. The offset of 7 continues until
   * lambda_29, which wraps class 22.
   */
  @JvmField
  public var lambda_23: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-1_246_424_664, false, `ComposableSingletons$MainActivityKt$16`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  @JvmField
  public var lambda_24: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-473_988_858, false, `ComposableSingletons$MainActivityKt$17`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  @JvmField
  public var lambda_25: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(504_827_050, false, `ComposableSingletons$MainActivityKt$18`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  @JvmField
  public var lambda_26: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-686_542_358, false, `ComposableSingletons$MainActivityKt$19`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  @JvmField
  public var lambda_27: Function2<Composer, Int, Unit> =
      composableLambdaInstance(611_779_326, false, `ComposableSingletons$MainActivityKt$20`.INSTANCE) as Function2<Composer, Int, Unit>

  @JvmField
  public var lambda_28: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(-789_211_433, false, `ComposableSingletons$MainActivityKt$21`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  @JvmField
  public var lambda_29: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(-727_869_730, false, `ComposableSingletons$MainActivityKt$22`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  /**
   * lambda_30 wraps class 24, skipping 23 for the same reason, so the offset drops to 6 through
   * lambda_39, which wraps class 33.
   */
  @JvmField
  public var lambda_30: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(778_351_024, false, `ComposableSingletons$MainActivityKt$24`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  @JvmField
  public var lambda_31: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(1_914_551_911, false, `ComposableSingletons$MainActivityKt$25`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  @JvmField
  public var lambda_32: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(1_436_588_712, false, `ComposableSingletons$MainActivityKt$26`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  @JvmField
  public var lambda_33: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-988_338_648, false, `ComposableSingletons$MainActivityKt$27`.INSTANCE) as Function2<Composer, Int, Unit>

  @JvmField
  public var lambda_34: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1_821_335_105, false, `ComposableSingletons$MainActivityKt$28`.INSTANCE) as Function2<Composer, Int, Unit>

  @JvmField
  public var lambda_35: Function2<Composer, Int, Unit> =
      composableLambdaInstance(877_521_784, false, `ComposableSingletons$MainActivityKt$29`.INSTANCE) as Function2<Composer, Int, Unit>

  @JvmField
  public var lambda_36: Function2<Composer, Int, Unit> =
      composableLambdaInstance(40_726_841, false, `ComposableSingletons$MainActivityKt$30`.INSTANCE) as Function2<Composer, Int, Unit>

  @JvmField
  public var lambda_37: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1_379_219_096, false, `ComposableSingletons$MainActivityKt$31`.INSTANCE) as Function2<Composer, Int, Unit>

  @JvmField
  public var lambda_38: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(604_686_004, false, `ComposableSingletons$MainActivityKt$32`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  @JvmField
  public var lambda_39: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-269_121_230, false, `ComposableSingletons$MainActivityKt$33`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  /**
   * lambda_40 wraps class 35 because lambda_4 holds class 34. Fields 40 to 49 wrap classes 35 to
   * 44, an offset of 5.
   */
  @JvmField
  public var lambda_40: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-287_009_583, false, `ComposableSingletons$MainActivityKt$35`.INSTANCE) as Function2<Composer, Int, Unit>

  @JvmField
  public var lambda_41: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(-393_120_800, false, `ComposableSingletons$MainActivityKt$36`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  @JvmField
  public var lambda_42: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(-1_696_346_281, false, `ComposableSingletons$MainActivityKt$37`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  @JvmField
  public var lambda_43: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(356_029_480, false, `ComposableSingletons$MainActivityKt$38`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  @JvmField
  public var lambda_44: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(622_101_396, false, `ComposableSingletons$MainActivityKt$39`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  @JvmField
  public var lambda_45: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(-2_113_693_243, false, `ComposableSingletons$MainActivityKt$40`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  @JvmField
  public var lambda_46: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(109_445_083, false, `ComposableSingletons$MainActivityKt$41`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  @JvmField
  public var lambda_47: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(1_116_367_772, false, `ComposableSingletons$MainActivityKt$42`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  @JvmField
  public var lambda_48: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(928_706_947, false, `ComposableSingletons$MainActivityKt$43`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  @JvmField
  public var lambda_49: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-1_998_354_900, false, `ComposableSingletons$MainActivityKt$44`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  /**
   * lambda_50 wraps class 46, skipping 45, which lambda_5 holds. Fields 50 to 55 then wrap classes
   * 46 to 51, an offset of 4.
   */
  @JvmField
  public var lambda_50: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-232_911_908, false, `ComposableSingletons$MainActivityKt$46`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  @JvmField
  public var lambda_51: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(580_402_871, false, `ComposableSingletons$MainActivityKt$47`.INSTANCE) as Function3<LazyItemScope, Composer, Int, Unit>

  @JvmField
  public var lambda_52: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1_251_535_571, false, `ComposableSingletons$MainActivityKt$48`.INSTANCE) as Function2<Composer, Int, Unit>

  @JvmField
  public var lambda_53: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1_500_451_666, false, `ComposableSingletons$MainActivityKt$49`.INSTANCE) as Function2<Composer, Int, Unit>

  @JvmField
  public var lambda_54: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(1_017_998_080, false, `ComposableSingletons$MainActivityKt$50`.INSTANCE) as Function3<LazyItemScope, Composer, Int, Unit>

  @JvmField
  public var lambda_55: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1_273_417_775, false, `ComposableSingletons$MainActivityKt$51`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * lambda_56 to lambda_59 keep the offset of 4 and wrap classes 52 to 55. Class 56 is skipped
   * because lambda_6 holds it.
   */
  @JvmField
  public var lambda_56: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(-386_196_871, false, `ComposableSingletons$MainActivityKt$52`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  @JvmField
  public var lambda_57: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-1_222_253_696, false, `ComposableSingletons$MainActivityKt$53`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  @JvmField
  public var lambda_58: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(1_355_131_533, false, `ComposableSingletons$MainActivityKt$54`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  @JvmField
  public var lambda_59: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-630_155_887, false, `ComposableSingletons$MainActivityKt$55`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * lambda_60 wraps class 57. The next field takes class 58, which is the last body class not
   * already claimed by lambda_7, lambda_8 or lambda_9.
   */
  @JvmField
  public var lambda_60: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1_213_222_032, false, `ComposableSingletons$MainActivityKt$57`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * This is the last field initializer. Once it returns, the object is fully built, and every
   * later read of any field sees an instance created during this single initialization unless code
   * has since reassigned it.
   */
  @JvmField
  public var lambda_61: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-894_087_353, false, `ComposableSingletons$MainActivityKt$58`.INSTANCE) as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * Calling any getter touches the object and therefore forces all 61 initializers to run first if
   * they have not already. The getter then reads lambda_1 at the time of the call and returns it
   * without copying, checking or caching.
   */
  fun `getLambda_1$app_release`(): Function3<ColumnScope, Composer, Int, Unit> =
      lambda_1

  fun `getLambda_2$app_release`(): Function3<ColumnScope, Composer, Int, Unit> =
      lambda_2

  fun `getLambda_3$app_release`(): Function3<RowScope, Composer, Int, Unit> =
      lambda_3

  fun `getLambda_4$app_release`(): Function3<RowScope, Composer, Int, Unit> =
      lambda_4

  /**
   * Each Function2 getter, like this one, returns its no-receiver lambda as declared. Callers
   * invoke it with the composer and the change flags only.
   */
  fun `getLambda_5$app_release`(): Function2<Composer, Int, Unit> = lambda_5

  fun `getLambda_6$app_release`(): Function3<ColumnScope, Composer, Int, Unit> =
      lambda_6

  fun `getLambda_7$app_release`(): Function3<RowScope, Composer, Int, Unit> =
      lambda_7

  fun `getLambda_8$app_release`(): Function3<ColumnScope, Composer, Int, Unit> =
      lambda_8

  /**
   * This returns the lambda built from class 61. Note that the getter number follows the field,
   * not the wrapped class.
   */
  fun `getLambda_9$app_release`(): Function3<LazyItemScope, Composer, Int, Unit> =
      lambda_9

  /**
   * This returns the lambda built from class 2, the first field of the minus-8 run. A caller
   * asking for body 2 must use this getter, not getLambda_2.
   */
  fun `getLambda_10$app_release`(): Function3<LazyItemScope, Composer, Int, Unit> =
      lambda_10

  fun `getLambda_11$app_release`(): Function3<ColumnScope, Composer, Int, Unit> =
      lambda_11

  fun `getLambda_12$app_release`(): Function3<LazyItemScope, Composer, Int, Unit> =
      lambda_12

  fun `getLambda_13$app_release`(): Function3<LazyItemScope, Composer, Int, Unit> =
      lambda_13

  fun `getLambda_14$app_release`(): Function2<Composer, Int, Unit> = lambda_14

  fun `getLambda_15$app_release`(): Function3<RowScope, Composer, Int, Unit> =
      lambda_15

  fun `getLambda_16$app_release`(): Function3<RowScope, Composer, Int, Unit> =
      lambda_16

  fun `getLambda_17$app_release`(): Function2<Composer, Int, Unit> = lambda_17

  fun `getLambda_18$app_release`(): Function3<RowScope, Composer, Int, Unit> =
      lambda_18

  fun `getLambda_19$app_release`(): Function3<RowScope, Composer, Int, Unit> =
      lambda_19

  /**
   * This returns the lambda built from class 13, the start of the minus-7 run that ends at
   * getLambda_29.
   */
  fun `getLambda_20$app_release`(): Function3<ColumnScope, Composer, Int, Unit> =
      lambda_20

  fun `getLambda_21$app_release`(): Function2<Composer, Int, Unit> = lambda_21

  fun `getLambda_22$app_release`(): Function2<Composer, Int, Unit> = lambda_22

  fun `getLambda_23$app_release`(): Function3<RowScope, Composer, Int, Unit> =
      lambda_23

  fun `getLambda_24$app_release`(): Function3<RowScope, Composer, Int, Unit> =
      lambda_24

  fun `getLambda_25$app_release`(): Function3<ColumnScope, Composer, Int, Unit> =
      lambda_25

  fun `getLambda_26$app_release`(): Function3<RowScope, Composer, Int, Unit> =
      lambda_26

  fun `getLambda_27$app_release`(): Function2<Composer, Int, Unit> = lambda_27

  fun `getLambda_28$app_release`(): Function3<ColumnScope, Composer, Int, Unit> =
      lambda_28

  fun `getLambda_29$app_release`(): Function3<ColumnScope, Composer, Int, Unit> =
      lambda_29

  /**
   * This returns the lambda built from class 24, which begins the minus-6 run through
   * getLambda_39.
   */
  fun `getLambda_30$app_release`(): Function3<ColumnScope, Composer, Int, Unit> =
      lambda_30

  fun `getLambda_31$app_release`(): Function3<ColumnScope, Composer, Int, Unit> =
      lambda_31

  fun `getLambda_32$app_release`(): Function3<ColumnScope, Composer, Int, Unit> =
      lambda_32

  fun `getLambda_33$app_release`(): Function2<Composer, Int, Unit> = lambda_33

  fun `getLambda_34$app_release`(): Function2<Composer, Int, Unit> = lambda_34

  fun `getLambda_35$app_release`(): Function2<Composer, Int, Unit> = lambda_35

  fun `getLambda_36$app_release`(): Function2<Composer, Int, Unit> = lambda_36

  fun `getLambda_37$app_release`(): Function2<Composer, Int, Unit> = lambda_37

  fun `getLambda_38$app_release`(): Function3<RowScope, Composer, Int, Unit> =
      lambda_38

  fun `getLambda_39$app_release`(): Function3<RowScope, Composer, Int, Unit> =
      lambda_39

  /**
   * This returns the no-receiver lambda built from class 35, the start of the minus-5 run.
   */
  fun `getLambda_40$app_release`(): Function2<Composer, Int, Unit> = lambda_40

  fun `getLambda_41$app_release`(): Function3<ColumnScope, Composer, Int, Unit> =
      lambda_41

  fun `getLambda_42$app_release`(): Function3<ColumnScope, Composer, Int, Unit> =
      lambda_42

  fun `getLambda_43$app_release`(): Function3<RowScope, Composer, Int, Unit> =
      lambda_43

  fun `getLambda_44$app_release`(): Function3<ColumnScope, Composer, Int, Unit> =
      lambda_44

  fun `getLambda_45$app_release`(): Function3<ColumnScope, Composer, Int, Unit> =
      lambda_45

  fun `getLambda_46$app_release`(): Function3<ColumnScope, Composer, Int, Unit> =
      lambda_46

  fun `getLambda_47$app_release`(): Function3<ColumnScope, Composer, Int, Unit> =
      lambda_47

  fun `getLambda_48$app_release`(): Function3<RowScope, Composer, Int, Unit> =
      lambda_48

  fun `getLambda_49$app_release`(): Function3<RowScope, Composer, Int, Unit> =
      lambda_49

  /**
   * This returns the RowScope lambda built from class 46, the start of the minus-4 run that
   * continues to getLambda_59.
   */
  fun `getLambda_50$app_release`(): Function3<RowScope, Composer, Int, Unit> =
      lambda_50

  fun `getLambda_51$app_release`(): Function3<LazyItemScope, Composer, Int, Unit> =
      lambda_51

  fun `getLambda_52$app_release`(): Function2<Composer, Int, Unit> = lambda_52

  fun `getLambda_53$app_release`(): Function2<Composer, Int, Unit> = lambda_53

  fun `getLambda_54$app_release`(): Function3<LazyItemScope, Composer, Int, Unit> =
      lambda_54

  fun `getLambda_55$app_release`(): Function2<Composer, Int, Unit> = lambda_55

  fun `getLambda_56$app_release`(): Function3<ColumnScope, Composer, Int, Unit> =
      lambda_56

  fun `getLambda_57$app_release`(): Function3<RowScope, Composer, Int, Unit> =
      lambda_57

  fun `getLambda_58$app_release`(): Function3<RowScope, Composer, Int, Unit> =
      lambda_58

  fun `getLambda_59$app_release`(): Function2<Composer, Int, Unit> = lambda_59

  /**
   * This returns the lambda built from class 57. If lambda_60 has been reassigned, this getter
   * returns the replacement, because it reads the field on each call.
   */
  fun `getLambda_60$app_release`(): Function2<Composer, Int, Unit> = lambda_60

  /**
   * This is the last getter, matching the last field. Adding a lambda means adding both a field
   * with a new key and its getter. Existing keys are left unchanged so that Compose keeps matching
   * their groups.
   */
  fun `getLambda_61$app_release`(): Function3<LazyItemScope, Composer, Int, Unit> =
      lambda_61
}
