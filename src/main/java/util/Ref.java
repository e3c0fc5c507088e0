package util;

import java.util.HashSet;

/**
 * A set contribution of the graph: each provider fills one with the game-event listeners it adds,
 * and the component joins them into the listener set that BoardGameApp subscribes.
 */
public class Ref<E> extends HashSet<E> {
}
