/*
 * Classifies a network connection as one of three fixed values.
 */
package com.melderen.app.ruanjian.components

enum class NetworkType { MOBILE, WIFI, UNKNOWN }
