package com.melderen.app.ruanjian

import com.melderen.app.ruanjian.data.LearningMaterial

/**
 * 空的学习材料回调函数
 */
val LearningMaterialCallback: (LearningMaterial) -> Unit = { }
