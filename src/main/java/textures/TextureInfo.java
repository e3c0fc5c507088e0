/*
 * Holds one label string, set once in the constructor.
 */
package textures;

/**
 * The board textures' catalog as the texture preference names it: its label is the preference's
 * display name.
 */
public final class TextureInfo {
    public final String label;

    public TextureInfo(String label) {
        this.label = label;
    }
}
