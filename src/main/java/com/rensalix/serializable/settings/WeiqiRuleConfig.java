/*
 * Holds the Weiqi rules of a game and turns them into the settings text; fromCustomSettingsString
 * reads text written by getCustomSettingsString back into rules.
 */
package com.rensalix.serializable.settings;

import com.rensalix.serializable.tile.Dimension;

/**
 * The Weiqi rules of a game (board size, scoring, komi), kept in the settings' custom string as
 * "weiqi:ROWSxCOLUMNS:SCORING:KOMI".
 */
public final class WeiqiRuleConfig {
    public static final String PREFIX = "weiqi:";

    public final Dimension dimension;
    public final WeiqiScoringMethod scoringMethod;
    public final float komi;

    public WeiqiRuleConfig(Dimension dimension, WeiqiScoringMethod scoringMethod, float komi) {
        this.dimension = dimension;
        this.scoringMethod = scoringMethod;
        this.komi = komi;
    }

    public Dimension getDimension() {
        return dimension;
    }

    public float getKomi() {
        return komi;
    }

    public String getCustomSettingsString() {
        // Komi is written as Java prints a float, e.g. 9 by 9, AREA and 6.5 give
        // "weiqi:9x9:AREA:6.5", and a komi of 7 gives "7.0".
        return PREFIX + dimension.getNumberOfRows() + "x" + dimension.getNumberOfColumns() + ":" + scoringMethod.name()
                + ":" + komi;
    }

    /** The rules written in the string, or null when it holds no Weiqi rules. */
    public static WeiqiRuleConfig fromCustomSettingsString(String text) {
        if (text == null || !text.startsWith(PREFIX)) {
            return null;
        }
        try {
            // After the prefix, colons separate the size, the scoring method and the komi, in that
            // order.
            String[] parts = text.substring(PREFIX.length()).split(":");
            String[] size = parts[0].split("x");
            // A missing or malformed part throws, e.g. a missing index, a bad number, or a method
            // name that is not a constant.
            return new WeiqiRuleConfig(Dimension.of(Integer.parseInt(size[0]), Integer.parseInt(size[1])),
                    WeiqiScoringMethod.valueOf(parts[1]), Float.parseFloat(parts[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Written and read by constant name, so renaming a constant stops saved text from being read.
     */
    public enum WeiqiScoringMethod {
        AREA,
        TERRITORY
    }
}
