/*
 * Fills the institution upgrade list in a fixed order: a card for the current membership, a
 * privileges card, a static item, one card per membership plan, and a closing static item. Each
 * row is a composable lambda that skips itself when the composer reports nothing changed. Plan
 * cards share two MutableState holders with the screen; choosing an eligible plan writes the
 * selected plan and then raises the payment-dialog flag.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.melderen.app.ruanjian.data.UnifiedMembershipLevel

internal class InstitutionUpgradeLazyContent(
    private val membershipPlans: List<InstitutionMembershipPlan>,
    private val currentLevel: UnifiedMembershipLevel,
    private val currentProfile: InstitutionProfile?,
    private val selectedPlanState: MutableState<InstitutionMembershipPlan?>,
    private val showPaymentDialogState: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(content = ComposableLambdaKt.composableLambdaInstance(
            1413860509,
            true,
            object : Function3<LazyItemScope, Composer, Int, Unit> {
                override fun invoke(
                    scope: LazyItemScope,
                    composer: Composer,
                    i: Int
                ) {
                    // As in the other rows, unchanged flags plus a skipping composer end the row
                    // early without redrawing the card.
                    if ((i and 0x00000051) == 16 && composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1413860509,
                            i,
                            -1,
                            "com.melderen.app.ruanjian.institution.InstitutionUpgradeScreen.<anonymous>.<anonymous>.<anonymous> (InstitutionUpgradeScreen.kt:166)"
                        )
                    }
                    CurrentMembershipCard(
                        level = currentLevel,
                        institutionName = currentProfile?.institutionName ?: "您的机构",
                        composer = composer,
                        changed = 0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        ))
        lazyColumn.item(content = ComposableLambdaKt.composableLambdaInstance(
            -1691012602,
            true,
            object : Function3<LazyItemScope, Composer, Int, Unit> {
                override fun invoke(
                    scope: LazyItemScope,
                    composer: Composer,
                    i: Int
                ) {
                    if ((i and 0x00000051) == 16 && composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1691012602,
                            i,
                            -1,
                            "com.melderen.app.ruanjian.institution.InstitutionUpgradeScreen.<anonymous>.<anonymous>.<anonymous> (InstitutionUpgradeScreen.kt:174)"
                        )
                    }
                    UpgradePrivilegesCard(
                        currentLevel = currentLevel,
                        composer = composer,
                        changed = 0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        ))
        // Static rows come from a shared singleton and capture no state from this class.
        lazyColumn.item(content = `ComposableSingletons$InstitutionUpgradeScreenKt`.INSTANCE.`getLambda_3$app_release`())
        // Fields are copied into locals so the item lambda below captures plain values rather than
        // this object.
        val list = membershipPlans
        val level = currentLevel
        val state = selectedPlanState
        val state1 = showPaymentDialogState
        // With key = null, rows are identified by position, so reordering membershipPlans reuses
        // row state by index rather than by plan.
        lazyColumn.items(
            count = list.size,
            key = null,
            contentType = { null },
            itemContent = ComposableLambdaKt.composableLambdaInstance(
                -632812321,
                true,
                object : Function4<LazyItemScope, Int, Composer, Int, Unit> {
                    override fun invoke(
                        scope: LazyItemScope,
                        index: Int,
                        composer: Composer,
                        i: Int
                    ) {
                        sourceInformation(composer, "C148@6730L22:LazyDsl.kt#428nma")
                        var tmp0 = i
                        // If the caller left the scope bits empty, the composer is asked whether
                        // scope changed: 4 means changed, 2 means same; the index bits get 32 or
                        // 16 the same way.
                        if ((i and 14) == 0) {
                            tmp0 = i or if (composer.changed(scope)) 4 else 2
                        }
                        if ((i and 112) == 0) {
                            tmp0 = tmp0 or if (composer.changed(index)) 32 else 16
                        }
                        // Skipping needs exactly the unchanged pattern: for i = 128 with scope and
                        // index unchanged, tmp0 = 128 | 2 | 16 = 146, and 146 and 731 = 146, so
                        // the row skips; if index changed, tmp0 = 162, masking gives 130 and the
                        // row redraws.
                        if ((tmp0 and 731) == 146 && composer.skipping) {
                            composer.skipToGroupEnd()
                            return
                        }
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -632812321,
                                tmp0,
                                -1,
                                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                            )
                        }
                        val plan = list[index]
                        MembershipPlanCard(
                            plan = plan,
                            isCurrentLevel = plan.level == level,
                            onSelect = object : () -> Unit {
                                override fun invoke() {
                                    // Clicks on the held level or on FREE do nothing; otherwise
                                    // the plan is stored first and the dialog flag raised after,
                                    // so the plan is already set when the flag turns true.
                                    if (plan.level != level && plan.level != UnifiedMembershipLevel.FREE) {
                                        state.value = plan
                                        state1.value = true
                                    }
                                }
                            },
                            composer = composer,
                            changed = 8,
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                }
            )
        )
        // The last row is another static singleton item, placed after all plan cards.
        lazyColumn.item(content = `ComposableSingletons$InstitutionUpgradeScreenKt`.INSTANCE.`getLambda_4$app_release`())
    }
}
