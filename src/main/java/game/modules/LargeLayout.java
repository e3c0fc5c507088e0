/*
 * Shared LayoutSize singleton with a fixed height of 700, chosen for Japanese locales.
 */
package game.modules;

import layout.LayoutSize;

public final class LargeLayout implements LayoutSize {
  public static final LargeLayout INSTANCE = new LargeLayout();

  public LargeLayout() {
  }

  @Override
  public final int getHeight() {
    return 700;
  }
}
