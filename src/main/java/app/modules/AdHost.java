package app.modules;

/**
 * The launcher's ad handler: it owns the banner views that the launcher lays out.
 */
public interface AdHost {
}
