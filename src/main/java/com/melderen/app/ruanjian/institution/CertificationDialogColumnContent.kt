/*
 * Renders the body of the certification upload card: a padded column with a title, a scrolling
 * list of form items and a row holding a dismiss button and an upload button. invoke builds the
 * column and row layout nodes directly through the Composer, opening groups and nodes in a fixed
 * order and closing them in reverse at the end. The list content comes from
 * CertificationListContent and the click action from UploadButtonClick; both are stored in the
 * composition and rebuilt only when their inputs change. All three share one MutableState holding
 * the form map. The list items receive that state, and the upload button reads it when clicked.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

import com.melderen.app.ruanjian.ui.theme.DesignSystem

import kotlin.jvm.internal.Intrinsics

/**
 * Serves as a column-scoped content lambda that takes the scope, the composer and the change
 * flags. The cardScope argument is never read; weights come from ColumnScopeInstance and
 * RowScopeInstance instead.
 */
class CertificationDialogColumnContent(
    private val certificationType: InstitutionTeacherCertificationType,
    private val formData: MutableState<Map<String, Any?>>,
    private val onDismiss: () -> Unit,
    private val onUpload: (Map<String, Any?>) -> Unit
) : (ColumnScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(
        cardScope: ColumnScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // When the change flags match this pattern and the composer allows skipping, the previous
        // output is kept by jumping to the group end. Nothing below runs in that case, including
        // the trace calls.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A trace event is recorded only while tracing is active; the matching end call is at the
        // bottom of invoke.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                173868039,
                changed,
                -1,
                "com.melderen.app.ruanjian.institution.UploadCertificationDialog.<anonymous>.<anonymous> (SingleCertificationDetailPage.kt:699)"
            )
        }
        // Sets 24 dp of padding on every side of the card's contents. It reaches the column node
        // through the materialized modifier further down.
        val contentModifier = PaddingKt.padding_3ABfNKs(Modifier, Dp.constructor_impl(24f))
        val capturedCertificationType = certificationType
        val capturedFormData = formData
        val capturedOnDismiss = onDismiss
        val capturedOnUpload = onUpload
        val uploadCardColumnScope: ColumnScope = ColumnScopeInstance
        composer.startReplaceableGroup(-483455358)
        ComposerKt.sourceInformation(
            composer,
            "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo"
        )
        // Stacks children from the top, aligned to the start edge; the list's weight below decides
        // where the spare height goes.
        val cardColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        ComposerKt.sourceInformation(
            composer,
            "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh"
        )
        val cardColumnCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val cardColumnCompositionLocalMap = composer.currentCompositionLocalMap
        val cardTitleFactory = ComposeUiNode.Constructor
        val cardTitleModifier = LayoutKt.modifierMaterializerOf(contentModifier)
        if (composer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new layout node is created from the factory; on recomposition the
        // existing node in this slot is reused and only updated.
        if (composer.inserting) {
            composer.createNode(cardTitleFactory)
        } else {
            composer.useNode()
        }
        val cardColumnUpdater = Updater.constructor_impl(composer)
        // Updater.set writes the measure policy and composition locals only on insert or when they
        // differ from the remembered values, so an unchanged node is not touched.
        Updater.set_impl_2(
            cardColumnUpdater,
            cardColumnMeasurePolicy,
            ComposeUiNode.SetMeasurePolicy
        )
        Updater.set_impl_2(
            cardColumnUpdater,
            cardColumnCompositionLocalMap,
            ComposeUiNode.SetResolvedCompositionLocals
        )
        val setCardColumnCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // Writes the composite key hash only on insert or when it differs from the remembered
        // hash.
        if (cardColumnUpdater.inserting ||
            !Intrinsics.areEqual(cardColumnUpdater.rememberedValue(), cardColumnCompositeKeyHash)
        ) {
            cardColumnUpdater.updateRememberedValue(cardColumnCompositeKeyHash)
            cardColumnUpdater.apply(cardColumnCompositeKeyHash, setCardColumnCompositeKeyHash)
        }
        // Applies the padding modifier to the node after its properties are set and before any
        // children are composed.
        cardTitleModifier.invoke(
            SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)
        ComposerKt.sourceInformationMarkerStart(
            composer,
            276693656,
            "C79@3979L9:Column.kt#2w3rfo"
        )
        // The title is the upload prefix followed by the type's displayName, in 20 sp bold with
        // the primary text colour.
        TextKt.Text__4IGK_g(
            "上传${capturedCertificationType.displayName}",
            null,
            DesignSystem.textPrimary,
            TextUnitKt.getSp(20),
            null,
            FontWeight.Bold,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            200064,
            0,
            131026
        )
        // 16 dp gaps separate the title from the list and the list from the button row.
        SpacerKt.Spacer(
            SizeKt.height_3ABfNKs(
                Modifier,
                Dp.constructor_impl(16f)
            ),
            composer,
            6
        )
        // Weight 1 gives the list all the height left after the title, both spacers and the button
        // row. The buttons therefore stay on screen while the list scrolls inside that space.
        // Consecutive items are 12 dp apart.
        val cardContentModifier = with(uploadCardColumnScope) { Modifier.weight(1.0f) }
        val activityContentVerticalArrangement = Arrangement.spacedBy_0680j_4(
            Dp.constructor_impl(12f)
        )
        composer.startReplaceableGroup(1865288831)
        // The list content is rebuilt on first composition (slot still Composer.Empty) or when the
        // type or the formData state object differs from last time. Otherwise the stored instance
        // is reused, so LazyColumn gets the same content. Editing the form changes formData.value,
        // not the state object, so edits do not cause a rebuild.
        val anyChanged = composer.changed(capturedCertificationType) or
            composer.changed(capturedFormData)
        val remembered = composer.rememberedValue()
        val certificationListContent = if (
            anyChanged ||
            remembered == Composer.Empty
        ) {
            val created = CertificationListContent(
                capturedCertificationType,
                capturedFormData
            )
            composer.updateRememberedValue(created)
            created
        } else {
            remembered
        }
        composer.endReplaceableGroup()
        // LazyColumn composes only the items that fit in the weighted height. Which items exist is
        // decided by the remembered CertificationListContent.
        LazyDslKt.LazyColumn(
            cardContentModifier,
            null,
            null,
            false,
            activityContentVerticalArrangement,
            null,
            null,
            false,
            certificationListContent as (LazyListScope) -> Unit,
            composer,
            24576,
            238
        )
        SpacerKt.Spacer(
            SizeKt.height_3ABfNKs(
                Modifier,
                Dp.constructor_impl(16f)
            ),
            composer,
            6
        )
        // The button row fills the full width, keeps 12 dp between buttons and aligns them to the
        // top.
        val rowModifier = SizeKt.fillMaxWidth(Modifier)
        val rowHorizontalArrangement = Arrangement.spacedBy_0680j_4(
            Dp.constructor_impl(12f)
        )
        composer.startReplaceableGroup(693286680)
        ComposerKt.sourceInformation(
            composer,
            "CC(Row)P(2,1,3)90@4553L58,91@4616L130:Row.kt#2w3rfo"
        )
        val rowMeasurePolicy = RowKt.rowMeasurePolicy(
            rowHorizontalArrangement,
            Alignment.Top,
            composer,
            6
        )
        composer.startReplaceableGroup(-1323940314)
        ComposerKt.sourceInformation(
            composer,
            "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh"
        )
        val rowCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val rowCompositionLocalMap = composer.currentCompositionLocalMap
        val rowFactory = ComposeUiNode.Constructor
        val rowMaterializedModifier = LayoutKt.modifierMaterializerOf(rowModifier)
        if (composer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowFactory)
        } else {
            composer.useNode()
        }
        val rowUpdater = Updater.constructor_impl(composer)
        Updater.set_impl_2(rowUpdater, rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater.set_impl_2(rowUpdater, rowCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setRowCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (rowUpdater.inserting ||
            !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowCompositeKeyHash)
        ) {
            rowUpdater.updateRememberedValue(rowCompositeKeyHash)
            rowUpdater.apply(rowCompositeKeyHash, setRowCompositeKeyHash)
        }
        rowMaterializedModifier.invoke(
            SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)
        ComposerKt.sourceInformationMarkerStart(
            composer,
            -326681643,
            "C92@4661L9:Row.kt#2w3rfo"
        )
        // The dismiss button calls onDismiss directly. With weight 1 it shares the row equally
        // with the upload button: on a 300 dp row each gets (300 − 12) / 2 = 144 dp.
        ButtonKt.OutlinedButton(
            capturedOnDismiss,
            with(RowScopeInstance) { Modifier.weight(1.0f) },
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            `ComposableSingletons$SingleCertificationDetailPageKt`.`lambda-76`,
            composer,
            805306368,
            508
        )
        composer.startReplaceableGroup(1865309221)
        // The click object is rebuilt when the onUpload instance or the formData state object
        // changes. UploadButtonClick reads formData.value only at click time, so a reused instance
        // still sends the latest form map.
        val uploadButtonAnyChanged = composer.changedInstance(capturedOnUpload) or
            composer.changed(capturedFormData)
        val uploadButtonRemembered = composer.rememberedValue()
        val uploadButtonClick = if (
            uploadButtonAnyChanged ||
            uploadButtonRemembered == Composer.Empty
        ) {
            val created = UploadButtonClick(
                capturedOnUpload,
                capturedFormData
            )
            composer.updateRememberedValue(created)
            created
        } else {
            uploadButtonRemembered
        }
        composer.endReplaceableGroup()
        // The upload button uses the design system's primary orange as its container colour and
        // runs the remembered click object.
        ButtonKt.Button(
            uploadButtonClick as () -> Unit,
            with(RowScopeInstance) { Modifier.weight(1.0f) },
            false,
            null,
            ButtonDefaults.buttonColors_ro_MJ88(
                DesignSystem.primaryOrange,
                0L,
                0L,
                0L,
                composer,
                ButtonDefaults.`$stable` shl 12 or 6,
                14
            ),
            null,
            null,
            null,
            null,
            `ComposableSingletons$SingleCertificationDetailPageKt`.`lambda-77`,
            composer,
            805306368,
            492
        )
        // Closes groups and nodes in reverse order of opening: first the row's content group,
        // node, layout group and row group, then the same four levels for the column. The starts
        // and ends must match one for one, or the composer's group stack is left unbalanced.
        ComposerKt.sourceInformationMarkerEnd(composer)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        ComposerKt.sourceInformationMarkerEnd(composer)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
