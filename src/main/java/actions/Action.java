package actions;

import animation.steps.AnimationStep;

/**
 * An animation step made by the board for one piece.
 */
public interface Action extends AnimationStep {
}
