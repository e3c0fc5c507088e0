/*
 * Treats a GameApp and a Region as one value key: two pairs are equal only when both are exactly
 * SettingsPair and both fields match through Equality.equal, and equal pairs produce the same
 * hash.
 */
package app.adconfig;

import common.Equality;
import java.util.Arrays;

/**
 * A pair of objects with additional hashCode and equals methods provided
 */
public class SettingsPair {
    public final GameApp first;
    public final Region second;

    public SettingsPair(GameApp first, Region second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requiring the exact class means a subclass instance never equals a SettingsPair, so
        // equals stays symmetric.
        if (obj == null || obj.getClass() != SettingsPair.class){
            return false;
        }
        SettingsPair other = (SettingsPair) obj;
        return Equality.equal(this.first, other.first) &&
                Equality.equal(this.second, other.second);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode accepts null elements, so a pair with a null field still hashes.
        return Arrays.hashCode(new Object[] {first, second});
    }
}
