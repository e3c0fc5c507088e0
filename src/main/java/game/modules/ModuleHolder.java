/*
 * Empty class; providers here keep an instance only to null-check it.
 */
package game.modules;

public class ModuleHolder {
}
