/*
 * Keeps one long-lived composable-lambda wrapper for each block of page content, so each call site
 * hands the same object to Compose on every recomposition instead of building a new lambda. All
 * fields are created together, in declaration order, the first time anything in the object is
 * read. For each field, composableLambdaInstance pairs a body object with an integer key and turns
 * tracking off, and the result is cast to the function shape its call site invokes. The shapes
 * differ only in their receiver, which is none, RowScope, ColumnScope or LazyItemScope; the
 * Composer and an Int change mask always come last. No field reads another, so they may be used in
 * any order.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambdas are held once here; the bodies live in the generated lambda classes.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$SingleCertificationDetailPageKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-381037679, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$1`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * The body class suffix does not follow the field number. It equals the place the field's number
   * takes when all field numbers, 1 to 139, are sorted as text. The 51 strings that start with 1
   * are "1", "10" to "19" and "100" to "139", so "2" comes 52nd and lambda_2 points at $52. Check
   * this mapping before pairing a field with a body by its index.
   */
  internal val lambda_2: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-683154023,
      false, `ComposableSingletons$SingleCertificationDetailPageKt$52`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  /**
   * The RowScope receiver means the caller passes a horizontal layout's scope as the first
   * argument, which gives the body row-only modifiers such as weight and vertical align; 21 fields
   * take this shape. The field points at $63 because "2" and "20" to "29" fill places 52 to 62.
   */
  internal val lambda_3: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-226206690,
      false, `ComposableSingletons$SingleCertificationDetailPageKt$63`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  /**
   * From lambda_4 to lambda_9 the suffix grows by 11 each time, because every single digit d is
   * followed in text order by its ten two-digit successors d0 to d9. So lambda_4 sits at 63 + 11 =
   * 74, and lambda_9 sits at 129.
   */
  internal val lambda_4: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(664867932,
      false, `ComposableSingletons$SingleCertificationDetailPageKt$74`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  /**
   * The cast after each call is unchecked because generic arguments are erased at run time, which
   * is why the object suppresses UNCHECKED_CAST. The wrapper implements the FunctionN interfaces
   * for every parameter count used here, so the cast itself does not fail. If the chosen shape
   * does not match the body's parameters, the mismatch only shows up as a ClassCastException when
   * the lambda is invoked.
   */
  internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(1140655223, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$85`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * If building any field throws, for example because a body class cannot be loaded, the whole
   * object fails to initialize. Every later access to any field then throws as well, because JVM
   * class initialization is all or nothing.
   */
  internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(-750159343, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$96`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * The JVM runs the object's initializer once, under a lock. A thread that reads a field while
   * another thread is still initializing waits, so no thread sees a half-built set of wrappers.
   */
  internal val lambda_7: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(1120137993,
      false, `ComposableSingletons$SingleCertificationDetailPageKt$107`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_8: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1744993892,
      false, `ComposableSingletons$SingleCertificationDetailPageKt$118`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  /**
   * The fields are internal, so only code in the same module can reach them. As vals they cannot
   * be reassigned, so each call site keeps getting the same wrapper instance for as long as the
   * class stays loaded.
   */
  internal val lambda_9: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-214525734,
      false, `ComposableSingletons$SingleCertificationDetailPageKt$129`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  /**
   * "10" sorts second, right after "1", which is why the tenth field points at $2 and lambda_100,
   * sorting third, points at $3.
   */
  internal val lambda_10: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(1284986686,
      false, `ComposableSingletons$SingleCertificationDetailPageKt$2`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  /**
   * Twelve strings sort before "11": "1", "10" and "100" to "109", so this field points at $13.
   * Each later "1x" adds itself and its ten successors "1x0" to "1x9", which gives lambda_12 the
   * suffix $24 and lambda_13 the suffix $35.
   */
  internal val lambda_11: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1393797446,
      false, `ComposableSingletons$SingleCertificationDetailPageKt$13`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_12: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(1144064163,
      false, `ComposableSingletons$SingleCertificationDetailPageKt$24`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  /**
   * This is one of only two fields with a ColumnScope receiver; the other is lambda_120. The
   * caller supplies a vertical layout's scope, which gives the body column-only modifiers such as
   * weight and horizontal align.
   */
  internal val lambda_13: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(-99877821, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$35`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  /**
   * Forty-five strings sort before "14": "1", "10", "100" to "109", "11", "110" to "119", "12",
   * "120" to "129", "13" and "130" to "139". So lambda_14 points at $46.
   */
  internal val lambda_14: Function2<Composer, Int, Unit> = composableLambdaInstance(-1006448917, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$46`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * Field numbers 15 to 19 have no three-digit successors within 1 to 139. They therefore sit next
   * to each other in text order and point at $47 to $51, one apart.
   */
  internal val lambda_15: Function2<Composer, Int, Unit> = composableLambdaInstance(1761314284, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$47`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_16: Function2<Composer, Int, Unit> = composableLambdaInstance(1896977812, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$48`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_17: Function2<Composer, Int, Unit> = composableLambdaInstance(-1162309547, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$49`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_18: Function2<Composer, Int, Unit> = composableLambdaInstance(496086323, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$50`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_19: Function2<Composer, Int, Unit> = composableLambdaInstance(1731766260, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$51`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * "2" took place 52, so "20" takes place 53. Nothing starting with 2 is longer than two digits,
   * so the twenties run straight on to lambda_29 at $62; $52 in that range belongs to lambda_2.
   */
  internal val lambda_20: Function2<Composer, Int, Unit> = composableLambdaInstance(-904805166, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$53`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_21: Function2<Composer, Int, Unit> = composableLambdaInstance(330874771, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$54`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_22: Function2<Composer, Int, Unit> = composableLambdaInstance(1558673698, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$55`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_23: Function2<Composer, Int, Unit> = composableLambdaInstance(-1500613661, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$56`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_24: Function2<Composer, Int, Unit> = composableLambdaInstance(23017867, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$57`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_25: Function2<Composer, Int, Unit> = composableLambdaInstance(2100463628, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$58`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_26: Function2<Composer, Int, Unit> = composableLambdaInstance(-1908939414, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$59`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_27: Function2<Composer, Int, Unit> = composableLambdaInstance(168506347, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$60`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_28: Function2<Composer, Int, Unit> = composableLambdaInstance(454070601, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$61`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_29: Function2<Composer, Int, Unit> = composableLambdaInstance(-1763450934, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$62`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * Each later decade follows the same pattern. "3" is 63rd, so lambda_30 is 64th and points at
   * $64, lambda_31 points at $65, and lambda_39 ends the run at $73.
   */
  internal val lambda_30: Function2<Composer, Int, Unit> = composableLambdaInstance(-351852957, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$64`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_31: Function2<Composer, Int, Unit> = composableLambdaInstance(883826980, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$65`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_32: Function2<Composer, Int, Unit> = composableLambdaInstance(-1887508788, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$66`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_33: Function2<Composer, Int, Unit> = composableLambdaInstance(189936973, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$67`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_34: Function2<Composer, Int, Unit> = composableLambdaInstance(-384493241, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$68`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_35: Function2<Composer, Int, Unit> = composableLambdaInstance(366816776, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$69`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_36: Function2<Composer, Int, Unit> = composableLambdaInstance(993232112, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$70`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_37: Function2<Composer, Int, Unit> = composableLambdaInstance(1447652721, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$71`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_38: Function2<Composer, Int, Unit> = composableLambdaInstance(-1456456054, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$72`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_39: Function2<Composer, Int, Unit> = composableLambdaInstance(620989707, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$73`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * lambda_4 already took $74, so "40" is next and this field points at $75. lambda_41 through
   * lambda_47 continue one apart up to $82.
   */
  internal val lambda_40: Function2<Composer, Int, Unit> = composableLambdaInstance(2032587684, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$75`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_41: Function2<Composer, Int, Unit> = composableLambdaInstance(-1026699675, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$76`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_42: Function2<Composer, Int, Unit> = composableLambdaInstance(496931853, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$77`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_43: Function2<Composer, Int, Unit> = composableLambdaInstance(-1720589682, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$78`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_44: Function2<Composer, Int, Unit> = composableLambdaInstance(-1435025428, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$79`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_45: Function2<Composer, Int, Unit> = composableLambdaInstance(642420333, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$80`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_46: Function2<Composer, Int, Unit> = composableLambdaInstance(927984587, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$81`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_47: Function2<Composer, Int, Unit> = composableLambdaInstance(-1289536948, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$82`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * This is the first of six fields whose receiver is LazyItemScope, the scope a lazy list passes
   * into each item's content. It lets the body size itself against the list's viewport with
   * modifiers such as fillParentMaxWidth, so it fits item content inside a LazyColumn or LazyRow
   * rather than a plain layout.
   */
  internal val lambda_48: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-1352140353, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$83`.INSTANCE) as Function3<LazyItemScope, Composer, Int, Unit>

  internal val lambda_49: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-781915224, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$84`.INSTANCE) as Function3<LazyItemScope, Composer, Int, Unit>

  internal val lambda_50: Function2<Composer, Int, Unit> = composableLambdaInstance(949415213, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$86`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_51: Function2<Composer, Int, Unit> = composableLambdaInstance(-1268106322, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$87`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_52: Function2<Composer, Int, Unit> = composableLambdaInstance(-982542068, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$88`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_53: Function2<Composer, Int, Unit> = composableLambdaInstance(1094903693, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$89`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_54: Function2<Composer, Int, Unit> = composableLambdaInstance(-1788465626, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$90`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_55: Function2<Composer, Int, Unit> = composableLambdaInstance(-552785689, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$91`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_56: Function2<Composer, Int, Unit> = composableLambdaInstance(970845839, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$92`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_57: Function2<Composer, Int, Unit> = composableLambdaInstance(-1246675696, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$93`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_58: Function2<Composer, Int, Unit> = composableLambdaInstance(-961111442, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$94`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_59: Function2<Composer, Int, Unit> = composableLambdaInstance(1116334319, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$95`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_60: Function2<Composer, Int, Unit> = composableLambdaInstance(1401898573, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$97`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_61: Function2<Composer, Int, Unit> = composableLambdaInstance(-815622962, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$98`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_62: Function2<Composer, Int, Unit> = composableLambdaInstance(-530058708, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$99`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_63: Function2<Composer, Int, Unit> = composableLambdaInstance(1547387053, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$100`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_64: Function2<Composer, Int, Unit> = composableLambdaInstance(1832951307, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$101`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_65: Function2<Composer, Int, Unit> = composableLambdaInstance(-384570228, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$102`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * Receiver types belong to each body's parameter list, not to the field's position. The
   * LazyItemScope fields, numbers 48, 49, 66, 67, 73 and 75, are scattered among no-receiver ones,
   * so read the declared type before reusing a field elsewhere.
   */
  internal val lambda_66: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-878226367, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$103`.INSTANCE) as Function3<LazyItemScope, Composer, Int, Unit>

  internal val lambda_67: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-308001238, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$104`.INSTANCE) as Function3<LazyItemScope, Composer, Int, Unit>

  internal val lambda_68: Function2<Composer, Int, Unit> = composableLambdaInstance(1423329199, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$105`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_69: Function2<Composer, Int, Unit> = composableLambdaInstance(-794192336, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$106`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_70: Function2<Composer, Int, Unit> = composableLambdaInstance(-508628082, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$108`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_71: Function2<Composer, Int, Unit> = composableLambdaInstance(1568817679, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$109`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_72: Function2<Composer, Int, Unit> = composableLambdaInstance(874531970, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$110`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_73: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-981203139, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$111`.INSTANCE) as Function3<LazyItemScope, Composer, Int, Unit>

  /**
   * A RowScope field placed between two LazyItemScope fields. The 106 strings starting with 1 to 6
   * sort first, then "7" and "70" to "73", so "74" lands 112th and points at $112.
   */
  internal val lambda_74: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(1396766388,
      false, `ComposableSingletons$SingleCertificationDetailPageKt$112`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_75: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-2002610970, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$113`.INSTANCE) as Function3<LazyItemScope, Composer, Int, Unit>

  internal val lambda_76: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-1982282053, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$114`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_77: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-451871875, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$115`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_78: Function2<Composer, Int, Unit> = composableLambdaInstance(-1154627359, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$116`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_79: Function2<Composer, Int, Unit> = composableLambdaInstance(-1978438174, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$117`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * lambda_8 already holds $118 as the eighth in the single-digit run, so "80" follows it and this
   * field points at $119. lambda_81 to lambda_84 keep the RowScope shape and take $120 to $123.
   */
  internal val lambda_80: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(437514021,
      false, `ComposableSingletons$SingleCertificationDetailPageKt$119`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_81: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(249621326,
      false, `ComposableSingletons$SingleCertificationDetailPageKt$120`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_82: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(418027879,
      false, `ComposableSingletons$SingleCertificationDetailPageKt$121`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_83: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(541275492,
      false, `ComposableSingletons$SingleCertificationDetailPageKt$122`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_84: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-244722398,
      false, `ComposableSingletons$SingleCertificationDetailPageKt$123`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  /**
   * The shape returns to no receiver here. "85" sorts right after "84", so it points at $124, and
   * the eighties continue to lambda_89 at $128 before "9" takes $129.
   */
  internal val lambda_85: Function2<Composer, Int, Unit> = composableLambdaInstance(-1016240131, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$124`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_86: Function2<Composer, Int, Unit> = composableLambdaInstance(1409086333, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$125`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_87: Function2<Composer, Int, Unit> = composableLambdaInstance(-938150530, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$126`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_88: Function2<Composer, Int, Unit> = composableLambdaInstance(1277447782, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$127`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_89: Function2<Composer, Int, Unit> = composableLambdaInstance(440652839, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$128`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_90: Function2<Composer, Int, Unit> = composableLambdaInstance(1870936453, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$130`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_91: Function2<Composer, Int, Unit> = composableLambdaInstance(1034141510, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$131`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_92: Function2<Composer, Int, Unit> = composableLambdaInstance(-1830542172, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$132`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_93: Function2<Composer, Int, Unit> = composableLambdaInstance(1627630181, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$133`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_94: Function2<Composer, Int, Unit> = composableLambdaInstance(2072297819, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$134`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_95: Function2<Composer, Int, Unit> = composableLambdaInstance(266794524, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$135`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_96: Function2<Composer, Int, Unit> = composableLambdaInstance(-1712698108, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$136`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_97: Function2<Composer, Int, Unit> = composableLambdaInstance(-1634577019, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$137`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_98: Function2<Composer, Int, Unit> = composableLambdaInstance(1246895459, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$138`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_99: Function2<Composer, Int, Unit> = composableLambdaInstance(1325016548, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$139`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * "100" sorts third, after "1" and "10", so this field points at $3. lambda_101 to lambda_109
   * then take $4 to $12 in order.
   */
  internal val lambda_100: Function2<Composer, Int, Unit> = composableLambdaInstance(-88478270, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$3`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_101: Function2<Composer, Int, Unit> = composableLambdaInstance(-10357181, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$4`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_102: Function2<Composer, Int, Unit> = composableLambdaInstance(-1937450414, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$5`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_103: Function2<Composer, Int, Unit> = composableLambdaInstance(1389555953, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$6`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_104: Function2<Composer, Int, Unit> = composableLambdaInstance(-1233196791, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$7`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_105: Function2<Composer, Int, Unit> = composableLambdaInstance(564253672, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$8`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_106: Function2<Composer, Int, Unit> = composableLambdaInstance(1455878966, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$9`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_107: Function2<Composer, Int, Unit> = composableLambdaInstance(-1162065003, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$10`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_108: Function2<Composer, Int, Unit> = composableLambdaInstance(-1012278867, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$11`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_109: Function2<Composer, Int, Unit> = composableLambdaInstance(-5597620, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$12`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * "11" sorts between "109" and "110", so lambda_11 holds $13 and this field skips to $14. The
   * same jump repeats at lambda_120 and lambda_130.
   */
  internal val lambda_110: Function2<Composer, Int, Unit> = composableLambdaInstance(239081802, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$14`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_111: Function2<Composer, Int, Unit> = composableLambdaInstance(2036532265, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$15`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_112: Function2<Composer, Int, Unit> = composableLambdaInstance(-379306793, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$16`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_113: Function2<Composer, Int, Unit> = composableLambdaInstance(-1759092106, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$17`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_114: Function2<Composer, Int, Unit> = composableLambdaInstance(-151522674, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$18`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_115: Function2<Composer, Int, Unit> = composableLambdaInstance(1019685997, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$19`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_116: Function2<Composer, Int, Unit> = composableLambdaInstance(1995043791, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$20`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_117: Function2<Composer, Int, Unit> = composableLambdaInstance(-1128714834, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$21`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_118: Function2<Composer, Int, Unit> = composableLambdaInstance(-153357040, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$22`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_119: Function2<Composer, Int, Unit> = composableLambdaInstance(1017851631, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$23`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * This is the second ColumnScope field. "12" is the 24th string, so "120" is 25th and points at
   * $25. Its body expects a column scope as its first argument, just like lambda_13.
   */
  internal val lambda_120: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(844010152, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$25`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  /**
   * A RowScope field amid no-receiver ones. "121" sorts 26th and so points at $26; the suffix and
   * the receiver are independent of each other.
   */
  internal val lambda_121: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(526775035,
      false, `ComposableSingletons$SingleCertificationDetailPageKt$26`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_122: Function2<Composer, Int, Unit> = composableLambdaInstance(-37024482, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$27`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_123: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(48421979,
      false, `ComposableSingletons$SingleCertificationDetailPageKt$28`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_124: Function2<Composer, Int, Unit> = composableLambdaInstance(2080788348, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$29`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_125: Function2<Composer, Int, Unit> = composableLambdaInstance(2138770621, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$30`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_126: Function2<Composer, Int, Unit> = composableLambdaInstance(-1857153115, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$31`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_127: Function2<Composer, Int, Unit> = composableLambdaInstance(-1970763610, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$32`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_128: Function2<Composer, Int, Unit> = composableLambdaInstance(833810308, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$33`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_129: Function2<Composer, Int, Unit> = composableLambdaInstance(720199813, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$34`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_130: Function2<Composer, Int, Unit> = composableLambdaInstance(-770193565, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$36`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_131: Function2<Composer, Int, Unit> = composableLambdaInstance(-883804060, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$37`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_132: Function2<Composer, Int, Unit> = composableLambdaInstance(1920769858, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$38`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_133: Function2<Composer, Int, Unit> = composableLambdaInstance(1807159363, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$39`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_134: Function2<Composer, Int, Unit> = composableLambdaInstance(1380065137, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$40`.INSTANCE) as Function2<Composer, Int, Unit>

  /**
   * Another RowScope field. "135" sorts 41st: 1, 10, 100 to 109, 11, 110 to 119, 12, 120 to 129,
   * 13 and 130 to 134 make 40 strings before it.
   */
  internal val lambda_135: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-1736697602, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$41`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_136: Function2<Composer, Int, Unit> = composableLambdaInstance(316765985, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$42`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_137: Function2<Composer, Int, Unit> = composableLambdaInstance(203155490, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$43`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_138: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-1652145445, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$44`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  /**
   * This is the highest field number, yet its suffix is only $45. The 44 strings before "139" are
   * "1", "10", "100" to "109", "11", "110" to "119", "12", "120" to "129", "13" and "130" to
   * "138". The highest suffix, $139, belongs to lambda_99, which sorts last.
   */
  internal val lambda_139: Function2<Composer, Int, Unit> = composableLambdaInstance(-1845013845, false,
      `ComposableSingletons$SingleCertificationDetailPageKt$45`.INSTANCE) as Function2<Composer, Int, Unit>
}
