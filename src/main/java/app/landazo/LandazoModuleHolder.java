/*
 * Empty marker type; other classes take it as a constructor argument or only null-check it.
 */
package app.landazo;

public class LandazoModuleHolder {
}
