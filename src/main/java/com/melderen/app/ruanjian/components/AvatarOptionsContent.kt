/*
 * Draws a padded column with a centred title, two tappable option rows and a full-width dismiss
 * button, and forwards each tap to one of the three callbacks passed at construction. The camera
 * and gallery row taps go through AvatarOptionsCameraClick and AvatarOptionsGalleryClick wrappers.
 * Each wrapper is remembered and keyed on its callback, so the same wrapper object reaches
 * clickable across recompositions until the parent supplies a different callback. The dismiss
 * button receives onDismiss directly. The class keeps no state of its own, and what it shows
 * depends only on the callbacks and the DesignSystem colours.
 */
package com.melderen.app.ruanjian.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melderen.app.ruanjian.ui.theme.DesignSystem

// Card content of the avatar options dialog: camera, gallery and dismiss actions.
internal class AvatarOptionsContent(
    private val onCameraClick: () -> Unit,
    private val onGalleryClick: () -> Unit,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
    ) {
        // Padding is 20dp on every side, and children stack from the top, aligned to the start
        // edge.
        Column(
            modifier =
                Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The column aligns to the start, so the title is centred by filling the full width
            // and setting TextAlign.Center.
            Text(
                text = "选择头像",
                modifier =
                    Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                color = DesignSystem.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            // Leaves a 20dp gap between the title and the first option row.
            Spacer(modifier = Modifier.height(20.dp))
            // Because clickable comes before padding in the chain, the 12dp vertical padding falls
            // inside the tappable and rippling area.
            Row(
                modifier =
                    Modifier.fillMaxWidth().clickable(
                        onClick = remember(this@AvatarOptionsContent.onCameraClick) {
                            // A new wrapper is built only when onCameraClick is a different
                            // instance from the previous composition; otherwise the remembered one
                            // is reused.
                            AvatarOptionsCameraClick(this@AvatarOptionsContent.onCameraClick)
                        },
                    ).padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The 24dp icon plus the 16dp spacer puts the label 40dp in from the row's start.
                Icon(
                    imageVector = Icons.Default.CameraAlt,
                    contentDescription = "拍照",
                    modifier =
                        Modifier.size(24.dp),
                    tint = DesignSystem.primaryOrange,
                )
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    text = "拍照",
                    color = DesignSystem.textPrimary,
                    fontSize = 16.sp,
                )
            }
            // This row has the same structure as the camera row, with no spacer between them. Each
            // row's own 12dp vertical padding gives 24dp between the two rows' contents.
            Row(
                modifier =
                    Modifier.fillMaxWidth().clickable(
                        onClick = remember(this@AvatarOptionsContent.onGalleryClick) {
                            AvatarOptionsGalleryClick(this@AvatarOptionsContent.onGalleryClick)
                        },
                    ).padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Icon(
                    imageVector = Icons.Default.PhotoLibrary,
                    contentDescription = "相册",
                    modifier =
                        Modifier.size(24.dp),
                    tint = DesignSystem.primaryOrange,
                )
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    text = "从相册选择",
                    color = DesignSystem.textPrimary,
                    fontSize = 16.sp,
                )
            }
            // Leaves a 16dp gap between the last option row and the dismiss button.
            Spacer(modifier = Modifier.height(16.dp))
            TextButton(
                onClick = this@AvatarOptionsContent.onDismiss,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = "取消")
            }
        }
    }
}
