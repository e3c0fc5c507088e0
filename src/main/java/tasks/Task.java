package tasks;

import options.PieceChoices;

/**
 * A dialog request that a board layer hands to the screen host (Context2.showDialog).
 */
public interface Task extends PieceChoices {
}
