/*
 * Builds an announcement from the current title, content and targets in three MutableState holders
 * when invoked as a no-argument callback. It marks the announcement PUBLISHED with the current
 * time, stores it with AnnouncementDatabase.addAnnouncement, then calls onSave.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.AnnouncementDatabase
import com.melderen.app.ruanjian.data.AnnouncementTarget
import com.melderen.app.ruanjian.data.PlatformAnnouncement
import com.melderen.app.ruanjian.data.PlatformAnnouncementStatus
import java.util.Date
import java.util.UUID

internal class AnnouncementCreatePublish(
    private val onSave: () -> Unit,
    private val titleDelegate: MutableState<String>,
    private val contentDelegate: MutableState<String>,
    private val targetsDelegate: MutableState<Set<AnnouncementTarget>>
) : () -> Unit {

    override fun invoke() {
        // Each call makes a new random UUID, so invoking twice adds two separate announcements
        // rather than updating one, and the publisher fields are fixed strings.
        AnnouncementDatabase.addAnnouncement(
            PlatformAnnouncement(
                id = UUID.randomUUID().toString(),

                title = readTitle(titleDelegate),

                content = readContent(contentDelegate),

                targetAudience = readTargets(targetsDelegate),

                status =
                    PlatformAnnouncementStatus.PUBLISHED,

                publishTime = Date(),

                publisherId = "admin1",

                publisherName = "系统管理员"
            )
        )

        // Reached only after addAnnouncement returns normally.
        onSave()
    }
}
