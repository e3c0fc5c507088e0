/*
 * Holds fixed rule-variant tag strings. Each constant's name starts with "$", which its value
 * lacks.
 */
package rules;

/**
 * Tags naming the rule variant of a catalog entry (checkers corners and Dutch rules, Gomoku renju
 * variants, Reversi corner scoring); each tag's text is its own name.
 */
public final class RuleTags {
    /**
     * "_NORENJU", "_RENJU" and "RENJU" are distinct strings, so a tag must match one of them
     * exactly.
     */
    public static final String $_NORENJU = "_NORENJU";
    public static final String $_CARO = "_CARO";
    public static final String $ADJACENT_CORNERS = "ADJACENT_CORNERS";
    public static final String $CORNER_TO_CORNER = "CORNER_TO_CORNER";
    public static final String $DUTCH = "DUTCH";
    public static final String $RENJU = "RENJU";
    public static final String $_RENJU = "_RENJU";
    public static final String $SCORES_IN_CORNERS = "SCORES_IN_CORNERS";
}
