/*
 * Gives six education levels a display label each; every level's baseScore is 100, so scores don't
 * differ.
 */
package com.melderen.app.ruanjian.data

enum class EducationLevel(val displayName: String, val baseScore: Int) {
    DOCTORATE("\u535a\u58eb", 100),
    MASTER("\u7855\u58eb", 100),
    BACHELOR("\u672c\u79d1", 100),
    DOUBLE_DEGREE("\u53cc\u5b66\u4f4d", 100),
    COLLEGE("\u5927\u4e13", 100),
    VOCATIONAL("\u4e2d\u4e13", 100)
}
