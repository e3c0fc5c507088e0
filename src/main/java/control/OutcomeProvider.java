/*
 * A single factory method for the outcome that an ending online match sends.
 */
package control;

import outcome.GameOutcome;

/**
 * Builds the outcome of an online match to send when it ends.
 */
public interface OutcomeProvider {

    GameOutcome buildOutcome();
}
