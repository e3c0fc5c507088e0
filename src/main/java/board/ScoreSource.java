package board;

/**
 * The score shown with a result.
 */
public final class ScoreSource {

    public int value;
}
