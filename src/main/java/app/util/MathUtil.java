package app.util;

/**
 * Small arithmetic helpers.
 */
public final class MathUtil {

    private MathUtil() {
    }

    /**
     * The value limited to the range from min to max.
     */
    public static float clamp(float value, float min, float max) {
        // min is checked first, so when min exceeds max the result is min: clamp(5, 10, 0) gives
        // 10. A NaN value passes through unchanged.
        return value < min ? min : value > max ? max : value;
    }
}
