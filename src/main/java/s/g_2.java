/*
 * Returns its int argument unchanged.
 */
package s;

/**
 * Merged helper; a(int) hands on the value a switch is about to test.
 */
public final class g_2 {
    private g_2() {
    }

    public static int a(int value) {
        return value;
    }
}
