/*
 * Offers a single upgrade button; pressing it hands the recommended level to onUpgradeClick,
 * leaving the caller to carry out the upgrade.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

@Composable
private fun UpgradeRecommendationCard(
    currentDetail: MembershipBenefitDetail,
    recommendedLevel: MembershipBenefitDetail,
    onUpgradeClick: (UnifiedMembershipLevel) -> Unit
) {
    // The callback receives only the level value, not the whole detail object.
    Button(
        onClick = { onUpgradeClick(recommendedLevel.level) }
    ) {
        Text("立即升级到${recommendedLevel.name}")
    }
}
