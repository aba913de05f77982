/*
 * A three-level status enum, private, so visible only in this file.
 */
package com.melderen.app.ruanjian.shared.settings

private enum class MetricStatus { NORMAL, WARNING, ERROR }
