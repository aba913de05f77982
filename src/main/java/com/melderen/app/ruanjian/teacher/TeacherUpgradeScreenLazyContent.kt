/*
 * Adds the rows of a teacher membership upgrade screen to a lazy list, one item per call, so the
 * call order is the on-screen order. The rows are the current profile, two membership options,
 * details for the chosen membership, a duration picker, a payment method picker, a price summary
 * and a pay button. The same MutableState objects passed to the constructor are handed to the rows
 * that use them. The price summary reads the chosen membership and duration from those states. The
 * pay button only sets the dialog flag.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * Implementing Function1<LazyListScope, Unit> lets an instance be passed wherever a
 * LazyListScope.() -> Unit content lambda is expected, such as a LazyColumn's content.
 */
internal class TeacherUpgradeScreenLazyContent(
    private val currentProfile: TeacherProfile,
    private val selectedMembershipState: MutableState<MembershipType>,
    private val selectedDurationState: MutableState<Int>,
    private val selectedPaymentState: MutableState<PaymentMethod>,
    private val showPaymentDialogState: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(lazyListScope: LazyListScope): Unit {
        // The local copies shadow the properties, so each item lambda below captures these values.
        val currentProfile = currentProfile
        val selectedMembershipState = selectedMembershipState
        val selectedDurationState = selectedDurationState
        val selectedPaymentState = selectedPaymentState
        val showPaymentDialogState = showPaymentDialogState
        lazyListScope.item {
            CurrentMembershipItem(currentProfile)
        }

        lazyListScope.item(
            content = TeacherUpgradeScreenLambda4
        )
        lazyListScope.item {
            BasicMembershipItem(selectedMembershipState)
        }
        lazyListScope.item {
            PremiumMembershipItem(selectedMembershipState)
        }

        lazyListScope.item {
            membershipDetails(selectedMembershipState)
        }

        lazyListScope.item(
            content = TeacherUpgradeScreenLambda5
        )
        lazyListScope.item {
            DurationItem(selectedDurationState)
        }

        lazyListScope.item(
            content = TeacherUpgradeScreenLambda6
        )
        lazyListScope.item {
            PaymentMethodItem(selectedPaymentState)
        }

        // Reading .value inside the item's composable makes this row recompose whenever the
        // membership or duration changes, so the shown price follows the current choices.
        lazyListScope.item {
            PriceSummaryCard(
                selectedMembership = selectedMembershipState.value,
                selectedDuration = selectedDurationState.value
            )
        }

        lazyListScope.item {
            // The click only sets the dialog flag to true, and nothing here sets it back to false.
            Button(
                onClick = { showPaymentDialogState.value = true },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = DesignSystem.primaryOrange
                ),
                content = { TeacherUpgradeScreenLambda2() }
            )
        }

        // A trailing 20dp spacer leaves space below the pay button at the end of the list.
        lazyListScope.item {
            Spacer(Modifier.height(20.dp))
        }
    }
}
