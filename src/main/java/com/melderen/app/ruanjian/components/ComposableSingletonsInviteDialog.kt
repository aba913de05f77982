/*
 * Holds five composable lambdas for the invite dialog, four with a RowScope receiver and one with
 * a ColumnScope receiver; as vals of an object, each is created once and every read returns that
 * same instance.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.Composable

/**
 * Shared composable lambda instances used by InviteDialog.kt.
 */
object ComposableSingletonsInviteDialog {
  internal val lambda_1: @Composable() (androidx.compose.foundation.layout.RowScope.() -> Unit) =
      ComposableSingletonsInviteDialogLambda1

  /**
   * Only this entry needs a ColumnScope receiver, so it can only be invoked where a ColumnScope is
   * in scope, such as inside a Column.
   */
  internal val lambda_2: @Composable() (androidx.compose.foundation.layout.ColumnScope.() -> Unit) =
      ComposableSingletonsInviteDialogLambda2

  internal val lambda_3: @Composable() (androidx.compose.foundation.layout.RowScope.() -> Unit) =
      ComposableSingletonsInviteDialogLambda3

  internal val lambda_4: @Composable() (androidx.compose.foundation.layout.RowScope.() -> Unit) =
      ComposableSingletonsInviteDialogLambda4

  internal val lambda_5: @Composable() (androidx.compose.foundation.layout.RowScope.() -> Unit) =
      ComposableSingletonsInviteDialogLambda5
}
