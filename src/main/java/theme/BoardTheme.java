/*
 * DEFAULT is one shared instance, created at class initialization.
 */
package theme;

/**
 * A board theme; the graph binds the default one.
 */
public final class BoardTheme {
    public static final BoardTheme DEFAULT = new BoardTheme();
}
