/*
 * Computes a score as a fraction of the maximum; for example, 30 of 40 gives 0.75.
 */
package com.melderen.app.ruanjian.teacher

internal class ScoreRatio(
   @JvmField val score: Int,
   @JvmField val maxScore: Int
) : Function0<Float> {
   override fun invoke(): Float {
      // This is float division, so a maxScore of zero gives infinity or NaN rather than throwing.
      return score.toFloat() / maxScore
   }
}
