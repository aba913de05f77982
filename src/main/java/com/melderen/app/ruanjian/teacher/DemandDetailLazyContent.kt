/*
 * Builds the demand detail screen as a LazyListScope builder. Each invoke adds a header item, a
 * parent-info item, an optional white rounded description card and a contact item, in that order.
 * The demand and the dialog flag are captured when the builder is constructed, so one instance
 * always renders the same demand.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.melderen.app.ruanjian.data.StudentDemand

import kotlin.jvm.functions.Function1

internal class DemandDetailLazyContent(
    private val demand: StudentDemand,
    private val showParentInfoDialog: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.item {
            DemandDetailHeader(demand = demand)
        }
        // Passes the caller's MutableState through unchanged, so changes to the dialog flag stay
        // visible to whoever created this builder.
        LazyColumn.item {
            DemandParentInfo(showParentInfoDialog = showParentInfoDialog, demand = demand)
        }
        // The description card is only shown when there is a description
        if (demand.description.isNotEmpty()) {
            LazyColumn.item {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color.White
                    ),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 4.dp
                    )
                ) {
                    DemandDescriptionBody(demand = demand)
                }
            }
        }
        // Added last, so it stays at the bottom whether or not the description card appears.
        LazyColumn.item {
            DemandContactInfo()
        }
    }
}
