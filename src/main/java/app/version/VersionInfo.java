/*
 * Immutable pair of a visibility flag and an edition type code, both fixed at construction.
 */
package app.version;

/**
 * Whether the menu shows the entry of the build's edition, and which edition type names it.
 */
public final class VersionInfo {
    public final boolean visible;
    public final int type;

    public VersionInfo(boolean visible, int type) {
        this.visible = visible;
        this.type = type;
    }
}
