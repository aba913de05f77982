package com.melderen.app.ruanjian.institution

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.melderen.app.ruanjian.ui.theme.professionalFont

/**
 * Tab label drawn in the app's professional font.
 */
internal class TabTitleContent(
    private val title: String
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        Text(
            text = title,
            fontFamily = professionalFont
        )
    }
}
