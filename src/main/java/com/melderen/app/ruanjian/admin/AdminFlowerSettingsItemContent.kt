/*
 * Draws the basic-settings card of the flower admin screen. The card holds a daily check-in bonus
 * switch and three single-line fields for the new-user bonus, the minimum purchase and the gift
 * maximum. All values live in MutableState holders passed in by the caller, and the card keeps no
 * state of its own. Each edit goes to a handler built around the same holder. Because the holders'
 * values are read during composition, the card recomposes whenever the caller's state changes.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * The text holders stay raw strings, and nothing in this class parses them or checks their range.
 */
class AdminFlowerSettingsItemContent(private val newUserBonusDelegate: MutableState<String>, private val minPurchaseDelegate: MutableState<String>, private val maxGiftDelegate: MutableState<String>, private val dailyBonusEnabledDelegate: MutableState<Boolean>) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                // The heading reads "basic settings".
                Text("基础设置", fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(16.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A weight of 1 gives this column all the row width the switch does not use,
                    // so the switch stays at the right edge even when the text is long.
                    Column(modifier = Modifier.weight(1f)) {
                        // The title reads "daily check-in reward", and the smaller grey line says
                        // users earn flowers by checking in daily.
                        Text("每日签到奖励")
                        Text("用户每日签到可获得鲜花奖励", color = DesignSystem.textSecondary, fontSize = 12.sp)
                    }
                    // The handler is remembered with its holder as the key. Recompositions reuse
                    // one instance, and a new handler is built only when a different holder is
                    // passed in.
                    Switch(
                        checked = dailyBonusEnabledDelegate.value,
                        onCheckedChange = remember(dailyBonusEnabledDelegate) { SetDailyBonusEnabled(dailyBonusEnabledDelegate) }
                    )
                }

                HorizontalDivider(modifier = Modifier.padding(vertical = 12.dp))

                // All three fields use the same pattern: the value comes from the holder, the
                // remembered handler is keyed on it, and the label and trailing icon are prebuilt
                // lambdas from ComposableSingletonsAdminFlowerManagementKt.
                OutlinedTextField(
                    value = newUserBonusDelegate.value,
                    onValueChange = remember(newUserBonusDelegate) { UpdateNewUserBonus(newUserBonusDelegate) },
                    label = ComposableSingletonsAdminFlowerManagementKt.getLambda22(),
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    trailingIcon = ComposableSingletonsAdminFlowerManagementKt.getLambda23()
                )

                Spacer(modifier = Modifier.height(12.dp))

                OutlinedTextField(
                    value = minPurchaseDelegate.value,
                    onValueChange = remember(minPurchaseDelegate) { UpdateMinPurchase(minPurchaseDelegate) },
                    label = ComposableSingletonsAdminFlowerManagementKt.getLambda24(),
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    trailingIcon = ComposableSingletonsAdminFlowerManagementKt.getLambda25()
                )

                Spacer(modifier = Modifier.height(12.dp))

                OutlinedTextField(
                    value = maxGiftDelegate.value,
                    onValueChange = remember(maxGiftDelegate) { UpdateMaxGift(maxGiftDelegate) },
                    label = ComposableSingletonsAdminFlowerManagementKt.getLambda26(),
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    trailingIcon = ComposableSingletonsAdminFlowerManagementKt.getLambda27()
                )
            }
        }
    }
}
