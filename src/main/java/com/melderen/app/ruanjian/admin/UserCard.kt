/*
 * Renders one user as a white card with no state of its own: name, email and a combined
 * role/activity/status line on the left, then edit and delete icon buttons that only call the
 * callbacks the caller passes in.
 */
package com.melderen.app.ruanjian.admin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/** One user of the dashboard's user list with its two actions (edit, delete). */
@Composable
internal fun UserCard(
    name: String,
    email: String,
    role: String,
    lastActive: String,
    status: String,
    onEdit: () -> Unit,
    onDelete: () -> Unit
) {
    Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text column all the width left after the two icon buttons, so
            // long names or emails cannot push the buttons off the card.
            Column(modifier = Modifier.weight(1f)) {
                Text(name, color = DesignSystem.textPrimary, fontWeight = FontWeight.Bold)
                Text(email, color = DesignSystem.textSecondary, fontSize = 12.sp)
                // Joins the three strings in this order with " · " between them, exactly as
                // passed; e.g. an empty lastActive still leaves both separators.
                Text("$role · $lastActive · $status", color = DesignSystem.textSecondary, fontSize = 12.sp)
            }
            // Each contentDescription gives screen readers a label for its action.
            IconButton(onClick = onEdit) { Icon(Icons.Default.Edit, contentDescription = "编辑") }
            IconButton(onClick = onDelete) { Icon(Icons.Default.Delete, contentDescription = "删除") }
        }
    }
}
