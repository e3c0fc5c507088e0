/*
 * Enumerates the eight compass directions, each bound to a unit Offset in which rows grow upward
 * and columns grow rightward, plus fixed arrays grouping the directions for neighbourhood scans.
 */
package board.geometry;

public enum Direction {
    UP(Offset.of(1, 0)),
    UP_RIGHT(Offset.of(1, 1)),
    RIGHT(Offset.of(0, 1)),
    DOWN_RIGHT(Offset.of(-1, 1)),
    DOWN(Offset.of(-1, 0)),
    DOWN_LEFT(Offset.of(-1, -1)),
    LEFT(Offset.of(0, -1)),
    UP_LEFT(Offset.of(1, -1));


    /**
     * reference offset vector pointing toward this direction.
     */
    public final Offset delta;

    Direction(Offset delta) {
        this.delta = delta;
    }

    public static final Direction[] CARDINAL_DIRECTIONS = new Direction[] {
            Direction.UP,
            Direction.RIGHT,
            Direction.DOWN,
            Direction.LEFT
    };

    /**
     * Diagonal order is UP_RIGHT, DOWN_RIGHT, UP_LEFT, DOWN_LEFT, which is not a rotation around
     * the compass.
     */
    public static final Direction[] DIAGONAL_DIRECTIONS = new Direction[] {
            Direction.UP_RIGHT,
            Direction.DOWN_RIGHT,
            Direction.UP_LEFT,
            Direction.DOWN_LEFT
    };

    /**
     * Lists the cardinals first, then the diagonals in the same order as DIAGONAL_DIRECTIONS,
     * which differs from the declaration order returned by values().
     */
    public static final Direction[] ALL_DIRECTIONS = new Direction[] {
            Direction.UP,
            Direction.RIGHT,
            Direction.DOWN,
            Direction.LEFT,
            Direction.UP_RIGHT,
            Direction.DOWN_RIGHT,
            Direction.UP_LEFT,
            Direction.DOWN_LEFT

    };
}
