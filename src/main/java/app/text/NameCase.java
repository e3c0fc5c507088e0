/*
 * Wraps two Guava case formats so that names can be converted between them.
 */
package app.text;

import com.google.common.base.CaseFormat;

/**
 * A way of writing a name, e.g. WHITE_KING or WhiteKing; converts a name from one to another.
 */
public enum NameCase {
    UPPER_UNDERSCORE(CaseFormat.UPPER_UNDERSCORE),
    UPPER_CAMEL(CaseFormat.UPPER_CAMEL);

    public final CaseFormat format;

    NameCase(CaseFormat format) {
        this.format = format;
    }

    /** The name, written in this case, rewritten in the given one. */
    public String convert(NameCase to, String name) {
        // Guava does the rewriting: from UPPER_UNDERSCORE, convert(UPPER_CAMEL, WHITE_KING) gives
        // WhiteKing.
        return format.to(to.format, name);
    }
}
