/*
 * Saves each filled-in subject score as a score record for one child when the dialog is confirmed,
 * then calls the confirm callback. The subject scores come from a shared map of subject to text,
 * and the exam name and date come from mutable states. Nothing is saved and the callback is not
 * run unless both the exam name and the date have text.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.melderen.app.ruanjian.data.Child
import com.melderen.app.ruanjian.data.ChildrenData
import com.melderen.app.ruanjian.data.Subject

internal class AddScoreDialogConfirm(
    private val scoreStates: SnapshotStateMap<Subject, String>,
    private val onConfirm: () -> Unit,
    private val examName: MutableState<String>,
    private val examDate: MutableState<String>,
    private val child: Child
) : () -> Unit {
    override fun invoke() {
        // If either field is blank, the method returns without saving or confirming, so the dialog
        // stays open.
        if (examName.value.isNotBlank() && examDate.value.isNotBlank()) {
            for ((subject, scoreStr) in scoreStates) {
                if (scoreStr.isNotBlank()) {
                    // If the map was filled through AddScoreDialogSubjectList, each non-blank
                    // string already parses as an Int.
                    val score = scoreStr.toInt()
                    // This adds one record for each subject that has a score, all with the same
                    // exam name and date.
                    ChildrenData.addScoreRecord(
                        childId = child.id,
                        subject = subject,
                        score = score,
                        examName = examName.value,
                        examDate = examDate.value
                    )
                }
            }
            (onConfirm)()
        }
    }
}
