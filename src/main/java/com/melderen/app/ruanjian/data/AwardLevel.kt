/*
 * Award levels, each with a display name and a score from 200 down to 10.
 */
package com.melderen.app.ruanjian.data

enum class AwardLevel(val displayName: String, val score: Int) {
    NATIONAL("国家级", 200),
    PROVINCIAL("省级", 100),
    MUNICIPAL("市级", 50),
    DISTRICT("区级", 30),
    INSTITUTIONAL("学校或机构级", 10)
}
