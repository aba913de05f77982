/*
 * Shows a full-screen privacy policy page that scrolls vertically inside whatever padding the
 * caller supplies. The single invoke entry point builds one Column from top to bottom: a centered
 * title, a tinted Card whose body is filled by CompletePrivacyPolicyLambda3, a fixed run of
 * PolicySection calls that each pair a heading with a multi-paragraph body, and a small centered
 * effective-date line. The only state is the scroll position held by Compose. All text is fixed in
 * code, and a Column composes every child at once, so the whole policy is laid out on each pass
 * rather than lazily.
 */
package com.fenlarix.education.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * An internal object with an operator invoke lets callers write
 * CompletePrivacyPolicyLambda4(padding) as if it were a plain composable function, while holding
 * no fields of its own.
 */
internal object CompletePrivacyPolicyLambda4 {
    /**
     * Applies paddingValues once, outside the scrolling region. Passing PaddingValues(0.dp) is
     * valid and only removes that outer inset. Nothing is returned; the page is emitted into the
     * caller's composition.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Modifier order matters here. fillMaxSize gives a bounded height, padding(paddingValues)
        // then shrinks the viewport so the insets stay fixed on screen, and verticalScroll finally
        // lets the children measure with unbounded height. Moving verticalScroll before the
        // padding would make the insets scroll away with the text. rememberScrollState is
        // saveable, so the offset survives recomposition and configuration changes.
        val modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
        // The extra 16.dp is chained after verticalScroll, so it pads the scrolled content rather
        // than the viewport: it moves with the text and only appears at the very top and bottom of
        // the scroll range. Top arrangement and Start alignment add no gaps, so the Spacers alone
        // control the vertical rhythm.
        Column(
            modifier = modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // fillMaxWidth is needed for TextAlign.Center to take effect. Without it, the Text
            // would wrap its content and sit at the left edge because of the Column's
            // Alignment.Start. The colour literal is ARGB with alpha FF, so it is fully opaque.
            Text(
                text = "就要老师隐私政策",
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFF2C5AA0),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // A 16.dp gap separates the title from the card; it is smaller than the 20.dp gaps
            // used lower down.
            Spacer(modifier = Modifier.height(16.dp))

            // Only the container colour is overridden, so shape and elevation come from
            // CardDefaults. Card's content lambda has a ColumnScope receiver, and passing this
            // hands that scope to CompletePrivacyPolicyLambda3. Whatever that function emits is
            // therefore stacked inside the card's own column, not the outer page column.
            Card(
                colors = CardDefaults.cardColors(
                    containerColor = Color(0xFFF8F9FA)
                )
            ) { CompletePrivacyPolicyLambda3(this) }

            // After this gap, the sections appear in exactly their source order, so adding or
            // moving one means adding or moving a PolicySection call. Each body uses "\n\n"
            // between paragraphs and a single "\n" between list lines, joined with + across source
            // lines. Only the first call passes a third argument of true; every later call relies
            // on whatever default PolicySection declares for it.
            Spacer(modifier = Modifier.height(20.dp))

// 提示条款
            PolicySection("提示条款",
                "在使用【就要老师】各项产品或服务前，请您务必仔细阅读并透彻理解本政策，特别是以粗体/粗体下划线标识的条款，您应重点阅读，在确认充分理解并同意后再开始使用。如对本政策内容有任何疑问、意见或建议，您可通过【就要老师】提供的各种联系方式与我们联系。\n\n" +
                        "您的信任对我们非常重要，我们深知个人信息对您的重要性，我们将按法律法规要求，采取相应安全保护措施。鉴于此，【就要老师】服务提供者（或名称\"我们\"或\"【就要老师】\"）制定本《隐私政策》并提醒您：\n\n" +
                        "本政策适用于【就要老师】提供的所有产品和服务及我们的关联公司的产品或服务（如【就要老师】小程序），您可使用【就要老师】平台帐号登录上述产品或服务，如上述产品或服务未设独立隐私政策的，则本政策同样适用于该部分产品或服务。\n\n" +
                        "需要特别说明的是，本政策不适用于其他第三方向您提供的服务，也不适用于【就要老师】中已另行独立设置隐私政策的产品或服务。",
                true
            )

// 第一部分 定义
            PolicySection("第一部分 定义",
                "【就要老师】服务提供者：示例科技股份集团\n\n" +
                        "个人信息：指以电子或者其他方式记录的能够单独或者与其他信息结合识别特定自然人身份或者反映特定自然人活动情况的各种信息。\n\n" +
                        "个人敏感信息：指包括身份证件号码、个人生物识别信息、银行账号、财产信息、行踪轨迹、交易信息、14岁以下（含）儿童信息等个人信息（我们将在本隐私政策中对具体个人敏感信息以粗体进行显著标识）。\n\n" +
                        "儿童：指不满十四周岁的未成年人。\n\n" +
                        "除另有约定外，本政策所用定义与【就要老师】平台用户协议中的定义具有相同的涵义。")

// 一、我们如何收集和使用您的信息
            PolicySection("一、我们如何收集和使用您的信息",
                "在您使用我们的产品及/或服务时，我们需要/可能需要收集和使用的您的个人信息包括如下两种：\n\n" +
                        "1、为实现向您提供我们产品及/或服务的基本功能，我们将按照《网络安全法》的规定收集、我们将会获取您的个人信息以及设备信息(IMEI、IMSI、设备MAC地址、应用安装列表、通讯录、剪切板、通话记录、相机、短信、设备序列号、软件列表、OAID、AndroidlD、特定类型传感器列表、陀螺仪传感器,加速度传感器,重力传感器的行为)。如您拒绝提供相应信息，您将无法正常使用我们的产品及/或服务，但不影响您浏览我们的网页及客户端页面；\n\n" +
                        "2、为实现向您提供我们产品及/或服务的附加功能，您可选择授权我们收集、使用您的个人敏感信息。如您拒绝提供，您将无法正常使用相关附加功能或无法达到我们拟达到的功能效果，但并不会影响您正常使用我们产品及/或服务的基本功能。\n\n" +
                        "（一）帮助您成为我们的会员\n" +
                        "1、基础会员服务\n" +
                        "注册成为会员并使用我们的会员服务，您需要提供手机号码、拟使用的会员名和密码用于创建【就要老师】平台账户。如果您仅需使用浏览、搜索服务，您不需要注册成为我们的会员及提供上述信息。\n\n" +
                        "2、附加会员服务\n" +
                        "如果您选择提供真实姓名、性别、出生年月日、居住地个人信息，我们可以为您提供会员服务。为保证交易辨识度，您的帐户昵称、头像将公开显示。\n\n" +
                        "（二）为您提供商品或服务信息展示\n" +
                        "设备信息：我们会根据您在软件安装及/或使用中的具体操作，接收并记录您所使用的设备相关信息（包括设备型号、操作系统版本、设备设置、唯一设备标识符、设备环境软硬件特征信息）、设备所在位置相关信息（包括您授权的GPS位置以及WLAN接入点）。\n\n" +
                        "服务日志信息：当您使用我们的网站或客户端提供的产品或服务时，我们会自动收集您对我们服务的详细使用情况，作为服务日志保存，包括浏览、点击查看、搜索查询、收藏、添加至购物车、交易、售后、关注分享信息、发布信息，以及IP地址、浏览器类型、电信运营商、使用语言、访问日期和时间。\n\n" +
                        "（三）附加服务权限说明\n" +
                        "1. 基于相机/摄像头的附加服务：您可在开启相机（摄像头）权限后使用该功能。\n" +
                        "2. 基于读取、写入外置存储卡的附加服务：您可以在开启存储权限后，使用该功能上传您的照片/图片/视频。\n" +
                        "3. 基于读取手机状态和身份信息的附加服务：我们将在您开启权限后收集您的IMEI、MSI、设备MAC地址、软件列表、设备序列号、AndroidlD，根据您的设备确认您的账户安全，实现安全风控。\n" +
                        "4. 基于查看WLAN连接的附加功能：查看wifi连接状态，确保网络可靠性以及大流量场景下提示用户流量使用。\n" +
                        "5. 基于检索正在运行应用的附加功能：此功能可以使您在浏览【就要老师】商品、服务时跳转到第三方APP的指定页面。\n\n" +
                        "第三方SDK详细信息：\n" +
                        "为保障我们客户端的稳定运行、功能实现，我们的应用中会嵌入授权合作伙伴的SDK：\n" +
                        "• 巨量引擎转化SDK：广告投放及监测归因\n" +
                        "• 微信OpenSDK：第三方登录分享服务  \n" +
                        "• 支付宝客户端SDK：支付服务\n" +
                        "• 高德地图SDK：位置服务\n" +
                        "• 友盟SDK：统计分析\n" +
                        "• 小米/OPPO/华为推送SDK：消息推送服务")

// 二、我们如何使用Cookie
            PolicySection("二、我们如何使用Cookie",
                "为使您获得更轻松的访问体验、我们向您服务内容，我们会在您的移动设备上存储名为Cookie的小数据文件。Cookie通常包含标识符、站点名称以及一些号码和字符。借助Cookie，我们能够存储您的账户信息、商品记录、订单记录、商品的数据。\n\n" +
                        "若您不同意我们在您的移动设备上存储Cookie的小数据文件，您可停止使用【就要老师】。")

// 三、我们如何共享、转让、公开披露您的信息
            PolicySection("三、我们如何共享、转让、公开披露您的信息",
                "（一）共享\n" +
                        "我们不会与【就要老师】服务提供者以外的公司、组织和个人共享您的个人信息，但以下情况除外：\n" +
                        "1. 在法定情形下的共享：我们可能会根据法律法规规定、诉讼、争议解决需要，或按行政、司法机关依法提出的要求，对外共享您的个人信息。\n" +
                        "2. 在获取明确同意的情况下共享：获得您的明确同意后，我们会与其他方共享您的个人信息。\n" +
                        "3. 在您主动选择情况下共享：您通过【就要老师】平台购买商品或服务，我们会根据您的选择，将您的订单信息中与交易有关的必要信息共享给相关商品或服务的提供者。\n\n" +
                        "（二）转让\n" +
                        "我们不会将您的个人信息转让给任何公司、组织和个人，但以下情况除外：\n" +
                        "1. 在获取明确同意的情况下转让；\n" +
                        "2. 在【就要老师】服务提供者发生合并、收购或破产清算情形时。\n\n" +
                        "（三）公开披露\n" +
                        "我们仅会在以下情况下，公开披露您的个人信息：\n" +
                        "1. 获得您明确同意或基于您的主动选择；\n" +
                        "2. 如果我们确定您出现违反法律法规或严重违反【就要老师】平台相关协议及规则的情况。")

// 四、我们如何存储您的信息
            PolicySection("四、我们如何存储您的信息",
                "（一）存储地点\n" +
                        "我们在中华人民共和国境内运营中收集和产生的个人信息，将存储在中国境内。以下情形下，我们会在履行了法律规定的义务后，向境外实体提供您的个人信息：\n" +
                        "1. 适用的法律有明确规定；\n" +
                        "2. 获得您的明确授权；\n" +
                        "3. 您通过互联网进行跨境交易等个人主动行为。\n\n" +
                        "（二）存储期限\n" +
                        "我们仅在为提供【就要老师】及服务之目的所必需期间保留您的个人信息：\n" +
                        "1. 为遵守适用的法律法规等有关规定；\n" +
                        "2. 为遵守法院判决、裁定或其他法律程序的规定；\n" +
                        "3. 为遵守相关政府机关或法定授权组织的要求；\n" +
                        "4. 我们有理由确信需要遵守法律法规等有关规定。")

// 五、我们如何保护您的信息
            PolicySection("五、我们如何保护您的信息",
                "我们非常重视个人信息安全，将努力采取合理的安全措施来保护您的个人信息安全可控。\n\n" +
                        "（一）数据安全技术措施\n" +
                        "我们会采用符合业界标准的安全防护措施，包括建立合理的制度规范、安全技术来防止您的个人信息遭到未经授权的访问使用、修改、避免数据的损坏或丢失；我们将采取一切合理可行的措施，保护您的个人信息。\n\n" +
                        "（二）其他安全措施\n" +
                        "我们通过建立数据分类分级制度、数据安全管理规范、数据安全开发规范来管理规范个人信息的存储和使用。我们通过信息接触者保密协议、监控和审计机制来对数据进行全面安全控制。\n\n" +
                        "（三）安全事件处置\n" +
                        "若发生个人信息泄露等安全事件，我们会启动应急预案，阻止安全事件扩大，并以推送通知、公告等形式告知您。")

// 六、您如何管理您的信息
            PolicySection("六、您如何管理您的信息",
                "按照中国相关的法律、法规、标准，以及其他国家、地区的通行做法，我们保障您对自己的个人信息行使以下权利：\n\n" +
                        "（一）访问您的个人信息\n" +
                        "您有权访问您的个人信息，法律法规规定的例外情况除外。如果您想行使数据访问权，可以通过以下方式自行访问：\n" +
                        "1. 账户信息：您可以通过登录账户，访问或编辑您的账户中的基本信息、支付信息、安全设置等。\n" +
                        "2. 搜索信息：您可以在搜索功能中查看或清除您的搜索历史记录。\n\n" +
                        "（二）更正您的个人信息\n" +
                        "当您发现我们处理的关于您的个人信息有错误时，您有权要求我们作出更正。\n\n" +
                        "（三）删除您的个人信息\n" +
                        "在以下情形中，您可以向我们提出删除个人信息的请求：\n" +
                        "1. 如果我们处理个人信息的行为违反法律法规；\n" +
                        "2. 如果我们收集、使用您的个人信息，却未征得您的同意；\n" +
                        "3. 如果我们处理个人信息的行为违反了与您的约定；\n" +
                        "4. 如果您不再使用我们的产品或服务，或您注销了账号；\n" +
                        "5. 如果我们不再为您提供产品或服务。\n\n" +
                        "（四）个人信息副本\n" +
                        "您有权获取您的个人信息副本。\n\n" +
                        "（五）约束信息系统自动决策\n" +
                        "在某些业务功能中，我们可能仅依据信息系统、算法等在内的非人工自动决策机制做出决定。如果这些决定显著影响您的合法权益，您有权要求我们作出解释，我们也将提供适当的救济方式。")

// 七、我们如何处理儿童的个人信息
            PolicySection("七、我们如何处理儿童的个人信息",
                "我们的产品、网站和服务主要面向成人。如果没有父母或监护人的同意，儿童不得创建自己的用户账户。\n\n" +
                        "对于经父母同意而收集儿童个人信息的情况，我们只会在受到法律允许、父母或监护人明确同意或者保护儿童所必要的情况下使用或公开披露此信息。\n\n" +
                        "尽管当地法律和习俗对儿童的定义不同，但我们将不满14周岁的任何人均视为儿童。\n\n" +
                        "如果我们发现自己在未事先获得可证实的父母同意的情况下收集了儿童的个人信息，则会设法尽快删除相关数据。")

// 八、您的个人信息如何在全球范围转移
            PolicySection("八、您的个人信息如何在全球范围转移",
                "原则上，我们在中华人民共和国境内收集和产生的个人信息，将存储在中华人民共和国境内。\n\n" +
                        "由于我们通过遍布全球的资源和服务器提供产品或服务，这意味着，在获得您的授权同意后，您的个人信息可能会被转移到您使用产品或服务所在国家/地区的境外管辖区，或者受到来自这些管辖区的访问。\n\n" +
                        "此类管辖区可能设有不同的数据保护法，甚至未设立相关法律。在此类情况下，我们会确保您的个人信息得到在中华人民共和国境内足够同等的保护。")

// 九、本政策如何更新
            PolicySection("九、本政策如何更新",
                "我们可能适时会对本政策进行调整或变更，本政策的任何更新将以标注更新时间的方式公布在【就要老师】平台上，除法律法规或监管规定另有强制性规定外，经调整或变更的内容一经通知或公布后的7日后生效。\n\n" +
                        "如该等变更会导致您在本政策项下权利的实质减损，我们将在变更生效前，通过在页面显著位置提示、向您发送电子邮件或以其他方式通知您。在该种情况下，若您继续使用我们的服务，即表示同意受经修订的政策约束。")

// 十、如何联系我们
            PolicySection("十、如何联系我们",
                "如您对本政策有任何疑问、意见或建议，请通过以下方式联系我们：\n\n" +
                        "• 邮箱：privacy@mail.example\n" +
                        "• 公司：示例科技股份集团\n" +
                        "• 地址：示例路1号\n" +
                        "• 工作时间：周一至周五 9:00-18:00\n\n" +
                        "我们将在15个工作日内回复您的请求。\n\n" +
                        "如果您对我们的回复不满意，特别是我们的个人信息处理行为损害了您的合法权益，您还可以向网信、电信、公安及工商等监管部门进行投诉或举报。")

            // This 20.dp gap matches the one after the card, so the run of sections is framed
            // evenly above and below before the footer.
            Spacer(modifier = Modifier.height(20.dp))

// 生效日期
            Text(
                text = "本隐私政策自2025年1月1日起生效。",
                modifier = Modifier.fillMaxWidth(),
                color = Color.Gray,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )

            // This trailing spacer stacks with the Column's 16.dp bottom padding. The footer
            // therefore ends 20 + 16 = 36.dp above the bottom of the scrollable content, which
            // keeps the last line off the screen edge when the page is scrolled fully down.
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}
