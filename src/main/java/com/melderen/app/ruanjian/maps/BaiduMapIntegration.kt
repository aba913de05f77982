/*
 * Renders a map screen that simulates a map with Compose shapes instead of drawing real map tiles,
 * plus a full page and an address-picking dialog built on it. BaiduMapView calls
 * BaiduMapConfig.initBaiduMap once and shows MapLoadingView until that returns true. After that it
 * layers SimulatedMapView, which draws a tile grid and markers, under MapControls and
 * LocationInfoCard. Callers own the selected MapLocation and pass it down as `location`. Marker
 * taps go back up through onMarkerClick, where FenlarixEducationMapScreen and AddressPickerWithMap
 * store the new selection so the map recomposes with it.
 */
package com.melderen.app.ruanjian.maps

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melderen.app.ruanjian.ui.theme.DesignSystem

/**
 * 百度地图集成组件
 */
@Composable
fun BaiduMapView(
    location: MapLocation = MapLocation.DEFAULT_LOCATIONS[0],
    markers: List<MapLocation> = MapLocation.DEFAULT_LOCATIONS,
    onLocationClick: (MapLocation) -> Unit = {},
    onMarkerClick: (MapLocation) -> Unit = {},
    showControls: Boolean = true
) {
    val context = LocalContext.current
    // Held in remember with no key, so the flag starts false again whenever BaiduMapView leaves
    // and re-enters composition, which runs initialization again.
    var isMapReady by remember { mutableStateOf(false) }

    // 初始化地图
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once per entry into composition and does not rerun when the
        // parameters change. If initBaiduMap returns false, the loading view stays up until the
        // composable is recreated.
        isMapReady = BaiduMapConfig.initBaiduMap(context)
    }

    Card(
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        )
    ) {
        // The controls and info card are drawn only on the ready branch, so nothing here can be
        // clicked while loading.
        if (isMapReady) {
            Box(modifier = Modifier.fillMaxSize()) {
                // 模拟地图主体
                SimulatedMapView(
                    location = location,
                    markers = markers,
                    onMarkerClick = onMarkerClick
                )

                // 地图控件
                if (showControls) {
                    // The control itself takes no argument, so this lambda supplies the `location`
                    // this view was given, which is the caller's current selection.
                    MapControls(
                        modifier = Modifier.align(Alignment.BottomEnd),
                        onLocationClick = { onLocationClick(location) }
                    )

                    // 位置信息卡片
                    LocationInfoCard(
                        location = location,
                        modifier = Modifier.align(Alignment.TopStart)
                    )
                }
            }
        } else {
            // 加载中或错误状态
            MapLoadingView()
        }
    }
}

/**
 * 模拟地图视图
 */
@Composable
fun SimulatedMapView(
    location: MapLocation,
    markers: List<MapLocation>,
    onMarkerClick: (MapLocation) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5))
    ) {

        // 地图网格背景
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // Eight rows of six 32dp tiles, coloured alternately by the parity of row + col. For
            // example, (0,0) and (1,1) take the first colour and (0,1) the second, giving a
            // checkerboard.
            repeat(8) { row ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    repeat(6) { col ->
                        Box(
                            modifier = Modifier
                                .size(32.dp)
                                .background(
                                    color = if ((row + col) % 2 == 0)
                                        Color(0xFFE8F5E8) else Color(0xFFF0F8FF),
                                    shape = RoundedCornerShape(4.dp)
                                )
                        )
                    }
                }
                // Added after every row, including the last, so the grid is 8×32 + 8×4 = 288dp
                // tall and is centred vertically by the Column.
                Spacer(modifier = Modifier.height(4.dp))
            }
        }

        // 标记点
        markers.forEachIndexed { index, marker ->
            val offsetX = when (index) {
                // Positions are fixed by list index, not by latitude and longitude. The first
                // three markers get set fractions of the box, and every marker from the fourth on
                // gets 0.5/0.5, so they all stack at the centre.
                0 -> 0.5f
                1 -> 0.3f
                2 -> 0.7f
                else -> 0.5f
            }
            val offsetY = when (index) {
                0 -> 0.4f
                1 -> 0.6f
                2 -> 0.3f
                else -> 0.5f
            }

            // offset * 2 - 1 maps a 0..1 fraction to BiasAlignment's -1..1 range. For example,
            // index 1 gives (0.3·2−1, 0.6·2−1) = (−0.4, 0.2), which is left of centre and slightly
            // below it. isSelected relies on MapLocation's equals to find the selected marker.
            MapMarker(
                modifier = Modifier.align(
                    BiasAlignment(offsetX * 2 - 1, offsetY * 2 - 1)
                ),
                location = marker,
                isSelected = marker == location,
                onClick = { onMarkerClick(marker) }
            )
        }

        // 地图版权信息
        Text(
            text = "百度地图 © Baidu",
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(8.dp),
            color = Color.Gray,
            fontSize = 10.sp
        )
    }
}

