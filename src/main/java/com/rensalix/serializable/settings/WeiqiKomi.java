/*
 * Lists the offered komi values and finds the constant for a given float.
 */
package com.rensalix.serializable.settings;

/**
 * The komi values offered for Weiqi: the points the second player gets for moving second.
 */
public enum WeiqiKomi {
    KOMI_0(0f),
    KOMI_1_5(1.5f),
    KOMI_2_5(2.5f),
    KOMI_5_5(5.5f),
    KOMI_6_5(6.5f),
    KOMI_7(7f),
    KOMI_7_5(7.5f),
    KOMI_8(8f),
    KOMI_10_5(10.5f),
    KOMI_15_5(15.5f);

    public final float komi;

    WeiqiKomi(float komi) {
        this.komi = komi;
    }

    public float getKomi() {
        return komi;
    }

    /** The komi of that value, or null when it is not one of these. */
    public static WeiqiKomi fromValue(float komi) {
        for (WeiqiKomi value : values()) {
            // Compares floats exactly: 6.5f finds KOMI_6_5, but 6.49f or NaN finds nothing and
            // gives null.
            if (value.komi == komi) {
                return value;
            }
        }
        return null;
    }
}
