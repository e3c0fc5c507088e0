/*
 * Multiplies each board animation's duration by a shared, mutable factor, so 0.4 s with factor 0.5
 * becomes 0.2 s.
 */
package board;

/**
 * The animation speed setting: scales the duration of each board animation.
 */
public final class AnimationSpeed {

    public float factor = 1f;

    public float scale(float seconds) {
        return seconds * factor;
    }
}
