/*
 * Builds an announcement from the current title, content and targets in three MutableState holders
 * when invoked as a no-argument callback. It stores the announcement as a DRAFT with no publish
 * time through AnnouncementDatabase.addAnnouncement, then calls onSave.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.AnnouncementDatabase
import com.melderen.app.ruanjian.data.AnnouncementTarget
import com.melderen.app.ruanjian.data.PlatformAnnouncement
import com.melderen.app.ruanjian.data.PlatformAnnouncementStatus
import java.util.UUID

internal class AnnouncementCreateSaveDraft(
    private val onSave: () -> Unit,
    private val titleDelegate: MutableState<String>,
    private val contentDelegate: MutableState<String>,
    private val targetsDelegate: MutableState<Set<AnnouncementTarget>>
) : () -> Unit {

    override fun invoke() {
        // A fresh UUID is generated on every call, so saving the same form twice stores two
        // drafts, and publishTime stays null until publication.
        AnnouncementDatabase.addAnnouncement(
            PlatformAnnouncement(
                id = UUID.randomUUID().toString(),

                title = readTitle(titleDelegate),

                content = readContent(contentDelegate),

                targetAudience = readTargets(targetsDelegate),

                status =
                    PlatformAnnouncementStatus.DRAFT,

                publishTime = null,

                publisherId = "admin1",

                publisherName = "系统管理员"
            )
        )

        // Skipped if addAnnouncement throws.
        onSave()
    }
}
