/*
 * Shared LayoutSize singleton with a fixed height of 540, used for any language without a specific
 * mapping.
 */
package game.modules;

import layout.LayoutSize;

public final class SmallLayout implements LayoutSize {
  public static final SmallLayout INSTANCE = new SmallLayout();

  public SmallLayout() {
  }

  @Override
  public final int getHeight() {
    return 540;
  }
}
