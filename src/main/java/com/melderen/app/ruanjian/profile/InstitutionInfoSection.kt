/*
 * Shows the institution part of a profile as one ProfileSection with five ProfileFields: name,
 * business licence, founding date, scale and features. Each field shows the text of its own
 * MutableState and writes every change straight back through onValueChange, so the caller keeps
 * the draft values. The isEditing flag is only read here and is never changed.
 */
package com.melderen.app.ruanjian.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The five text states are separate, and each one belongs to a single field, so an edit in one
 * field never changes another.
 */
@Composable
internal fun LazyItemScope.InstitutionInfoSection(
    isEditing: MutableState<Boolean>,
    tempInstitutionName: MutableState<String>,
    tempBusinessLicense: MutableState<String>,
    tempEstablishDate: MutableState<String>,
    tempScale: MutableState<String>,
    tempFeatures: MutableState<String>
) {
    // isEditing.value is read both here and in each field, so a change to the flag reaches the
    // section and all five fields in the same recomposition.
    ProfileSection(
        title = "机构信息",
        isEditing = isEditing.value
    ) {
        ProfileField(
            label = "机构名称",
            value = tempInstitutionName.value,
            onValueChange = { tempInstitutionName.value = it },
            isEditing = isEditing.value,
            icon = Icons.Filled.Business
        )

        ProfileField(
            label = "营业执照",
            value = tempBusinessLicense.value,
            onValueChange = { tempBusinessLicense.value = it },
            isEditing = isEditing.value,
            icon = Icons.Filled.Badge
        )

        // The founding date is held as a plain String, and nothing here checks its format before
        // it is written back.
        ProfileField(
            label = "成立时间",
            value = tempEstablishDate.value,
            onValueChange = { tempEstablishDate.value = it },
            isEditing = isEditing.value,
            icon = Icons.Filled.DateRange
        )

        ProfileField(
            label = "机构规模",
            value = tempScale.value,
            onValueChange = { tempScale.value = it },
            isEditing = isEditing.value,
            icon = Icons.Filled.Groups
        )

        // Features is the only multi-line field in this section. It can show up to three lines,
        // while the other four fields use ProfileField's default line settings.
        ProfileField(
            label = "机构特色",
            value = tempFeatures.value,
            onValueChange = { tempFeatures.value = it },
            isEditing = isEditing.value,
            icon = Icons.Filled.Star,
            singleLine = false,
            maxLines = 3
        )
    }
}
