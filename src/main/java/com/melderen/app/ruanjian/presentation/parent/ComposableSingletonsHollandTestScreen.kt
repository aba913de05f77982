/*
 * Keeps one shared composable wrapper for each HollandTestScreen content lambda: two with no
 * receiver, and six RowScope button contents (cancel, start test, previous, next, retest with a
 * refresh icon, reorder with a shuffle icon). Each field is built once, when the object is first
 * initialized, by composableLambdaInstance with its own key and a false tracked flag. It is then
 * read as a plain static field and reused, so no new lambda is made per call.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.internal.composableLambdaInstance

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

@StabilityInferred(parameters = 0)
object `ComposableSingletons$HollandTestScreenKt` {
  /**
   * The wrapper is cast to Function2, taking the Composer and an Int of change flags, which fits
   * content with no receiver.
   */
  @JvmField
  public val `lambda-1`: Function2<Composer?, Int, Unit> = composableLambdaInstance(
      2108031087, false, HollandTestScreenLambda1) as Function2<Composer?, Int, Unit>

  @JvmField
  public val `lambda-2`: Function2<Composer?, Int, Unit> = composableLambdaInstance(
      1853583856, false, HollandTestScreenLambda2) as Function2<Composer?, Int, Unit>

  /**
   * From here on the cast is to Function3 with RowScope first, matching the RowScope.() -> Unit
   * type of the wrapped button contents.
   */
  @JvmField
  public val `lambda-3`: Function3<RowScope, Composer?, Int, Unit> = composableLambdaInstance(-10581228,
      false, HollandTestScreenLambda3) as Function3<RowScope, Composer?, Int, Unit>

  @JvmField
  public val `lambda-4`: Function3<RowScope, Composer?, Int, Unit> = composableLambdaInstance(-313521194,
      false, HollandTestScreenLambda4) as Function3<RowScope, Composer?, Int, Unit>

  @JvmField
  public val `lambda-5`: Function3<RowScope, Composer?, Int, Unit> = composableLambdaInstance(1023334389,
      false, HollandTestScreenLambda5) as Function3<RowScope, Composer?, Int, Unit>

  @JvmField
  public val `lambda-6`: Function3<RowScope, Composer?, Int, Unit> = composableLambdaInstance(-458941536,
      false, HollandTestScreenLambda6) as Function3<RowScope, Composer?, Int, Unit>

  @JvmField
  public val `lambda-7`: Function3<RowScope, Composer?, Int, Unit> = composableLambdaInstance(-943754829,
      false, HollandTestScreenLambda7) as Function3<RowScope, Composer?, Int, Unit>

  @JvmField
  public val `lambda-8`: Function3<RowScope, Composer?, Int, Unit> = composableLambdaInstance(-495431937,
      false, HollandTestScreenLambda8) as Function3<RowScope, Composer?, Int, Unit>
}
