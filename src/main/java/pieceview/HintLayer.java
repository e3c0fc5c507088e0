/*
 * A layer that marks cells for a coordinate and can remove those marks.
 */
package pieceview;

import com.rensalix.serializable.tile.Coordinate;

public interface HintLayer<POSITION extends Coordinate> {

	void showHintsFor(POSITION coordinate);

	void clear();
}
