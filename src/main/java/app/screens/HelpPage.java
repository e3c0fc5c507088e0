package app.screens;

/**
 * The help page's marker object, built by ObjectProvider; it holds nothing.
 */
public final class HelpPage {
}
