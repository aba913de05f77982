/*
 * Three-valued trend label: improving, declining or stable.
 */
package com.melderen.app.ruanjian.data

enum class ScoreTrend {
    IMPROVING,
    DECLINING,
    STABLE
}
