package app.screens;

/**
 * The factory holder of the about dialog (DialogWindow), which needs no provided dependencies.
 */
public final class TextureSet {
}
