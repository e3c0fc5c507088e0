/*
 * Fixed English texts for the reminder notification; both methods return the same strings for
 * every locale.
 */
package text;

import java.util.Locale;

/**
 * Texts of the reminder notification that BoardGameApp schedules.
 */
public final class Messages {
    private Messages() {
    }

    public static String notificationTitle(Locale locale) {
        return "Your Makruk challenge is waiting";
    }

    public static String notificationBody(Locale locale) {
        return "Come back and play a game";
    }
}
