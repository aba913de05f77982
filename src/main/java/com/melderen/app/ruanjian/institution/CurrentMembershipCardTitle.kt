package com.melderen.app.ruanjian.institution

import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.melderen.app.ruanjian.data.UnifiedMembershipLevel
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * Composable lambda that draws the card's title: the display name of currentLevel in bold
 * professionalFont.
 */
internal class CurrentMembershipCardTitle(
    private val currentLevel: UnifiedMembershipLevel,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // When the parent reports no changed inputs and the composer allows skipping, the previous
        // output is kept and nothing is redrawn.
        if ((i and 0x0000000b) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // Trace markers pair with traceEventEnd below, and both are emitted only while a trace
            // is being recorded.
            traceEventStart(
                259967821,
                i,
                -1,
                "com.melderen.app.ruanjian.institution.CurrentMembershipCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InstitutionUpgradeScreen.kt:295)"
            )
        }
        TextKt.Text__4IGK_g(
            text = when (currentLevel) {
                UnifiedMembershipLevel.FREE -> "免费版"
                UnifiedMembershipLevel.BASIC -> "基础会员"
                UnifiedMembershipLevel.JUNIOR -> "初级会员"
                UnifiedMembershipLevel.INTERMEDIATE -> "中级会员"
                UnifiedMembershipLevel.SENIOR -> "高级会员"
                UnifiedMembershipLevel.VIP -> "至尊会员"
            },
            modifier = null,
            color = androidx.compose.ui.graphics.Color.Unspecified,
            fontSize = androidx.compose.ui.unit.TextUnit.Unspecified,
            fontStyle = null,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            fontFamily = professionalFont,
            letterSpacing = androidx.compose.ui.unit.TextUnit.Unspecified,
            textDecoration = null,
            textAlign = null,
            lineHeight = androidx.compose.ui.unit.TextUnit.Unspecified,
            overflow = androidx.compose.ui.text.style.TextOverflow.Clip,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            onTextLayout = null,
            style = null,
            composer = composer,
            changed = 1769472,
            changed1 = 0,
            default = 130974,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
