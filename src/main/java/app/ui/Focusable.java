package app.ui;

/**
 * The contract for widgets that take focus in turn and expose their neighbours in each direction.
 */
public interface Focusable {
  NeighborLinks getNeighbors();

  void focus();

  void unfocus();
}
