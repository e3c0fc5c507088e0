/*
 * Converts a float colour channel to a byte value.
 */
package app.color;

/**
 * Colour channel arithmetic.
 */
public final class ChannelMath {

    private ChannelMath() {
    }

    /**
     * A 0 to 1 channel as a 0 to 255 byte value.
     */
    public static int toByte(float channel) {
        // Clamped first, then rounded: 0.5 gives 128 (127.5 rounds up), 1.2 gives 255, and -0.1
        // gives 0.
        return Math.round(Math.max(0f, Math.min(1f, channel)) * 255);
    }
}
