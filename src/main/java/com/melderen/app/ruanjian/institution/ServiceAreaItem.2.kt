/*
 * Builds the service-area picker item, binding fifteen area labels to a MutableState list through
 * InstitutionMultiSelectCard.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
private fun LazyItemScope.ServiceAreaItem(selectedServiceAreaDelegate: MutableState<List<String>>) {
                                    // The fifteen labels are passed to the card in this order, and
                                    // no other values are offered.
                                    val serviceAreaOptions = listOf(
                                        "鼓楼区", "台江区", "仓山区", "晋安区", "马尾区", "福清市", "长乐区", "闽侯县", "连江县", "罗源县", "闽清县", "永泰县", "平潭县", "全福州市", "周边地区"
                                    )
                                    // The remembered lambda is keyed on
                                    // selectedServiceAreaDelegate. Passing in another state object
                                    // therefore yields a fresh callback that writes to the new
                                    // object.
                                    InstitutionMultiSelectCard("服务区域", serviceAreaOptions, selectedServiceAreaDelegate.value, remember(selectedServiceAreaDelegate) { { v: List<String> -> selectedServiceAreaDelegate.value = v } })
}
