/*
 * Carries the search depth, optional time limit and search limits that DefaultMoveChooserFactory
 * builds for each MoveSearcher.
 */
package ai;

import common.OptionalValue;

import limits.SearchLimits;

public final class SearchOptions {

	public final int depth;
	public final OptionalValue<Long> timeLimit;
	public final SearchLimits searchLimits;

	public SearchOptions(int depth, OptionalValue<Long> timeLimit, SearchLimits searchLimits, boolean skipPass) {
		this.depth = depth;
		this.timeLimit = timeLimit;
		this.searchLimits = searchLimits;
	}
}
