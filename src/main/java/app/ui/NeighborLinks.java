package app.ui;

import app.game.input.Navigation;

import java.util.List;

/**
 * Per-widget lists of the widgets reached by moving focus north, south, east or west; a null list
 * means there is none in that direction.
 */
public final class NeighborLinks {

  public boolean initialized = false;

  public List<Focusable> north;
  public List<Focusable> south;
  public List<Focusable> east;
  public List<Focusable> west;

  /**
   * Replaces the list for the given direction only.
   */
  public void setNeighbor(Navigation.Direction direction, List<Focusable> neighbors) {
    switch (direction) {
      case north: north = neighbors; break;
      case east: east = neighbors; break;
      case south: south = neighbors; break;
      case west: west = neighbors; break;
      default: break;
    }
  }
}
