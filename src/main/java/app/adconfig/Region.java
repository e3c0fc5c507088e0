/*
 * Lists the regions a config can target. Each one has a display name used in full names and
 * house-ads tags, a short code used in cache keys, and a locale code. The short code and the
 * locale code can differ, as SPANISH pairs mx with es. WORLDWIDE holds only empty strings, so it
 * adds nothing to names or keys, and applyAllRegions leaves it out of region lists.
 */
package app.adconfig;

public enum Region {
    SLOVAK("Slovak", "sk", "sk", "Slovak"),
    HUNGARIAN("Hungarian", "hu", "hu", "Hungarian"),
    CZECH("Czech", "cs", "cs", "Czech"),
    SPANISH("Spanish", "mx", "es", "Spanish"),
    RUSSIAN("Russian", "ru", "ru", "Russian"),
    CAMBODIAN("Cambodian", "km", "km", "Cambodian"),
    ITALIAN("Italian", "it", "it", "Italian"),
    POLISH("Poland", "pl", "pl", "English"),
    DANISH("Denmark", "da", "da", "English"),
    FRENCH("French", "fr", "fr", "French"),
    DUTCH("Dutch", "nl", "nl", "Dutch"),
    VIETNAMESE("Vietnamese", "vn", "vi", "Vietnamese"),
    THAI("Thai", "th", "th", "Thai"),
    AMERICAN("American", "us", "en", "English"),
    CHINESE("Chinese", "cn", "zh", "ChineseS", "zh-Hans"),
    TAIWAN("Taiwan", "zt", "zh-rTW", "ChineseT", "zh-Hant"),
    BRAZILIAN("Brazilian", "br", "pt", "Portuguese"),
    INDONESIAN("Indonesian", "id", "in", "Indonesian", "id"),
    JAPANESE("Japanese", "jp", "ja", "Japanese"),
    KOREAN("Korean", "kr", "ko", "Korean"),
    ARABIC("Arabic", "ar", "ar", "Arabic"),
    WORLDWIDE("","","",""),
    GERMAN("German", "de", "de", "German"),
    SWEDISH("Sweden", "sv", "sv", "German"),
    NORWAY("Norway", "no", "no", "German"),
    UKRAINE("Ukraine", "uk", "uk", "Russian"),
    KAZAKHSTAN("Kazakhstan", "kk", "kk", "Russian"),
    TURKISH("Turkish", "tr", "tr", "Turkish");

    /**
     * Appears in fullName and in tags such as houseAdsAmerican.
     */
    public final String displayName;
    public final String code, localeCode;

    Region(String displayName, String code, String localeCode, String fontTag) {
        this.displayName = displayName;
        this.code = code;
        this.localeCode = localeCode;
    }

    Region(String displayName, String code, String localeCode, String fontTag, String localeTestCodeOverride) {
        this.displayName = displayName;
        this.code = code;
        this.localeCode = localeCode;
    }

    /**
     * The one tag that applyAllRegions adds to every all-regions builder.
     */
    public static final String[] ALL_FONT_TAGS = { "fontAll" };
}
