/*
 * Numbered aliases of GameCatalog's share links for the desktop and web lists. Each constant
 * refers to the same ShareLink object as its GameCatalog field, so comparing with == against
 * either name matches. Using ShareLinks for the first time reads these GameCatalog fields as part
 * of its class initialization.
 */
package platform;

/**
 * The share links that the desktop and web builds list, numbered in the order the catalog builds
 * them: the fifteen HTML links and the first fifteen OSX links of GameCatalog.
 */
public final class ShareLinks {
    /**
     * Every HTML link takes one of the catalog's ALT entries.
     */
    public static final ShareLink HTML_LINK_1 = GameCatalog.COLOR_LINES_ALT;
    public static final ShareLink HTML_LINK_2 = GameCatalog.GAME_2048_ALT;
    public static final ShareLink HTML_LINK_3 = GameCatalog.FREECELL_ALT;
    public static final ShareLink HTML_LINK_4 = GameCatalog.SUDOKU_ALT;
    public static final ShareLink HTML_LINK_5 = GameCatalog.MINESWEEPER_ALT;
    public static final ShareLink HTML_LINK_6 = GameCatalog.SOLITAIRE_ALT;
    public static final ShareLink HTML_LINK_7 = GameCatalog.CHESS_ALT;
    public static final ShareLink HTML_LINK_8 = GameCatalog.FOUR_IN_A_ROW_ALT;
    public static final ShareLink HTML_LINK_9 = GameCatalog.REVERSI_OTHELLO_ALT;
    /**
     * Here the catalog's ALT_2 entry is used, not a plain ALT one.
     */
    public static final ShareLink HTML_LINK_10 = GameCatalog.CHECKERS_ALT_2;
    /**
     * Also an ALT_2 entry, like HTML_LINK_10.
     */
    public static final ShareLink HTML_LINK_11 = GameCatalog.CARO_GOMOKU_ALT_2;
    public static final ShareLink HTML_LINK_12 = GameCatalog.GOMOKU_ALT;
    public static final ShareLink HTML_LINK_13 = GameCatalog.TIC_TAC_TOE_ALT;
    public static final ShareLink HTML_LINK_14 = GameCatalog.TIC_TAC_TOE_4_ULTIMATE_ALT;
    public static final ShareLink HTML_LINK_15 = GameCatalog.SUDOKU_MINI_4X4_ALT;

    /**
     * Every OSX link takes one of the catalog's LEGACY entries.
     */
    public static final ShareLink OSX_LINK_1 = GameCatalog.CHESS_LEGACY;
    public static final ShareLink OSX_LINK_2 = GameCatalog.SHOGI_LEGACY;
    public static final ShareLink OSX_LINK_3 = GameCatalog.WEIQI_LEGACY;
    public static final ShareLink OSX_LINK_4 = GameCatalog.REVERSI_OTHELLO_LEGACY;
    public static final ShareLink OSX_LINK_5 = GameCatalog.MINESWEEPER_LEGACY;
    public static final ShareLink OSX_LINK_6 = GameCatalog.LINES_LEGACY;
    public static final ShareLink OSX_LINK_7 = GameCatalog.CHINESE_CHESS_LEGACY;
    public static final ShareLink OSX_LINK_8 = GameCatalog.LANDAZO_LEGACY;
    public static final ShareLink OSX_LINK_9 = GameCatalog.FREECELL_LEGACY;
    public static final ShareLink OSX_LINK_10 = GameCatalog.SOLITAIRE_LEGACY;
    public static final ShareLink OSX_LINK_11 = GameCatalog.SUDOKU_PREMIUM_LEGACY;
    public static final ShareLink OSX_LINK_12 = GameCatalog.SUDOKU_4X4_LEGACY;
    public static final ShareLink OSX_LINK_13 = GameCatalog.GAME_2048_LEGACY;
    public static final ShareLink OSX_LINK_14 = GameCatalog.TIC_TAC_TOE_LEGACY;
    public static final ShareLink OSX_LINK_15 = GameCatalog.FRUIT_LEGACY;

    /** The per-store link lists; GameCatalog.GamePicker gives them. */
    public interface Factory {
        /**
         * One of the two per-store link maps; each call hands over whatever map the implementation
         * supplies.
         */
        ShareLinkMap appleLinks();

        /**
         * The mobile-store link map.
         */
        ShareLinkMap mobileLinks();
    }
}
