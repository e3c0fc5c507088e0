/*
 * Stateless, empty type; PaidFlagProvider requires a non-null instance of it.
 */
package app.screens;

public class EditionSource {}
