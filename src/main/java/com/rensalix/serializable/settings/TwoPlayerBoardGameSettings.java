/*
 * Describes how a two-sided game is set up: the mode, which side the local human plays, the AI
 * strength, the time limit and an optional custom settings string. The three static factories fill
 * these for one-player, online and local two-player games, and the with methods copy the object
 * with one field replaced. getPlayerTypeForSide turns mode and human side into a player type per
 * side, which the isAI, isHuman and isNetworkPlayer checks build on, and getMutableTimeProfile
 * turns the time limit into a clock for both sides.
 */
package com.rensalix.serializable.settings;

import common.Equality;

import androidx.lifecycle.n_2;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import java.util.Arrays;

import players.PlayerType;

public final class TwoPlayerBoardGameSettings {

  /**
   * All fields are public and writable, so an instance can change after creation even though the
   * with methods copy.
   */
  public GameSettingsType type;
  public GameSide humanSide;
  public AIDifficulty difficulty;
  public TimeConstraints timeConstraints;
  public String customSettings;

  /**
   * Leaves every field null; getPlayerTypeForSide then matches no mode and getMutableTimeProfile
   * fails on the null time limit.
   */
  public TwoPlayerBoardGameSettings() {
    this.type = null;
    this.humanSide = null;
    this.difficulty = null;
    this.timeConstraints = null;
    this.customSettings = null;
  }

  private TwoPlayerBoardGameSettings(
      GameSettingsType type,
      GameSide humanSide,
      AIDifficulty difficulty,
      TimeConstraints timeConstraints,
      String customSettings) {
    this.type = type;
    this.humanSide = humanSide;
    this.difficulty = difficulty;
    this.timeConstraints = timeConstraints;
    this.customSettings = customSettings;
  }

  public static TwoPlayerBoardGameSettings onePlayer(
      GameSide humanSide,
      AIDifficulty difficulty,
      TimeConstraints timeConstraints) {
    return new TwoPlayerBoardGameSettings(
        GameSettingsType.ONE_PLAYER,
        humanSide,
        difficulty,
        timeConstraints,
        null);
  }

  /**
   * Difficulty stays null; in NETWORK mode no side resolves to COMPUTER.
   */
  public static TwoPlayerBoardGameSettings online(GameSide side, TimeConstraints time) {
    return new TwoPlayerBoardGameSettings(
        GameSettingsType.NETWORK,
        side,
        null,
        time,
        null);
  }

  /**
   * Human side and difficulty stay null; in TWO_PLAYER mode every side resolves to HUMAN
   * regardless.
   */
  public static TwoPlayerBoardGameSettings twoPlayer(TimeConstraints timeLimitType) {
    return new TwoPlayerBoardGameSettings(
        GameSettingsType.TWO_PLAYER,
        null,
        null,
        timeLimitType,
        null);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TwoPlayerBoardGameSettings that = (TwoPlayerBoardGameSettings) o;
    // Type, side, difficulty and time limit are compared by reference, the custom string through
    // Equality.areEqual; hashCode covers the same five fields.
    return type == that.type &&
        humanSide == that.humanSide &&
        difficulty == that.difficulty &&
        timeConstraints == that.timeConstraints &&
        Equality.areEqual(customSettings, that.customSettings);
  }

  public String getCustomSettings() {
    return customSettings;
  }

  public AIDifficulty getDifficulty() {
    return difficulty;
  }

  public GameSide getHumanSide() {
    return humanSide;
  }

  public TwoPlayerMutableTimeProfile getMutableTimeProfile() {
    if (isNoTimeLimit()) {
      return TwoPlayerMutableTimeProfile.createNoTimeLimit();
    } else {
      // Example: a 5-minute limit gives 300 seconds, passed as the amount for both sides. A null
      // time limit throws NullPointerException in getTimeLimitMinute.
      int minute = getTimeLimitMinute();
      int timeLimitAmountInSeconds = minute * 60;
      return TwoPlayerMutableTimeProfile.create(
          timeLimitAmountInSeconds,
          timeLimitAmountInSeconds);
    }
  }

  public PlayerType getPlayerTypeForSide(GameSide gameSide) {
    PlayerType human = PlayerType.HUMAN;
    if (type == GameSettingsType.TWO_PLAYER) {
      return human;
    }
    if (type == GameSettingsType.NETWORK) {
      // Example: for online(FIRST, t), FIRST resolves to HUMAN and SECOND to NETWORK.
      return gameSide != humanSide ? PlayerType.NETWORK : human;
    }
    if (type == GameSettingsType.ONE_PLAYER) {
      return gameSide != humanSide ? PlayerType.COMPUTER : human;
    }
    // Reached only when type is none of the three modes, such as the null left by the no-argument
    // constructor; the method then returns null.
    n_2.t(false, "Cannot get here");
    return null;
  }

  public TimeConstraints getTimeConstraints() {
    return timeConstraints;
  }

  public GameSettingsType getType() {
    return type;
  }

  /**
   * None of the static factories set it; only withCustomSettings or a direct field write does.
   */
  public boolean hasCustomSettings() {
    return customSettings != null;
  }

  @Override
  public int hashCode() {
    return java.util.Arrays.hashCode(
        new Object[] {type, humanSide, difficulty, timeConstraints, customSettings});
  }

  /**
   * These three checks are all false for a side whose player type comes back null.
   */
  public boolean isAI(GameSide gameSide) {
    return getPlayerTypeForSide(gameSide) == PlayerType.COMPUTER;
  }

  public boolean isHuman(GameSide gameSide) {
    return getPlayerTypeForSide(gameSide) == PlayerType.HUMAN;
  }

  public boolean isNetworkPlayer(GameSide gameSide) {
    return getPlayerTypeForSide(gameSide) == PlayerType.NETWORK;
  }

  public boolean isNoTimeLimit() {
    return timeConstraints == TimeConstraints.NO_TIME;
  }

  @Override
  public String toString() {
    return "TwoPlayerBoardGameSettings{"
        + "type=" + type
        + ", humanSide=" + humanSide
        + ", difficulty=" + difficulty
        + ", timeConstraints=" + timeConstraints
        + ", customSettings='" + customSettings + '\''
        + '}';
  }

  /**
   * Each with method builds a new object and leaves this one unchanged.
   */
  public TwoPlayerBoardGameSettings withCustomSettings(String customSettings) {
    return new TwoPlayerBoardGameSettings(
        type,
        humanSide,
        difficulty,
        timeConstraints,
        customSettings);
  }

  public TwoPlayerBoardGameSettings withDifficulty(AIDifficulty difficulty) {
    return new TwoPlayerBoardGameSettings(
        type,
        humanSide,
        difficulty,
        timeConstraints,
        customSettings);
  }

  public TwoPlayerBoardGameSettings withHumanSide(GameSide side) {
    return new TwoPlayerBoardGameSettings(
        type,
        side,
        difficulty,
        timeConstraints,
        customSettings);
  }

  public int getTimeLimitMinute() {
    return timeConstraints.getMinute();
  }
}
