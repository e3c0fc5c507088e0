/*
 * Groups fixed locales into three sets and converts a set of locales into a set of language codes.
 * toLanguageCodes maps each locale through ConfigLongSelector.LOCALE_LANGUAGE, then copies the
 * results into a set, with separate paths for zero, one and several results. The static
 * initializer runs that conversion on two of the groups when the class loads.
 */
package app.locale;

import androidx.lifecycle.n_2;

import app.config.ConfigLongSelector;

import b7.b1_2;
import b7.e1_2;
import b7.h0_2;
import b7.i1_2;
import b7.k0_2;
import b7.k_2;
import b7.l_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public final class SupportedLocales {

    public static final int NONE = 0;

    /**
     * Language-only locales: no country is set, so each equals only a Locale with this language
     * and an empty country and variant.
     */
    private static final Locale CZ = new Locale("cs");
    private static final Locale HU = new Locale("hu");
    private static final Locale SK = new Locale("sk");
    private static final Locale VI = new Locale("vi");

    private static final Locale ES = new Locale("es");
    private static final Locale RU = new Locale("ru");
    private static final Locale IN = new Locale("in");
    private static final Locale JA = new Locale("ja");
    private static final Locale PT = new Locale("pt");
    private static final Locale EN = new Locale("en");
    private static final Locale IT = new Locale("it");
    private static final Locale TH = new Locale("th");
    private static final Locale FR = new Locale("fr");
    private static final Locale KO = new Locale("ko");
    private static final Locale DE = new Locale("de");
    private static final Locale NL = new Locale("nl");
    private static final Locale AR = new Locale("ar");
    private static final Locale KM = new Locale("km");

    private static final Locale TR = new Locale("tr");
    /**
     * These two carry a country as well as the language zh, unlike the fields above.
     */
    private static final Locale TW = Locale.TRADITIONAL_CHINESE;
    private static final Locale CN = Locale.SIMPLIFIED_CHINESE;

    /**
     * Thirteen locales; French, German and Italian use the Locale constants, which equal FR, DE
     * and IT.
     */
    private static final h0_2 LATIN = h0_2.w(VI, ES, IN, EN, PT,
            Locale.FRENCH, Locale.GERMAN, Locale.ITALIAN, NL, TR, HU, CZ, SK
    );

    private static final h0_2 ASIAN = h0_2.v(TW, CN, JA, KO);

    private static final h0_2 EXTENDED = h0_2.v(TH, RU, AR, KM);

    // Builds the union of all locale groups and the language codes of the first two groups; none of the results are kept.
    static {
        // Runs at first class load, so an exception from any call here, including both
        // conversions, fails class initialization.
        n_2.o(LATIN, "set1");
        n_2.o(ASIAN, "set2");
        e1_2 latinAndAsian = new e1_2(LATIN, ASIAN);
        n_2.o(EXTENDED, "set2");
        new e1_2(latinAndAsian, EXTENDED);
        toLanguageCodes(LATIN);
        toLanguageCodes(ASIAN);
    }

    public static Set<String> toLanguageCodes(Set<Locale> locales) {
        // An input that is already an l_2 is used as is; any other set is wrapped in k_2.
        l_2 fluent = locales instanceof l_2 ? (l_2) locales : new k_2(locales, locales);
        ConfigLongSelector languageOf = ConfigLongSelector.LOCALE_LANGUAGE;
        Iterable delegate = fluent.c();
        Objects.requireNonNull(delegate);
        Iterable<Object> languages = new k0_2(delegate, languageOf).c();

        // Copy the mapped values into an immutable set.
        h0_2 codes;
        if (languages instanceof Collection) {
            codes = h0_2.s((Collection) languages);
        } else {
            Iterator<Object> iterator = languages.iterator();
            // Zero results give the shared b1_2.u and exactly one gives an i1_2 of it, so the
            // builder handles only two or more.
            if (!iterator.hasNext()) {
                codes = b1_2.u;
            } else {
                Object first = iterator.next();
                if (!iterator.hasNext()) {
                    codes = new i1_2<>(first);
                } else {
                    h0_2.f_2 emptyBuilder = h0_2.c_2.c;
                    Objects.requireNonNull(emptyBuilder);
                    // Each element, the first included, must be non-null here, or
                    // NullPointerException is thrown before the set is built.
                    Objects.requireNonNull(first);
                    h0_2.f_2 builder = emptyBuilder.a(first);
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        Objects.requireNonNull(builder);
                        Objects.requireNonNull(next);
                        builder = builder.a(next);
                    }
                    Objects.requireNonNull(builder);
                    codes = builder.e().c();
                }
            }
        }
        return codes;
    }

}
