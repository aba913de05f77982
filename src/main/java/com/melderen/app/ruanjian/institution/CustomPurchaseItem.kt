/*
 * Builds a lazy-list item showing the custom purchase card, given the account's membership
 * discount.
 */
package com.melderen.app.ruanjian.institution

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Each run of the returned lambda creates a new success action around the same context and
 * callback.
 */
internal fun CustomPurchaseItem(account: InstitutionFlowerAccount, context: Context, onPurchaseSuccess: (Int) -> Unit): @Composable LazyItemScope.() -> Unit = {
    CustomFlowerPurchaseCard(
        account.membershipDiscount,
        CustomPurchaseSuccessAction(context, onPurchaseSuccess)
    )
}
