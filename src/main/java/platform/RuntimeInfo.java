/*
 * Build information that refresh reads again.
 */
package platform;

/**
 * What the running build knows about itself; refresh() reads it again (after the upgrade link of
 * the main screen was followed).
 */
public interface RuntimeInfo {

    void refresh();
}
