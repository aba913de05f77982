package com.melderen.app.ruanjian.components

// 科目成绩 Chip 的默认回调（空操作）
internal val SubjectScoreChipDefaultAction: () -> Unit = {}
