/*
 * Renders the announcement form as one lazy list item, reading the title, content and target set
 * from three MutableState holders through the read helpers and sending each edit back to its own
 * holder through the matching write helper.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.melderen.app.ruanjian.data.AnnouncementTarget

/**
 * The caller owns the holders; this class only reads and writes them.
 */
internal class AnnouncementCreateItemContent(
    private val titleDelegate: MutableState<String>,
    private val contentDelegate: MutableState<String>,
    private val targetsDelegate: MutableState<Set<AnnouncementTarget>>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        AnnouncementFormContent(
            title = readTitle(titleDelegate),

            onTitleChange = { writeTitle(titleDelegate, it) },

            content = readContent(contentDelegate),

            onContentChange = { writeContent(contentDelegate, it) },

            targets = readTargets(targetsDelegate),

            onTargetsChange = { writeTargets(targetsDelegate, it) }
        )
    }
}
