package com.rensalix.serializable.settings;

import oblanex.internal.Dialogs;

/**
 * Five AI strength levels, each tied to a level number from 1 to 5 used for a star rating, plus
 * helpers that choose one of five caller-supplied values by level.
 */
public enum AIDifficulty {

  VERY_EASY(1),
  EASY(2),
  MEDIUM(3),
  HARD(4),
  EXPERT(5);

  private final int difficultyLevel;

  AIDifficulty(int difficultyLevel) {
    this.difficultyLevel = difficultyLevel;
  }

  public static int get(
      AIDifficulty difficulty,
      int veryEasy,
      int easy,
      int medium,
      int hard,
      int expert) {
    // A null difficulty throws NullPointerException; EXPERT shares the default branch. Example:
    // get(HARD, 10, 20, 30, 40, 50) returns 40.
    switch (difficulty) {
      case VERY_EASY:
        return veryEasy;
      case EASY:
        return easy;
      case MEDIUM:
        return medium;
      case HARD:
        return hard;
      case EXPERT:
      default:
        return expert;
    }
  }

  public static <E> E getObject(
      AIDifficulty difficulty,
      E veryEasy,
      E easy,
      E medium,
      E hard,
      E expert) {
    switch (difficulty) {
      case VERY_EASY:
        return veryEasy;
      case EASY:
        return easy;
      case MEDIUM:
        return medium;
      case HARD:
        return hard;
      case EXPERT:
      default:
        return expert;
    }
  }

  public String getStarDescription() {
    // The level number is the repeat count, 1 for VERY_EASY up to 5 for EXPERT.
    return Dialogs.repeat("★", difficultyLevel);
  }
}
