/*
 * Declares a single no-argument refresh method for types that can be refreshed on demand.
 */
package app.screens;

public interface Refreshable {

	public void refresh();

}
