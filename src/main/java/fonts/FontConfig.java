package fonts;

/**
 * The font settings handed to FontSet; the code reads none of its own yet.
 */
public class FontConfig {
}
