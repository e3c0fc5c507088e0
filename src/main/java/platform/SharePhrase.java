/*
 * Two constants, each carrying a fixed share text that is read through the public text field.
 */
package platform;

/**
 * The two share texts that the store links carry after the share url and package id; the texts
 * themselves are placeholders.
 */
public enum SharePhrase {
    PRIMARY("PRIMARY_ID"),
    SECONDARY("SECONDARY_ID");

    public final String text;

    SharePhrase(String text) {
        this.text = text;
    }
}
