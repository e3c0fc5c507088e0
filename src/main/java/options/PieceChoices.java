package options;

/**
 * The pieces a player picks from in the board screen's piece dialog (MoveAnimationTask).
 */
public interface PieceChoices {
}
