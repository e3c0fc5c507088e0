/*
 * A contract with a single method, so a lambda or method reference can serve as an Evaluator.
 */
package eval;

import app.game.Position;

import java.util.List;

import tree.ScoredMove;

/**
 * Scores the legal moves of a position, each from the side that makes it; an empty list means the
 * game is over there.
 */
public interface Evaluator {

    List<ScoredMove> scoreMoves(Position node);
}
