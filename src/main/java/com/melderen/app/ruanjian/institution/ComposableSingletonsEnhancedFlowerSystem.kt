/*
 * Holds composable content blocks as package-level vals, so each block is created once and every
 * caller reuses the same lambda object rather than building a new one. Some vals are inline
 * blocks, such as a back arrow, a membership-benefits card and two button labels. The rest hold
 * instances of separately defined classes. The receiver type on each val limits where it can run:
 * plain, inside a Row, or as a lazy-list item.
 */
package com.melderen.app.ruanjian.institution

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Like the other constructor-based vals, this stores one instance created when the file's class
 * initializes, not an inline block.
 */
internal val enhancedFlowerSystemLambda1: @Composable () -> Unit = ComposableSingletonsEnhancedFlowerSystem1()

internal val enhancedFlowerSystemLambda2: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowBack, contentDescription = "返回")
    }

internal val enhancedFlowerSystemLambda3: @Composable () -> Unit = {
        }

/**
 * The RowScope receiver means this can only be invoked from a Row-scoped slot, such as a button's
 * content.
 */
internal val enhancedFlowerSystemLambda4: @Composable RowScope.() -> Unit = ComposableSingletonsEnhancedFlowerSystem10()

internal val enhancedFlowerSystemLambda5: @Composable RowScope.() -> Unit = ComposableSingletonsEnhancedFlowerSystem11()

internal val enhancedFlowerSystemLambda6: @Composable () -> Unit = ComposableSingletonsEnhancedFlowerSystem12()

internal val enhancedFlowerSystemLambda7: @Composable () -> Unit = ComposableSingletonsEnhancedFlowerSystem13()

internal val enhancedFlowerSystemLambda8: @Composable () -> Unit = ComposableSingletonsEnhancedFlowerSystem14()

internal val enhancedFlowerSystemLambda9: @Composable RowScope.() -> Unit = ComposableSingletonsEnhancedFlowerSystem15()

/**
 * The LazyItemScope receiver restricts this to use as the content of an item in a lazy list.
 */
internal val enhancedFlowerSystemLambda10: @Composable LazyItemScope.() -> Unit = ComposableSingletonsEnhancedFlowerSystem2()

internal val enhancedFlowerSystemLambda11: @Composable LazyItemScope.() -> Unit = ComposableSingletonsEnhancedFlowerSystem3()

internal val enhancedFlowerSystemLambda12: @Composable LazyItemScope.() -> Unit = ComposableSingletonsEnhancedFlowerSystem4()

/**
 * trimIndent removes the indentation shared by the lines and drops the first and last blank lines,
 * so the bullets start at column zero inside the card.
 */
internal val enhancedFlowerSystemLambda13: @Composable LazyItemScope.() -> Unit = {
                    UsageGuideCard(
                        title = "🎁 会员权益",
                        content = """
                        • 基础会员：享受 5% 购买折扣
                        • 中级会员：享受 10% 购买折扣
                        • 高级会员：享受 15% 购买折扣
                        • 至尊会员：享受 20% 购买折扣
                        
                        升级会员不仅享受鲜花折扣，
                        还可获得更多认证教师联系方式！
                        """.trimIndent()
                    )
                }

internal val enhancedFlowerSystemLambda14: @Composable RowScope.() -> Unit = {
                Text("取消")
            }

internal val enhancedFlowerSystemLambda15: @Composable RowScope.() -> Unit = {
                Text("查看更多套餐")
            }