/**
 * 地图标记组件
 */
@Composable
fun MapMarker(
    location: MapLocation,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    isSelected: Boolean = false
) {
    // The caller's modifier, which carries the alignment, comes first, and the 40dp clickable area
    // covers both the 32dp circle and the selection halo.
    Box(
        modifier = modifier
            .size(40.dp)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // 标记背景
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(
                    color = if (isSelected) DesignSystem.primaryOrange
                           else DesignSystem.secondaryBlue,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Default.LocationOn,
                contentDescription = location.title,
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
        }

        // 标记涟漪效果
        if (isSelected) {
            // Drawn after the icon circle, so this 30%-alpha 40dp circle sits over the icon and
            // tints it, in addition to adding a ring around it.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(
                        color = DesignSystem.primaryOrange.copy(alpha = 0.3f),
                        shape = CircleShape
                    )
            )
        }
    }
}

/**
 * 地图控件
 */
@Composable
fun MapControls(
    modifier: Modifier = Modifier,
    onLocationClick: () -> Unit
) {
    val context = LocalContext.current
    // Padding is applied after the caller's alignment modifier, so the buttons sit 16dp in from
    // the corner they are aligned to.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 定位按钮
        FloatingActionButton(
            onClick = {
                onLocationClick()
                Toast.makeText(context, "正在定位当前位置...", Toast.LENGTH_SHORT).show()
            },
            containerColor = Color.White,
            contentColor = DesignSystem.secondaryBlue
        ) {
            // The locate button runs the caller's callback first and then shows its own toast. The
            // zoom buttons below only show a toast and do not change the grid or the markers.
            Icon(
                imageVector = Icons.Default.MyLocation,
                contentDescription = "定位到当前位置"
            )
        }

        // 放大按钮
        FloatingActionButton(
            onClick = {
                Toast.makeText(context, "地图放大", Toast.LENGTH_SHORT).show()
            },
            modifier = Modifier.size(40.dp),
            containerColor = Color.White,
            contentColor = DesignSystem.textSecondary
        ) {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = "放大"
            )
        }

        // 缩小按钮
        FloatingActionButton(
            onClick = {
                Toast.makeText(context, "地图缩小", Toast.LENGTH_SHORT).show()
            },
            modifier = Modifier.size(40.dp),
            containerColor = Color.White,
            contentColor = DesignSystem.textSecondary
        ) {
            Icon(
                imageVector = Icons.Default.Remove,
                contentDescription = "缩小"
            )
        }
    }
}

/**
 * 位置信息卡片
 */
@Composable
fun LocationInfoCard(
    location: MapLocation,
    modifier: Modifier = Modifier
) {
    // Padding is applied outside the card, so the card floats 16dp from the aligned corner instead
    // of growing bigger.
    Card(
        modifier = modifier.padding(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White.copy(alpha = 0.95f)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty title removes both the title text and its spacer, so the address moves to
            // the top of the card.
            if (location.title.isNotEmpty()) {
                Text(
                    text = location.title,
                    color = DesignSystem.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(4.dp))
            }

            // Capped at two lines so a long address cannot push the card down over the map.
            Text(
                text = location.address,
                color = DesignSystem.textSecondary,
                fontSize = 12.sp,
                maxLines = 2
            )

            Spacer(modifier = Modifier.height(4.dp))

            // Coordinates are printed by plain string interpolation, with no rounding or
            // formatting.
            Text(
                text = "${location.latitude}, ${location.longitude}",
                color = DesignSystem.textSecondary,
                fontSize = 10.sp
            )
        }
    }
}

