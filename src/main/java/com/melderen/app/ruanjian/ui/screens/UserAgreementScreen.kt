/*
 * Renders a static, scrollable agreement page in Jetpack Compose. A fixed top bar with a back
 * button sits above a column whose whole body scrolls. The body is a hard-coded sequence of
 * headings, paragraphs, tinted cards and bullet lines, and its only state is the scroll position.
 * Three private helpers give each kind of line a shared size, weight and padding. The only
 * interaction with the caller is the back callback.
 */
package com.melderen.app.ruanjian.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The opt-in covers TopAppBar and TopAppBarDefaults, which the Material 3 library marks as
 * experimental API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserAgreementScreen(
    onBackPressed: () -> Unit
) {
    // The scroll offset is remembered across recompositions and starts at zero, so the page opens
    // at its top. It is created before the columns so that the inner column can read it.
    val scrollState = rememberScrollState()
    
    // The outer column has no scroll modifier, so the top bar stays pinned while only the inner
    // column moves.
    Column {
        // The bar uses the primary color as its background and onPrimary for the title and icon,
        // so both stay readable against the background.
        TopAppBar(
            title = { Text("用户协议") },
            navigationIcon = {
                IconButton(onClick = onBackPressed) {
                    // The content description gives screen readers a spoken label for the
                    // otherwise text-free back icon.
                    Icon(Icons.Default.ArrowBack, contentDescription = "返回")
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.primary,
                navigationIconContentColor = MaterialTheme.colorScheme.onPrimary,
                titleContentColor = MaterialTheme.colorScheme.onPrimary
            )
        )
        
        // Modifier order matters here. fillMaxSize bounds the viewport, and verticalScroll then
        // lets the content extend past it. Because padding comes after the scroll, the 16dp
        // scrolls with the content instead of framing the viewport. Children get unbounded height
        // from the scroll, so none of them may use fillMaxHeight.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(16.dp)
        ) {
            // 标题
            Text(
                text = "《星河学苑用户服务协议》",
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            
            // Spacing follows a rhythm: 16dp between blocks within a part, 24dp between parts, and
            // 32dp before the closing note.
            Spacer(Modifier.height(16.dp))
            
            // 版本信息
            Text(
                text = """
                    生效时间：2025年01月01日
                    更新时间：2025年08月01日
                    运营公司：星河学苑科技集团
                    联系邮箱：support@xinghe.example
                """.trimIndent(),
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            
            Spacer(Modifier.height(24.dp))
            
            // 重要提示
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.errorContainer
                )
            ) {
                // The embedded newline splits the label from the body inside a single Text, and
                // the 12dp padding keeps both off the card edges.
                Text(
                    text = "【重要提示】\n请您在注册使用星河学苑在线教育平台前，仔细阅读并理解本协议的全部内容。一旦您注册或使用我们的服务，即表示您同意遵守本协议的所有条款和条件。",
                    modifier = Modifier.padding(12.dp),
                    fontSize = 14.sp
                )
            }
            
            Spacer(Modifier.height(24.dp))
            
            // 第一部分：协议主体与适用范围
            SectionTitle("第一部分 协议主体与适用范围")
            // SubSectionTitle already adds 8dp below itself. Each following paragraph adds its own
            // 8dp bottom padding before the bullets.
            SubSectionTitle("1.1 协议主体")
            Text(
                text = "本协议是您（用户）与星河学苑科技集团（星河学苑）之间关于使用星河学苑服务所订立的协议。",
                modifier = Modifier.padding(bottom = 8.dp),
                fontSize = 14.sp
            )
            
            SubSectionTitle("1.2 服务内容")
            Text(
                text = "星河学苑提供在线教育服务平台，包括但不限于：",
                modifier = Modifier.padding(bottom = 8.dp),
                fontSize = 14.sp
            )
            // Each bullet is a separate Text, so a long item wraps within its own indented block
            // instead of running into the next item.
            BulletPoint("课程学习服务")
            BulletPoint("师生互动功能")
            BulletPoint("学习进度管理")
            BulletPoint("教育资源分享")
            BulletPoint("学习数据分析")
            
            Spacer(Modifier.height(24.dp))
            
            // 第二部分：账户注册与管理
            SectionTitle("第二部分 账户注册与管理")
            SubSectionTitle("2.1 注册条件")
            Text(
                text = "您确认：",
                modifier = Modifier.padding(bottom = 8.dp),
                fontSize = 14.sp
            )
            BulletPoint("具备法律规定的民事权利能力和民事行为能力")
            BulletPoint("未成年人须在监护人同意和指导下使用")
            BulletPoint("提供真实、准确、完整的注册信息")
            
            // A 16dp gap separates subsections of the same part, which is smaller than the 24dp
            // gap between parts.
            Spacer(Modifier.height(16.dp))
            
            SubSectionTitle("2.2 账户安全")
            Text(
                text = "您应当：",
                modifier = Modifier.padding(bottom = 8.dp),
                fontSize = 14.sp
            )
            BulletPoint("妥善保管账户信息和密码")
            BulletPoint("及时更新账户信息确保准确性")
            BulletPoint("发现账户异常立即通知我们")
            BulletPoint("对账户下的所有活动承担责任")
            
            Spacer(Modifier.height(24.dp))
            
            // 第三部分：服务使用规范
            SectionTitle("第三部分 服务使用规范")
            SubSectionTitle("3.1 合法使用")
            Text(
                text = "您承诺：",
                modifier = Modifier.padding(bottom = 8.dp),
                fontSize = 14.sp
            )
            BulletPoint("遵守中华人民共和国相关法律法规")
            BulletPoint("不发布违法、有害、虚假信息")
            BulletPoint("不从事危害网络安全的活动")
            BulletPoint("不侵犯他人合法权益")
            
            Spacer(Modifier.height(16.dp))
            
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.errorContainer
                )
            ) {
                // The inner column lets one 12dp padding apply to both the label and the body
                // inside the card.
                Column(modifier = Modifier.padding(12.dp)) {
                    Text(
                        text = "【禁止行为】",
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp
                    )
                    // These bullets are written inline with newlines rather than through
                    // BulletPoint. They therefore get no 8dp start indent or 4dp gaps and share
                    // the card's padding instead.
                    Text(
                        text = "• 传播暴力、色情、赌博等不良信息\n• 发布侵犯知识产权的内容\n• 进行网络攻击或病毒传播\n• 恶意注册或批量注册账户\n• 冒充他人或机构进行活动\n• 干扰平台正常运营的行为",
                        fontSize = 14.sp
                    )
                }
            }
            
            Spacer(Modifier.height(24.dp))
            
            // 第四部分：教育服务条款
            SectionTitle("第四部分 教育服务条款")
            SubSectionTitle("4.1 课程服务")
            BulletPoint("我们提供高质量的在线教育课程")
            BulletPoint("课程内容仅供学习使用，不得用于商业目的")
            BulletPoint("学习进度和成绩数据归您所有")
            
            Spacer(Modifier.height(16.dp))
            
            SubSectionTitle("4.2 师生互动")
            BulletPoint("平台为师生提供安全的互动环境")
            BulletPoint("互动过程应遵循教育伦理规范")
            BulletPoint("禁止进行与学习无关的不当交流")
            
            Spacer(Modifier.height(16.dp))
            
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.primaryContainer
                )
            ) {
                Column(modifier = Modifier.padding(12.dp)) {
                    Text(
                        text = "【教育承诺】",
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp
                    )
                    Text(
                        text = "我们致力于提供优质、安全、有效的教育服务，助力您的学习成长；我们会持续优化教学质量和服务体验。",
                        fontSize = 14.sp
                    )
                }
            }
            
            Spacer(Modifier.height(24.dp))
            
            // 第五部分：费用与支付
            SectionTitle("第五部分 费用与支付")
            SubSectionTitle("5.1 费用标准")
            BulletPoint("基础功能免费使用")
            BulletPoint("增值服务按照明确标价收费")
            BulletPoint("所有费用以人民币计价")
            
            Spacer(Modifier.height(16.dp))
            
            SubSectionTitle("5.2 退费政策")
            BulletPoint("7天无理由退费：课程开始7天内可申请全额退费")
            BulletPoint("课程进度退费：根据学习进度按比例退费")
            BulletPoint("特殊情况退费：因我们原因导致的服务中断可申请退费")
            
            Spacer(Modifier.height(24.dp))
            
            // 第六部分：隐私保护
            SectionTitle("第六部分 隐私保护")
            SubSectionTitle("个人信息保护")
            Text(
                text = "我们严格保护您的个人信息：",
                modifier = Modifier.padding(bottom = 8.dp),
                fontSize = 14.sp
            )
            BulletPoint("遵循《个人信息保护法》等法律法规")
            BulletPoint("仅收集必要的个人信息")
            BulletPoint("不会将个人信息用于其他目的")
            
            Spacer(Modifier.height(16.dp))
            
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.primaryContainer
                )
            ) {
                Column(modifier = Modifier.padding(12.dp)) {
                    Text(
                        text = "【隐私承诺】",
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp
                    )
                    Text(
                        text = "为您的个人信息安全保驾护航是我们的责任；我们仅在必要情况下收集、使用和保护您的信息。详见《星河学苑隐私政策》。",
                        fontSize = 14.sp
                    )
                }
            }
            
            Spacer(Modifier.height(24.dp))
            
            // 第七部分：争议解决
            SectionTitle("第七部分 争议解决")
            SubSectionTitle("管辖法院")
            // The Medium weight sets this one sentence slightly heavier than the surrounding body
            // text.
            Text(
                text = "本协议争议由示例市示例区人民法院管辖。",
                modifier = Modifier.padding(bottom = 8.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            
            SubSectionTitle("适用法律")
            // The 16dp bottom padding here adds to the 24dp Spacer below, so this part ends with a
            // 40dp gap, larger than the 24dp used after other parts.
            Text(
                text = "本协议适用中华人民共和国法律。",
                modifier = Modifier.padding(bottom = 16.dp),
                fontSize = 14.sp
            )
            
            Spacer(Modifier.height(24.dp))
            
            // 第八部分：联系我们
            SectionTitle("第八部分 联系我们")
            // This part goes straight from its title to a paragraph with no SubSectionTitle, so
            // the 12dp title padding is the only space above it.
            Text(
                text = "如有疑问请联系我们：",
                modifier = Modifier.padding(bottom = 8.dp),
                fontSize = 14.sp
            )
            BulletPoint("邮箱：support@xinghe.example")
            BulletPoint("公司：星河学苑科技集团")
            BulletPoint("地址：示例市示例区")
            
            // The larger 32dp gap sets the closing note apart from the last bullet list.
            Spacer(Modifier.height(32.dp))
            
            // 结束语
            Text(
                text = "感谢您选择星河学苑！\n\n本协议自2025年1月1日起生效。",
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            
            // The trailing spacer, combined with the column's 16dp padding, leaves 40dp below the
            // closing note when the page is scrolled to its end.
            Spacer(Modifier.height(24.dp))
        }
    }
}


/**
 * A part heading is 16sp, bold and in the primary color. It is the only helper that sets a color;
 * the others inherit the default content color. The 12dp bottom padding is wider than the 8dp used
 * by subsections.
 */
@Composable
private fun SectionTitle(text: String) {
    Text(
        text = text,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier.padding(bottom = 12.dp)
    )
}

/**
 * A subsection heading uses the same 14sp size as body text, so only the SemiBold weight and the
 * 8dp padding below set it apart.
 */
@Composable
private fun SubSectionTitle(text: String) {
    Text(
        text = text,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        modifier = Modifier.padding(bottom = 8.dp)
    )
}

@Composable
private fun BulletPoint(text: String) {
    // The bullet character is prepended through a string template, so an empty argument still
    // draws a lone bullet. Padding is applied before fillMaxWidth, so the text fills the remaining
    // width after the 8dp indent. Wrapped lines line up under the bullet, not under the first word
    // after it.
    Text(
        text = "• $text",
        fontSize = 14.sp,
        modifier = Modifier
            .padding(start = 8.dp, bottom = 4.dp)
            .fillMaxWidth()
    )
}
