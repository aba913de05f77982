/*
 * Holds a fixed, in-code catalogue of training institutions and offers two lookups over it. The
 * catalogue is exposed as a read-only property, and the keyword search runs over that property.
 * The teacher lookup does not read the catalogue; it filters a separate teacher list by
 * institution id, so an id matches only if the same string appears on the teacher records. Nothing
 * here is mutable, so call order does not matter.
 */
package com.melderen.app.ruanjian.data

import com.melderen.app.ruanjian.R

object InstitutionData {

    /**
     * The custom getter has no backing field, so every read builds a new list of new Institution
     * objects in the order written here. Callers therefore get equal but not identical lists on
     * repeated reads. The id values are the keys that getTeachersByInstitution matches against.
     * Only two entries pass isPublicCompany, so the rest take whatever default Institution
     * declares. The last six entries share one logo drawable.
     */
    val institutions: List<Institution>
        get() = listOf(
            Institution(
                id = "xueda",
                name = "学大教育",
                description = "学大教育（股票代码000526.SZ）深圳A股主板上市公司，是一家专注于个性化教育的综合性教育文化产业集团。自2001年创立以来，学大教育秉承\"以人为本、因材施教\"的个性化教育理念，打造了包括个性化教育、职业教育、文化阅读、医教融合等丰富业务模式。",
                campuses = listOf("福州分公司屏山校区", "福州分公司台江校区", "福州分公司西湖校区", "福州分公司王庄校区", "福州分公司烟台山校区", "福州分公司状元全日制A校区", "福州分公司古田路校区"),
                logoResId = R.drawable.xueda_logo,
                isPublicCompany = true,
                contactPhone = "400-166-0088",
                contactEmail = "service@xueda.com",
                contactWechat = "xueda_education",
                allowDirectContact = true
            ),
            Institution(
                id = "ruisi",
                name = "锐思教育",
                description = "锐思教育目前在北京、天津、石家庄、保定、廊坊、沧州、秦皇岛、张家口、唐山等主要城市共建立数十家学习中心，主要从事智能自习室、智慧课堂、人文科技兴趣班、英语单词速记以及高中全科辅导等课程。",
                campuses = listOf("福州屏东校区", "福州鼓楼校区", "福州保利香槟校区", "福州五一广场校区", "福州达道校区", "福州台江校区", "福州鳌峰校区", "福州江厦校区", "福州金山校区", "福州橘园洲校区", "福州橡树湾校区", "福州翡丽湾校区"),
                logoResId = R.drawable.ruisi_logo,
                contactPhone = "400-605-0081",
                contactEmail = "contact@ruisi.com",
                contactWechat = "ruisi_education",
                allowDirectContact = true
            ),
            Institution(
                id = "gaohong",
                name = "高宏教育集团",
                description = "高宏教育集团高考冲刺专业品牌，14年高宏砥砺前行。高宏教育集团创办于2011年，是一家教育多元化的集团企业，业务涉及北京、广东、福建、江西、浙江等地，涵盖高考全日制培训、私立高中与学校托管运营服务、拔尖创新人才培养、学习力培训、教育新媒体、专升本、教育类投资等业务领域，践行\"让每个孩子学有成效,让每个孩子充满正能量\"的创业使命，风华十载,已是全国高考全日制优质品牌。高宏教育累计培养帮助数以万计学员圆大学梦，高宏多名学子考上北大、同济等全国名校，有良好的社会美誉度，办学成效和教学模式都能得到家长、学生、全国同类机构、公私立校的广泛认同和肯定。",
                campuses = listOf("福州高新区万达校区", "福州旗山校区", "南昌校区"),
                logoResId = R.drawable.gaohong_logo,
                contactPhone = "400-779-1217",
                contactEmail = "info@gaohong.edu.cn",
                contactWechat = "gaohong_education",
                allowDirectContact = true
            ),
            Institution(
                id = "tunaweiming",
                name = "福建吐纳未名教育",
                description = "\"吐纳·未名教育\"隶属于福州吐纳教育科技有限公司，源自北京师范大学京师大厦的\"未名教育\"，成立于2007年，享有多所著名高校和科研机构的研究成果和特别支持。是经教育局批准成立的正规教育培训机构（教名135010270002041号），坚持\"做有爱的教育\"的教育愿景。目前教职员工人数已达数百人，其中有特、高级教师数十名，并联合福州教育专家合力，为学生和家长提供优质的服务和卓越的教学品质。吐纳•未名教育目前在福州拥有7大校区，教学总面积达40000多平方米；2020届福建吐纳•未名教育新校区耗资5000万，倾情打造福建省艺体生文化课一流、高品质校区；准四星级标准，酒店式的服务与管理；只为吐纳•未名教育学子们拥有更好的学习环境。",
                campuses = listOf("福州蒙古营校区", "福州鼓楼校区", "福州中亭街校区", "福州金山校区", "福州闽侯校区"),
                logoResId = R.drawable.fenlarix_logo,
                contactPhone = "0591-8767-8999",
                contactEmail = "service@tunaweiming.com",
                contactWechat = "tunaweiming_edu",
                allowDirectContact = true
            ),
            Institution(
                id = "liming",
                name = "福州励铭教育科技",
                description = "专注中小学个性化教育，以开放式和启发式教育，重视保护孩子兴趣，提升孩子的学习力。依托福州优秀教师团队不断更新优化教材，本地教研，更懂孩子的学习。严苛筛选老师，岗前磨课，定期培训，提升教学技能，定期联考，末位淘汰，能者为师。以科学的教育服务体系，提升学习效率，为家长选择及培养最适合孩子的老师。因材施教，个性化教育。通过对学习形式、内容、评估方法的改变，培养孩子思维方式和眼光格局。励铭教育旨在为千万家庭点亮教育星星之火，做有良心、有温度的百年教育品牌。走进励铭，成就未来!励节奋进，可勒铭才!",
                campuses = listOf("福州台江校区", "福州仓山校区"),
                logoResId = R.drawable.fenlarix_logo,
                contactPhone = "0591-8383-1688",
                contactEmail = "contact@liming.edu.cn",
                contactWechat = "liming_education",
                allowDirectContact = true
            ),
            Institution(
                id = "ef_english",
                name = "英孚教育",
                description = "EF英孚教育是全球领先的国际教育公司，主要致力于语言培训、出国留学游学、学位课程和文化交流等项目。创始人于1965年在瑞典创立了EF英孚教育，EF英孚教育在全球50多个国家设有学校及办事处。",
                campuses = listOf("万象城校区", "东街口校区", "世欧广场校区"),
                logoResId = R.drawable.fenlarix_logo,
                contactPhone = "400-661-1199",
                contactEmail = "info@ef.com.cn",
                contactWechat = "ef_education",
                allowDirectContact = true
            ),
            Institution(
                id = "new_oriental",
                name = "新东方英语",
                description = "新东方，全名北京新东方教育科技（集团）有限公司，是中国大陆第一家在美国上市的教育机构。专注于英语教育培训、雅思托福考试培训、出国留学咨询服务。",
                campuses = listOf("鼓楼校区", "台江校区", "仓山校区"),
                logoResId = R.drawable.fenlarix_logo,
                isPublicCompany = true,
                contactPhone = "400-817-1818",
                contactEmail = "service@xdf.cn",
                contactWechat = "xdf_english",
                allowDirectContact = true
            ),
            Institution(
                id = "music_house",
                name = "琴之韵音乐艺术中心",
                description = "专注于钢琴、小提琴、古筝、声乐等音乐艺术培训，拥有专业的师资团队和完善的教学设施。致力于培养学生的音乐素养和艺术修养，为各年龄段学员提供专业的音乐教育服务。",
                campuses = listOf("中亭街校区", "三坊七巷校区", "金山校区"),
                logoResId = R.drawable.fenlarix_logo,
                contactPhone = "0591-8888-6688",
                contactEmail = "music@qinyun.com",
                contactWechat = "qinyun_music",
                allowDirectContact = true
            ),
            Institution(
                id = "code_academy",
                name = "编程猫少儿编程",
                description = "专注于6-16岁青少年编程教育，提供Scratch图形化编程、Python、Java、C++等课程。通过寓教于乐的方式，培养孩子的逻辑思维能力和创新能力，为未来的科技发展做准备。",
                campuses = listOf("万达校区", "东街口校区", "金山校区"),
                logoResId = R.drawable.fenlarix_logo,
                contactPhone = "400-835-3009",
                contactEmail = "service@codemao.cn",
                contactWechat = "codemao_edu",
                allowDirectContact = true
            )
        )

    /**
     * Matches a case-insensitive substring of the query against the name, the full description and
     * each campus name. An entry is kept if any one of these matches. An empty query is contained
     * in every string, so it returns the whole catalogue. For example, the query 金山 finds no name
     * or description, but it matches a campus in the ruisi, tunaweiming, music_house and
     * code_academy entries, so those four come back.
     */
    fun searchInstitutions(query: String): List<Institution> {
        // The getter is read once per search, and filter keeps the catalogue order. When nothing
        // matches, the result is an empty list, not null.
        return institutions.filter { institution ->
            institution.name.contains(query, ignoreCase = true) ||
                    institution.description.contains(query, ignoreCase = true) ||
                    institution.campuses.any { it.contains(query, ignoreCase = true) }
        }
    }

    /**
     * Uses exact, case-sensitive equality on institutionId, so "xueda" matches but "Xueda" does
     * not. An unknown or empty id yields an empty list. Teachers keep the order they have in
     * TeacherData.institutionTeachers. No check is made that the id exists in the institutions
     * catalogue.
     */
    fun getTeachersByInstitution(institutionId: String): List<Teacher> {
        return TeacherData.institutionTeachers.filter { it.institutionId == institutionId }
    }
}
