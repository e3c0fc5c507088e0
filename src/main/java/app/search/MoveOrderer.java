package app.search;

import eval.Evaluator;

/**
 * The name under which a game's move scorer is written; the search takes it as its Evaluator.
 */
public interface MoveOrderer extends Evaluator {
}
