/*
 * Fills the score-history list with exactly one item, whose content is a shared prebuilt
 * composable lambda.
 */
package com.melderen.app.ruanjian.teacher

import androidx.compose.foundation.lazy.LazyListScope

/*synthetic*/
internal object ScoreHistoryLazyColumnContent : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = `ComposableSingletons$TeacherScoringSystemUIKt`.`lambda-15`)
    }
}
