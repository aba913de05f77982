package com.melderen.app.ruanjian.institution

import androidx.compose.runtime.MutableState

internal class BalanceChangeAction(
    private val flowerAccount: MutableState<InstitutionFlowerAccount>,
) : (Int) -> Unit {

    /**
     * For example, balance 10 becoming 25 adds 15 to the total. A lower balance subtracts from it
     * instead.
     */
    override fun invoke(newBalance: Int) {
        // The difference to the previous balance is added to the purchased total
        flowerAccount.value = flowerAccount.value.copy(
            balance = newBalance,
            totalPurchased = flowerAccount.value.totalPurchased + (newBalance - flowerAccount.value.balance)
        )
    }
}
