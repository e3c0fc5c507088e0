/*
 * Lists the build targets, each with a short code and a catalog name suffix, and derives the
 * capability flags from one set: the four mobile targets. Touch, share sheet and compact screen
 * hold exactly for them, while large screen and locked zoom hold for the other three. OSX and
 * Windows are desktop, and HTML is the only embedded target, being neither mobile nor desktop.
 */
package device;

/**
 * The platform a build is made for: its store, and so its screen, input and links. The order
 * matters: PlatformMenuProvider switches on the ordinal.
 */
public enum Platform {
    GOOGLE("Google", ""),
    GOOGLE_INSTANT("GoogleInstant", "Instant"),
    AMAZON("Amazon", "Amazon"),
    IOS("iOS", "iOS"),
    OSX("OSX", "OSX"),
    WINDOWS("Windows", "Windows"),
    HTML("HTML", "HTML");

    /** Short name, lowercased into share-link ids. */
    public final String code;
    /** Appended to a catalog entry's full name, empty for the Google build. */
    public final String nameSuffix;

    Platform(String code, String nameSuffix) {
        this.code = code;
        this.nameSuffix = nameSuffix;
    }

    /** A phone or tablet app: touch input and a small screen. */
    public boolean isMobile() {
        return this == GOOGLE || this == GOOGLE_INSTANT || this == AMAZON || this == IOS;
    }

    public boolean isDesktop() {
        return this == OSX || this == WINDOWS;
    }

    /**
     * Same set as isMobile, as are isSupported and isAvailable, so changing which targets are
     * mobile changes every one of these flags.
     */
    public boolean isCompact() {
        return isMobile();
    }

    /** Runs inside a web page. */
    public boolean isEmbedded() {
        return this == HTML;
    }

    public boolean isLargeScreen() {
        return !isMobile();
    }

    /** Touch input is there. */
    public boolean isSupported() {
        return isMobile();
    }

    /** A phone build, where the share sheet is there (the purchase flow offers Share). */
    public boolean isAvailable() {
        return isMobile();
    }

    /** No pinch gesture, so the board does not zoom. */
    public boolean isZoomLocked() {
        return !isMobile();
    }
}
