/*
 * Each constant holds whole minutes, and getMinute returns them; a caller wanting seconds
 * multiplies by 60, e.g. TIME_5 gives 300.
 */
package com.rensalix.serializable.settings;

/**
 * The time limit of a game, in minutes per side. NO_TIME is the game without a clock; TIME_INF is
 * a clock set so high that it does not run out in play.
 */
public enum TimeConstraints {
    NO_TIME(0),
    TIME_1(1),
    TIME_5(5),
    TIME_10(10),
    TIME_15(15),
    TIME_30(30),
    TIME_INF(999);

    private final int minute;

    TimeConstraints(int minute) {
        this.minute = minute;
    }

    public int getMinute() {
        return minute;
    }
}