/**
 * 地图加载视图
 */
@Composable
fun MapLoadingView() {
    // Also used when initialization has not returned true, so a failed init looks the same as one
    // that is still running.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(DesignSystem.backgroundGray),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            CircularProgressIndicator(
                color = DesignSystem.primaryOrange
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "正在加载百度地图...",
                color = DesignSystem.textSecondary,
                fontSize = 14.sp
            )
        }
    }
}

/**
 * 安适教育地图页面
 */
@Composable
fun FenlarixEducationMapScreen(
    onBack: () -> Unit = {}
) {
    val context = LocalContext.current
    // This is the single source of the selection for the page. The marker callback below writes to
    // it, and that recomposes BaiduMapView with the new highlight and info card.
    var selectedLocation by remember {
        mutableStateOf(MapLocation.DEFAULT_LOCATIONS[0])
    }

    // The top bar comes first and the map fills the rest of the column. The locate callback reads
    // the `location` BaiduMapView passes back, which is the selectedLocation above.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 顶部栏
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(0.dp),
            colors = CardDefaults.cardColors(
                containerColor = DesignSystem.primaryOrange
            )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Only forwards onBack; the default does nothing, so the screen cannot go back
                // unless the caller supplies an action.
                IconButton(onClick = onBack) {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = "返回",
                        tint = Color.White
                    )
                }

                Spacer(modifier = Modifier.width(8.dp))

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "安适教育地图",
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "查看我们的教学点位置",
                        color = Color.White.copy(alpha = 0.8f),
                        fontSize = 12.sp
                    )
                }

                // The weight takes up all the free width, which pushes the trailing icon to the
                // right end of the bar.
                Spacer(modifier = Modifier.weight(1f))

                Icon(
                    imageVector = Icons.Default.LocationOn,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.White
                )
            }
        }

        // 百度地图组件
        BaiduMapView(
            location = selectedLocation,
            markers = MapLocation.DEFAULT_LOCATIONS,
            onLocationClick = { location ->
                Toast.makeText(context, "导航到：${location.title}",
                    Toast.LENGTH_SHORT).show()
            },
            onMarkerClick = { location ->
                selectedLocation = location
                Toast.makeText(context, "选中：${location.title}",
                    Toast.LENGTH_SHORT).show()
            }
        )
    }
}

/**
 * 地图地址选择器
 */
@Composable
fun AddressPickerWithMap(
    selectedAddress: String,
    onAddressSelected: (MapLocation) -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // The starting selection is the first default location whose address equals selectedAddress,
    // or else the first default location. There is no remember key, so a different selectedAddress
    // arriving later does not reset the choice while the dialog is open.
    var selectedLocation by remember {
        mutableStateOf(
            MapLocation.DEFAULT_LOCATIONS.firstOrNull { it.address == selectedAddress }
                ?: MapLocation.DEFAULT_LOCATIONS[0]
        )
    }

    // On confirm, the choice is reported before onDismiss is called, so the caller gets the
    // location before the dialog is told to close. Dismissing any other way never calls
    // onAddressSelected.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                onClick = {
                    onAddressSelected(selectedLocation)
                    onDismiss()
                },
                colors = ButtonDefaults.buttonColors(
                    containerColor = DesignSystem.primaryOrange
                )
            ) {
                Text("确认选择")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("取消")
            }
        },
        title = {
            Text("选择地址")
        },
        text = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 地图预览
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                ) {
                    // The controls and info card are turned off to fit the 200dp preview, so
                    // tapping a marker is the only way to change selectedLocation in this dialog.
                    BaiduMapView(
                        location = selectedLocation,
                        markers = MapLocation.DEFAULT_LOCATIONS,
                        onMarkerClick = { selectedLocation = it },
                        showControls = false
                    )
                }

                // Separates the preview from the LazyColumn under it, which is given no items.
                Spacer(modifier = Modifier.height(16.dp))

                // 地址列表
                LazyColumn {
                }
            }
        }
    )
}
