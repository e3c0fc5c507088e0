/*
 * Static helpers, while an instance only carries one long value. The three equality helpers all
 * call Objects.equals, so two nulls are equal and null against a value is not. The others format
 * seconds, shorten text, pick a purchase prompt by language, and open libGDX preference files
 * named per game type.
 */
package common;

import android.app.Activity;

import app.adconfig.PlatformSettings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.Locale;
import java.util.Objects;

/**
 * Small static helpers: equality of values that may be null, time and text formatting, and the
 * game's preference files.
 */
public final class Equality {

    /** The instant held by a sentinel value, such as app.session.Sentinels.MIN_INSTANT. */
    public final long instant;

    private Equality() {
        // The no-argument form keeps 0 as the instant.
        this(0L);
    }

    public Equality(long instant) {
        this.instant = instant;
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean same(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * Seconds as minutes and seconds, e.g. 75 as "01:15".
     */
    public static String formatTime(int seconds) {
        // Integer division gives whole minutes and the remainder gives seconds; minutes are not
        // capped, so 3725 gives "62:05", and a negative input prints minus signs.
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatSeconds(int seconds) {
        return formatTime(seconds);
    }

    /**
     * The text cut to at most length characters.
     */
    public static String truncate(String text, int length) {
        // A null text throws NullPointerException, and a negative length throws
        // StringIndexOutOfBoundsException from substring.
        return text.length() <= length ? text : text.substring(0, length);
    }

    /**
     * The question asked before restoring and buying in-app purchases: built in for Korean and
     * Vietnamese, else the English text, which is the translation key.
     */
    public static String purchasePrompt(Locale locale) {
        String language = locale.getLanguage();
        // Only the bare language code is checked, so every region of a language gets the same
        // text, and any other language gets the English text.
        return !language.equals("ko")
                ? !language.equals("vi")
                ? "Would you like to restore previously bought in-app purchases?"
                : "B\u1ea1n c\u00f3 mu\u1ed1n kh\u00f4i ph\u1ee5c l\u1ea1i g\u00f3i d\u1ecbch v\u1ee5 \u0111\u00e3 mua tr\u01b0\u1edbc \u0111\u00e2y kh\u00f4ng?"
                : "\uc774\uc804\uc5d0 \uad6c\ub9e4\ud558\uc2e0 \uc778\uc571\uacb0\uc81c\ub97c \ubcf5\uc6d0\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?";
    }

    /**
     * The activity that a purchase prompt is shown over.
     */
    public static Activity promptFor(Activity activity) {
        return activity;
    }

    /**
     * The game's preference file of that name, kept apart per game type.
     */
    public static Preferences getPreferences(PlatformSettings settings, String name) {
        // With no game type set, the plain name is used; otherwise the type's name and an
        // underscore come first, so each game type has its own file.
        return Gdx.app.getPreferences(settings.settings == null ? name : settings.settings.name() + "_" + name);
    }

    public static Preferences loadStorage(PlatformSettings settings, String name) {
        return getPreferences(settings, name);
    }

    public static long elapsedMillis(long since) {
        // Uses wall-clock time, so changing the system clock can make the result jump or turn
        // negative.
        return System.currentTimeMillis() - since;
    }
}
