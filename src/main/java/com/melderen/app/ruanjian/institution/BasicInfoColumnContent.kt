/*
 * Lays out the basic-information card body: a padded column with a bold heading and seven outlined
 * text fields, each bound to one MutableState string held by this object. Control goes from the
 * skip check, through creating or reusing the column's layout node, into the children, then closes
 * the groups and the node in reverse order of opening. For each field, a handler wrapping that
 * field's state is remembered in its own group and rebuilt only when a different state object
 * arrives. That handler is passed as onValueChange, while the shown value is read through the
 * matching Of function.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextFieldKt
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
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * Holds the seven states by reference, so every composition reads their current values, and the
 * handler built for each field wraps that same state object.
 */
internal class BasicInfoColumnContent(
    private val institutionName: MutableState<String>,
    private val phone: MutableState<String>,
    private val contactEmail: MutableState<String>,
    private val address: MutableState<String>,
    private val establishedYear: MutableState<String>,
    private val businessHours: MutableState<String>,
    private val website: MutableState<String>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Emits the card content into the caller's composition; every start call made below must be
     * matched by its end call before returning, or the composer's group structure is left
     * unbalanced.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cardScope: ColumnScope, composer: Composer, changedFlags: Int) {
        // Inputs unchanged since the last composition: keep the previous content
        if ((changedFlags and 81) == 16 && composer.skipping) {
            // Returning here, before the trace event starts and before any group is opened, means
            // nothing is owed: no traceEventEnd and no endReplaceableGroup.
            composer.skipToGroupEnd()
            return
        }
        // Trace events are recorded only while a trace is running; the matching end at the bottom
        // is guarded by the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -2084878188,
                changedFlags,
                -1,
                "com.melderen.app.ruanjian.institution.InstitutionProfileEditScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InstitutionHomeScreens.kt:1865)"
            )
        }
        // 20 dp of padding on every side of the column keeps the content inside the card edges.
        val modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20))
        // spacedBy puts 16 dp only between neighbouring children, not at the ends. The heading
        // plus seven fields make eight children, so seven gaps add 112 dp on top of the 40 dp of
        // top and bottom padding.
        val verticalArrangement =
            Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(16))
        // Children hug the start edge; the fields still span the full width because each one uses
        // fillMaxWidth.
        val alignment = Alignment.Companion.Start
        // Outermost group for the column; the last endReplaceableGroup closes it, and everything
        // opened after it closes first, in reverse order.
        composer.startReplaceableGroup(-483455358)
        ComposerKt.sourceInformation(
            composer,
            "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo"
        )
        // This measure policy stacks the children vertically using the spacing and alignment
        // above; it is set on the node below.
        val measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment, composer, 6)
        composer.startReplaceableGroup(-1323940314)
        ComposerKt.sourceInformation(
            composer,
            "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh"
        )
        // The hash identifies this position in the composition; it is written to the node below
        // only when it differs from the remembered one.
        val hashCode = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val current = composer.currentCompositionLocalMap
        val constructor = ComposeUiNode.Companion.Constructor
        // Returns a function that applies the padding modifier to the node; that function is
        // invoked after the node's properties are set.
        val modifier2 = LayoutKt.modifierMaterializerOf(modifier)
        // A layout node can only be emitted through an Applier; otherwise composition fails here
        // rather than building a broken tree.
        if (!(composer.applier is Applier<*>)) {
            ComposablesKt.invalidApplier()
        }
        // Opens the node so the children attach to it; endNode after the content closes it.
        composer.startReusableNode()
        // On the first composition at this position a new layout node is created; on later passes
        // the node already there is reused instead of rebuilt.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // Writes node properties through the composer; each set call applies its value only when
        // inserting or when the value differs from the previous one.
        val nodeComposer = Updater.constructor_impl(composer)
        Updater.set_impl_2(nodeComposer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
        Updater.set_impl_2(nodeComposer, current, ComposeUiNode.Companion.SetResolvedCompositionLocals)
        val function2 = ComposeUiNode.Companion.SetCompositeKeyHash
        // The key hash follows the same rule by hand: on insert or change it is remembered, then
        // applied to the node through SetCompositeKeyHash.
        if (nodeComposer.inserting || nodeComposer.rememberedValue() != hashCode) {
            nodeComposer.updateRememberedValue(hashCode)
            nodeComposer.apply(hashCode, function2)
        }
        // The modifier is materialized last, wrapped in a SkippableUpdater so it can write to the
        // node opened above.
        modifier2.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        ComposerKt.sourceInformationMarkerStart(
            composer,
            276693656,
            "C79@3979L9:Column.kt#2w3rfo"
        )
        val columnScopeInstance = ColumnScopeInstance.INSTANCE
        // Heading above the fields: bold, 18 sp, in professionalFont and the theme's primary text
        // colour.
        TextKt.Text__4IGK_g(
            text = "\u57fa\u672c\u4fe1\u606f",
            modifier = null as Modifier?,
            color = DesignSystem.textPrimary,
            fontSize = 18.sp,
            fontStyle = null as FontStyle?,
            fontWeight = FontWeight.Companion.Bold,
            fontFamily = professionalFont,
            letterSpacing = 0L,
            textDecoration = null as TextDecoration?,
            textAlign = null as TextAlign?,
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            onTextLayout = null as Function1<TextLayoutResult, Unit>?,
            style = null as TextStyle?,
            composer,
            1772934,
            0,
            130962
        )
        // Each field's change handler is remembered until its state object changes
        composer.startReplaceableGroup(-20238307)
        // changed records the state object and returns true when it differs from the one recorded
        // on the previous composition, so passing a new MutableState instance forces a fresh
        // handler.
        val institutionNameChanged = composer.changed(institutionName)
        var institutionNameHandler = composer.rememberedValue()
        // For example, on the first pass the slot holds Composer.Empty, so an
        // InstitutionNameUpdater is created and stored. A later pass with the same state sees no
        // change and finds a stored handler, so the same instance is reused and the field gets an
        // identical onValueChange.
        if (institutionNameChanged || institutionNameHandler === Composer.Empty) {
            institutionNameHandler = InstitutionNameUpdater(institutionName)
            composer.updateRememberedValue(institutionNameHandler)
        }
        // Closing the group right after the remember step keeps this slot apart from the next
        // field's slot, which uses a different group key.
        composer.endReplaceableGroup()
        // The value comes from institutionNameOf on the state and the label from lambda18; the
        // field is single line and full width.
        OutlinedTextFieldKt.OutlinedTextField(
            value = institutionNameOf(institutionName),
            onValueChange = institutionNameHandler as Function1<String, Unit>,
            modifier = Modifier.Companion.fillMaxWidth(),
            enabled = false,
            readOnly = false,
            textStyle = null,
            label = ComposableSingletonsInstitutionHomeScreensKt.lambda18,
            placeholder = null,
            leadingIcon = null,
            trailingIcon = null,
            prefix = null,
            suffix = null,
            supportingText = null,
            isError = false,
            visualTransformation = null,
            keyboardOptions = null,
            keyboardActions = null,
            singleLine = true,
            maxLines = 0,
            minLines = 0,
            interactionSource = null,
            shape = null,
            colors = null,
            composer,
            1573248,
            12582912,
            0,
            8257464
        )
        // Same remember-or-create step for the phone state; the PhoneUpdater is kept until a
        // different state object is passed.
        composer.startReplaceableGroup(-20237936)
        val phoneChanged = composer.changed(phone)
        var phoneHandler = composer.rememberedValue()
        if (phoneChanged || phoneHandler === Composer.Empty) {
            phoneHandler = PhoneUpdater(phone)
            composer.updateRememberedValue(phoneHandler)
        }
        composer.endReplaceableGroup()
        // Phone field, read through phoneOf and labelled by lambda19; otherwise it is set up like
        // the name field.
        OutlinedTextFieldKt.OutlinedTextField(
            value = phoneOf(phone),
            onValueChange = phoneHandler as Function1<String, Unit>,
            modifier = Modifier.Companion.fillMaxWidth(),
            enabled = false,
            readOnly = false,
            textStyle = null,
            label = ComposableSingletonsInstitutionHomeScreensKt.lambda19,
            placeholder = null,
            leadingIcon = null,
            trailingIcon = null,
            prefix = null,
            suffix = null,
            supportingText = null,
            isError = false,
            visualTransformation = null,
            keyboardOptions = null,
            keyboardActions = null,
            singleLine = true,
            maxLines = 0,
            minLines = 0,
            interactionSource = null,
            shape = null,
            colors = null,
            composer,
            1573248,
            12582912,
            0,
            8257464
        )
        // Same step for the contact email state, yielding a ContactEmailUpdater.
        composer.startReplaceableGroup(-20237568)
        val contactEmailChanged = composer.changed(contactEmail)
        var contactEmailHandler = composer.rememberedValue()
        if (contactEmailChanged || contactEmailHandler === Composer.Empty) {
            contactEmailHandler = ContactEmailUpdater(contactEmail)
            composer.updateRememberedValue(contactEmailHandler)
        }
        composer.endReplaceableGroup()
        // Email field, read through contactEmailOf, with label lambda20.
        OutlinedTextFieldKt.OutlinedTextField(
            value = contactEmailOf(contactEmail),
            onValueChange = contactEmailHandler as Function1<String, Unit>,
            modifier = Modifier.Companion.fillMaxWidth(),
            enabled = false,
            readOnly = false,
            textStyle = null,
            label = ComposableSingletonsInstitutionHomeScreensKt.lambda20,
            placeholder = null,
            leadingIcon = null,
            trailingIcon = null,
            prefix = null,
            suffix = null,
            supportingText = null,
            isError = false,
            visualTransformation = null,
            keyboardOptions = null,
            keyboardActions = null,
            singleLine = true,
            maxLines = 0,
            minLines = 0,
            interactionSource = null,
            shape = null,
            colors = null,
            composer,
            1573248,
            12582912,
            0,
            8257464
        )
        // Same step for the address state, yielding an AddressUpdater.
        composer.startReplaceableGroup(-20237198)
        val addressChanged = composer.changed(address)
        var addressHandler = composer.rememberedValue()
        if (addressChanged || addressHandler === Composer.Empty) {
            addressHandler = AddressUpdater(address)
            composer.updateRememberedValue(addressHandler)
        }
        composer.endReplaceableGroup()
        // Unlike the other fields, the address field is not single line and allows up to two
        // lines, so longer text wraps onto a second line.
        OutlinedTextFieldKt.OutlinedTextField(
            value = addressOf(address),
            onValueChange = addressHandler as Function1<String, Unit>,
            modifier = Modifier.Companion.fillMaxWidth(),
            enabled = false,
            readOnly = false,
            textStyle = null,
            label = ComposableSingletonsInstitutionHomeScreensKt.lambda21,
            placeholder = null,
            leadingIcon = null,
            trailingIcon = null,
            prefix = null,
            suffix = null,
            supportingText = null,
            isError = false,
            visualTransformation = null,
            keyboardOptions = null,
            keyboardActions = null,
            singleLine = false,
            maxLines = 2,
            minLines = 0,
            interactionSource = null,
            shape = null,
            colors = null,
            composer,
            1573248,
            100663296,
            0,
            8126392
        )
        // Same step for the established year state, yielding an EstablishedYearUpdater.
        composer.startReplaceableGroup(-20236830)
        val establishedYearChanged = composer.changed(establishedYear)
        var establishedYearHandler = composer.rememberedValue()
        if (establishedYearChanged || establishedYearHandler === Composer.Empty) {
            establishedYearHandler = EstablishedYearUpdater(establishedYear)
            composer.updateRememberedValue(establishedYearHandler)
        }
        composer.endReplaceableGroup()
        // Year field, read through establishedYearOf, with label lambda22; no keyboard options are
        // set here, so the default keyboard is used.
        OutlinedTextFieldKt.OutlinedTextField(
            value = establishedYearOf(establishedYear),
            onValueChange = establishedYearHandler as Function1<String, Unit>,
            modifier = Modifier.Companion.fillMaxWidth(),
            enabled = false,
            readOnly = false,
            textStyle = null,
            label = ComposableSingletonsInstitutionHomeScreensKt.lambda22,
            placeholder = null,
            leadingIcon = null,
            trailingIcon = null,
            prefix = null,
            suffix = null,
            supportingText = null,
            isError = false,
            visualTransformation = null,
            keyboardOptions = null,
            keyboardActions = null,
            singleLine = true,
            maxLines = 0,
            minLines = 0,
            interactionSource = null,
            shape = null,
            colors = null,
            composer,
            1573248,
            12582912,
            0,
            8257464
        )
        // Same step for the business hours state, yielding a BusinessHoursUpdater.
        composer.startReplaceableGroup(-20236451)
        val businessHoursChanged = composer.changed(businessHours)
        var businessHoursHandler = composer.rememberedValue()
        if (businessHoursChanged || businessHoursHandler === Composer.Empty) {
            businessHoursHandler = BusinessHoursUpdater(businessHours)
            composer.updateRememberedValue(businessHoursHandler)
        }
        composer.endReplaceableGroup()
        // Besides its label lambda23, this field has placeholder lambda24, which the text field
        // shows while its value is empty.
        OutlinedTextFieldKt.OutlinedTextField(
            value = businessHoursOf(businessHours),
            onValueChange = businessHoursHandler as Function1<String, Unit>,
            modifier = Modifier.Companion.fillMaxWidth(),
            enabled = false,
            readOnly = false,
            textStyle = null,
            label = ComposableSingletonsInstitutionHomeScreensKt.lambda23,
            placeholder = ComposableSingletonsInstitutionHomeScreensKt.lambda24,
            leadingIcon = null,
            trailingIcon = null,
            prefix = null,
            suffix = null,
            supportingText = null,
            isError = false,
            visualTransformation = null,
            keyboardOptions = null,
            keyboardActions = null,
            singleLine = true,
            maxLines = 0,
            minLines = 0,
            interactionSource = null,
            shape = null,
            colors = null,
            composer,
            14156160,
            12582912,
            0,
            8257336
        )
        // Same step for the website state, yielding a WebsiteUpdater.
        composer.startReplaceableGroup(-20236005)
        val websiteChanged = composer.changed(website)
        var websiteHandler = composer.rememberedValue()
        if (websiteChanged || websiteHandler === Composer.Empty) {
            websiteHandler = WebsiteUpdater(website)
            composer.updateRememberedValue(websiteHandler)
        }
        composer.endReplaceableGroup()
        // Last child: the website field, with label lambda25 and placeholder lambda26.
        OutlinedTextFieldKt.OutlinedTextField(
            value = websiteOf(website),
            onValueChange = websiteHandler as Function1<String, Unit>,
            modifier = Modifier.Companion.fillMaxWidth(),
            enabled = false,
            readOnly = false,
            textStyle = null,
            label = ComposableSingletonsInstitutionHomeScreensKt.lambda25,
            placeholder = ComposableSingletonsInstitutionHomeScreensKt.lambda26,
            leadingIcon = null,
            trailingIcon = null,
            prefix = null,
            suffix = null,
            supportingText = null,
            isError = false,
            visualTransformation = null,
            keyboardOptions = null,
            keyboardActions = null,
            singleLine = true,
            maxLines = 0,
            minLines = 0,
            interactionSource = null,
            shape = null,
            colors = null,
            composer,
            14156160,
            12582912,
            0,
            8257336
        )
        // Closes the source marker opened just before the heading.
        ComposerKt.sourceInformationMarkerEnd(composer)
        // The remaining opens now close in reverse order: the children group, then the node, then
        // the layout group, then the column group.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Pairs with the traceEventStart above, under the same condition.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
