package coords;

import mapping.Mapper;

/**
 * Maps cells between the game's board and the view (which may show it turned); the same as the
 * rules' {@link Mapper}.
 */
public interface CoordinateMapper<COORD, DIM> extends Mapper {
}
