/*
 * Shared LayoutSize singleton with a fixed height of 660, chosen for "fr" and "in" locales.
 */
package game.modules;

import layout.LayoutSize;

public final class MediumLayout implements LayoutSize {
  public static final MediumLayout INSTANCE = new MediumLayout();

  public MediumLayout() {
  }

  @Override
  public final int getHeight() {
    return 660;
  }
}
