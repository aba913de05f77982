/*
 * Lets an admin edit the three teacher sorting weights and see the ranking they produce. It
 * collects two state flows, SortingConfigManager.sortingConfig and
 * SharedDataRepository.allTeachers. The text fields are seeded from the config and re-created
 * whenever a new config is collected. Saving parses the fields into a TeacherSortingConfig for
 * updateSortingWeights and reports success or the thrown IllegalArgumentException in a toast.
 * Below the form, teachers are listed in the order ProfitSortUtils.sortTeachers returns for
 * SortType.RATING, each with its rating score.
 */
package com.melderen.app.ruanjian.admin

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.data.SharedDataRepository
import com.melderen.app.ruanjian.data.SortingConfigManager
import com.melderen.app.ruanjian.shared.components.SortType
import com.melderen.app.ruanjian.ui.theme.DesignSystem
import com.melderen.app.ruanjian.utils.ProfitSortUtils

/**
 * Teacher sorting: the three ranking weights of SortingConfigManager, which the parents' teacher
 * lists sort by (ProfitSortUtils), and the resulting order.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdminTeacherSorting(onBack: () -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val config by SortingConfigManager.sortingConfig.collectAsState()
    val teachers by SharedDataRepository.allTeachers.collectAsState()
    // Weights are shown as whole numbers because toInt() truncates, e.g. 33.7 shows as "33".
    // Keying remember on config means any unsaved typing is discarded when a different config is
    // collected.
    val fenlarixWeight = remember(config) { mutableStateOf(config.fenlarixScoreWeight.toInt().toString()) }
    val adFlowWeight = remember(config) { mutableStateOf(config.adFlowWeight.toInt().toString()) }
    val activityWeight = remember(config) { mutableStateOf(config.activityWeight.toInt().toString()) }
    // config is a remember key even though it is not an argument, so the sort is re-run whenever
    // the weights change as well as when the teacher list does.
    val ranked = remember(teachers, config) { ProfitSortUtils.sortTeachers(teachers, SortType.RATING) }
    Scaffold(
        modifier = modifier,
        topBar = { TopAppBar(title = { Text("老师排序管理", fontWeight = FontWeight.Bold) }, navigationIcon = { AdminFlowerBackButton(onBack) }) }
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item {
                Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The form does not check the sum itself; any rejection arrives as the
                        // IllegalArgumentException caught below.
                        Text("排序权重（三项之和为100）", fontWeight = FontWeight.Bold)
                        OutlinedTextField(value = fenlarixWeight.value, onValueChange = { fenlarixWeight.value = it }, label = { Text("安适评分权重") }, singleLine = true)
                        OutlinedTextField(value = adFlowWeight.value, onValueChange = { adFlowWeight.value = it }, label = { Text("广告流量权重") }, singleLine = true)
                        OutlinedTextField(value = activityWeight.value, onValueChange = { activityWeight.value = it }, label = { Text("活跃度权重") }, singleLine = true)
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            Button(onClick = {
                                try {
                                    // Arguments are positional in the order fenlarix, ad flow,
                                    // activity. Text that does not parse becomes 0f instead of an
                                    // error, e.g. fields "", "abc", "100" are submitted as 0, 0,
                                    // 100.
                                    SortingConfigManager.updateSortingWeights(SortingConfigManager.TeacherSortingConfig(
                                        fenlarixWeight.value.toFloatOrNull() ?: 0f,
                                        adFlowWeight.value.toFloatOrNull() ?: 0f,
                                        activityWeight.value.toFloatOrNull() ?: 0f
                                    ))
                                    // Reached only if updateSortingWeights returned without
                                    // throwing.
                                    Toast.makeText(context, "排序权重已更新", Toast.LENGTH_SHORT).show()
                                } catch (e: IllegalArgumentException) {
                                    // Only IllegalArgumentException is caught here, and its
                                    // message is the toast text; other exceptions propagate out of
                                    // the click handler.
                                    Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                                }
                            }) { Text("保存权重") }
                            // No toast here; the fields refill with the defaults through the
                            // config key above once the flow emits them.
                            OutlinedButton(onClick = { SortingConfigManager.resetToDefaultWeights() }) { Text("恢复默认") }
                        }
                    }
                }
            }
            // index is the position in the sorted list and is shown 1-based, so index 0 reads 第1名.
            items(ranked.size) { index ->
                val teacher = ranked[index]
                Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text("第${index + 1}名", fontWeight = FontWeight.Bold, modifier = Modifier.padding(end = 12.dp))
                        Column(modifier = Modifier.weight(1f)) {
                            Text(teacher.name)
                            Text(teacher.subject, color = DesignSystem.textSecondary, fontSize = 12.sp)
                        }
                        // Rounds to one decimal, e.g. 4.56 shows as "4.6分". String.format uses the
                        // default locale, so some locales show a comma as the decimal separator.
                        Text(String.format("%.1f分", ProfitSortUtils.calculateTeacherRatingScore(teacher)), color = DesignSystem.primaryOrange)
                    }
                }
            }
        }
    }
}
