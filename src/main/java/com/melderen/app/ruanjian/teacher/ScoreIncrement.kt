/*
 * Callback that reports score plus 10 while score is below maxScore, otherwise nothing.
 */
package com.melderen.app.ruanjian.teacher

private class ScoreIncrement(
  private val score: Int,
  private val maxScore: Int,
  private val onScoreChange: (Int) -> Unit
) : () -> Unit {
  override fun invoke() {
    if (score < maxScore) onScoreChange(score + 10)
  }
}
