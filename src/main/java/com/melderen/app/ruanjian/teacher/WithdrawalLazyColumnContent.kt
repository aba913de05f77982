/*
 * Supplies the withdrawal screen's LazyColumn content as a function over LazyListScope, adding
 * five items in order: balance card, amount field, account fields, notice and submit button. Form
 * state arrives as MutableState holders shared with the field composables and the button, so the
 * button's enabled check re-reads the current values whenever that item recomposes.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.melderen.app.ruanjian.ui.theme.DesignSystem

internal class WithdrawalLazyColumnContent(
    private val availableBalance: Double,
    private val amount: MutableState<String>,
    private val accountNumber: MutableState<String>,
    private val accountName: MutableState<String>,
    private val accountType: MutableState<String>,
    private val showSuccessDialog: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope): Unit {
        // Each item call adds one list entry, and the call order fixes the on-screen order.
        lazyColumn.item {
            WithdrawalBalanceCard(availableBalance = availableBalance)
        }

        lazyColumn.item {
            WithdrawalAmountField(amount = amount, availableBalance = availableBalance)
        }

        lazyColumn.item {
            WithdrawalAccountFields(
                accountNumber = accountNumber,
                accountName = accountName,
                accountType = accountType
            )
        }

        lazyColumn.item {
            WithdrawalNotice()
        }

        lazyColumn.item {
            // The button is enabled only when the amount parses as a number in (0,
            // availableBalance] and the account number is not blank. For example, with a balance
            // of 100, "50" enables it, while "150", "0", "abc" or "" keep it disabled; the account
            // name and type are never checked.
            val isButtonEnabled = amount.value.toDoubleOrNull()?.let { withdrawAmount ->
                withdrawAmount > 0 &&
                        withdrawAmount <= availableBalance &&
                        accountNumber.value.isNotBlank()
            } ?: false

            // remember, keyed on showSuccessDialog, keeps a single ConfirmWithdrawal instance
            // across recompositions until a different state holder is passed in.
            Button(
                onClick = remember(showSuccessDialog) { ConfirmWithdrawal(showSuccessDialog) },
                modifier = Modifier.fillMaxWidth(),
                enabled = isButtonEnabled,
                colors = ButtonDefaults.buttonColors(
                    containerColor = DesignSystem.primaryOrange,
                    disabledContainerColor = DesignSystem.backgroundGray
                )
            ) {
                SubmitButtonLabel()
            }
        }
    }
}
