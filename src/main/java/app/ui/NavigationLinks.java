package app.ui;

import com.google.common.collect.ImmutableList;

import app.game.input.Navigation.Direction;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that fill in NeighborLinks so focus can move between widgets.
 */
public final class NavigationLinks {
  /**
   * Sets list b as the west neighbour of every item in a, and a as the east neighbour of every
   * item in b; no other direction changes.
   */
  public static void linkNeighbors(List<Focusable> a, List<Focusable> b) {
    for (Focusable focusable : a) {
      focusable.getNeighbors().west = b;
    }
    for (Focusable focusable : b) {
      focusable.getNeighbors().east = a;
    }
  }

  /**
   * Nulls are skipped and each remaining item becomes its own group. For [A, null, B] with
   * horizontal true, A gets west null and east [B], and B gets west [A] and east null.
   */
  public static void linkChain(List<Focusable> items, boolean horizontal) {
    List<List<Focusable>> nodes = new ArrayList<>();
    for (Focusable item : items) {
      if (item != null) {
        nodes.add(ImmutableList.of(item));
      }
    }
    Direction previous = horizontal ? Direction.west : Direction.north;
    Direction next = horizontal ? Direction.east : Direction.south;
    for (int i = 0; i < nodes.size(); ) {
      List<Focusable> left = null;
      List<Focusable> right = null;
      if (i > 0) {
        left = nodes.get(i - 1);
      }
      i += 1;
      if (i < nodes.size()) {
        right = nodes.get(i);
      }
      for (Focusable node : nodes.get(i - 1)) {
        node.getNeighbors().setNeighbor(previous, left);
        node.getNeighbors().setNeighbor(next, right);
      }
    }
  }
}
