/*
 * Kinds of value a configuration entry can hold: string, number, boolean or JSON.
 */
package com.melderen.app.ruanjian.admin

/**
 * 配置类型
 */
enum class ConfigType {
	STRING,
	NUMBER,
	BOOLEAN,
	JSON
}
