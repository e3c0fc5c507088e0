/*
 * Interface deciding whether a move from one coordinate to another is allowed.
 */
package app.rules;

import com.rensalix.serializable.tile.Coordinate;

public interface MovePredicate<C extends Coordinate> {
    boolean isAllowed(C src, C dst);
}
