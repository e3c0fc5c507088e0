/*
 * Pairs a searcher with a log bound to SearchSession itself, so entries are filed under this class
 * whatever code creates the session.
 */
package engine;

import alphabeta.AlphaBetaSearcher;

import logging.ClassBinding;
import logging.Injector;

/**
 * The searcher a move chooser runs, with the log it writes to.
 */
public final class SearchSession {

    public final ClassBinding log;
    public final AlphaBetaSearcher searcher;

    public SearchSession(Injector injector, AlphaBetaSearcher searcher) {
        this.log = injector.bind(SearchSession.class);
        this.searcher = searcher;
    }
}
