package com.melderen.app.ruanjian.network.api

/**
 * 应用版本更新信息（版本检查接口的响应数据）
 */
class AppUpdateInfo
