/*
 * Keeps shared composable wrappers for HollandTestScreenSimple: the bold title text and the
 * back-arrow icon as content with no receiver, and the cancel text as RowScope button content.
 * Each is created once, with its own key and a false tracked flag.
 */
package com.melderen.app.ruanjian.presentation.parent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.internal.composableLambdaInstance

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

@StabilityInferred(parameters = 0)
object `ComposableSingletons$HollandTestScreenSimpleKt` {
  @JvmField
  public val `lambda-1`: Function2<Composer?, Int, Unit> = composableLambdaInstance(
      838656395, false, HollandTestScreenSimpleLambda1) as Function2<Composer?, Int, Unit>

  @JvmField
  public val `lambda-2`: Function2<Composer?, Int, Unit> = composableLambdaInstance(
      -1858659956, false, HollandTestScreenSimpleLambda2) as Function2<Composer?, Int, Unit>

  /**
   * Cast to Function3 because this wrapped lambda takes RowScope as its receiver, unlike lambda-1
   * and lambda-2.
   */
  @JvmField
  public val `lambda-3`: Function3<RowScope, Composer?, Int, Unit> = composableLambdaInstance(
      -1776528830, false, HollandTestScreenSimpleLambda3) as Function3<RowScope, Composer?, Int, Unit>
}
