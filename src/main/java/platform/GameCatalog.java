/*
 * Builds a fixed catalog of promotion links to other games and chooses one of them to offer. The
 * static initializer creates every ShareLink once. GamePicker then groups a subset into a
 * per-platform ShareLinkMap, with mobileLinks for GOOGLE and appleLinks for IOS. pickRandom asks a
 * PackageChecker which of those games are missing and draws one of them by weight. The draw
 * returns a GameCatalog holding the picker's locale, whether a game was found, and the chosen
 * link; laterLabel supplies a localized decline text by language code.
 */
package platform;

import logging.ClassBinding;
import logging.Injector;
import logging.LogSink;

import app.adconfig.GameApp;
import app.adconfig.Region;

import app.di2.ThreadLocalHolder;

import device.Platform;

import globals.Globals;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public final class GameCatalog {
    public static final ShareLink BUBBLE_POP_GOOGLE;
    public static final ShareLink BUBBLE_POP_IOS;
    public static final ShareLink CARO_GOMOKU_ALT_2;
    public static final ShareLink CHECKERS_ALT_2;
    public static final ShareLink CHECKERS_LEGACY;
    public static final ShareLink CHESS_ALT;
    public static final ShareLink CHESS_IOS;
    public static final ShareLink CHESS_LEGACY;
    public static final ShareLink CHESS_WORLDWIDE;
    public static final ShareLink CHINESE_CHESS_IOS;
    public static final ShareLink CHINESE_CHESS_LEGACY;
    public static final ShareLink CHINESE_CHESS_WORLDWIDE;
    public static final ShareLink COLOR_LINES_ALT;
    public static final ShareLink COLOR_LINES_IOS;
    public static final ShareLink CONNECT_4_IOS;
    public static final ShareLink CONNECT_4_WORLDWIDE;
    public static final ShareLink FOUR_IN_A_ROW_ALT;
    public static final ShareLink FOUR_IOS;
    public static final ShareLink FRUIT_IOS;
    public static final ShareLink FRUIT_LEGACY;
    public static final ShareLink FREECELL_ALT;
    public static final ShareLink FREECELL_IOS;
    public static final ShareLink FREECELL_LEGACY;
    public static final ShareLink FREECELL_WORLDWIDE;
    public static final ShareLink GAME_2048_ALT;
    public static final ShareLink GAME_2048_LEGACY;
    public static final ShareLink GO_IOS;
    public static final ShareLink GO_WORLDWIDE;
    public static final ShareLink GOMOKU_ALT;
    public static final ShareLink GOMOKU_IOS;
    public static final ShareLink GOMOKU_WORLDWIDE;
    public static final ShareLink JANGGI_IOS;
    public static final ShareLink JANGGI_WORLDWIDE;
    public static final ShareLink LINES_LEGACY;
    public static final ShareLink LINES_WORLDWIDE;
    public static final ShareLink LANDAZO_IOS;
    public static final ShareLink LANDAZO_LEGACY;
    public static final ShareLink LANDAZO_WORLDWIDE;
    public static final ShareLink MINESWEEPER_ALT;
    public static final ShareLink MINESWEEPER_IOS;
    public static final ShareLink MINESWEEPER_LEGACY;
    public static final ShareLink MINESWEEPER_WORLDWIDE;
    public static final ShareLink ONET_GOOGLE;
    public static final ShareLink ONET_IOS;
    public static final ShareLink REVERSI_IOS;
    public static final ShareLink REVERSI_OTHELLO_ALT;
    public static final ShareLink REVERSI_OTHELLO_LEGACY;
    public static final ShareLink REVERSI_WORLDWIDE;
    public static final ShareLink SHOGI_IOS;
    public static final ShareLink SHOGI_LEGACY;
    public static final ShareLink SHOGI_WORLDWIDE;
    public static final ShareLink SOLITAIRE_ALT;
    public static final ShareLink SOLITAIRE_IOS;
    public static final ShareLink SOLITAIRE_LEGACY;
    public static final ShareLink SOLITAIRE_WORLDWIDE;
    public static final ShareLink SUDOKU_4X4_LEGACY;
    public static final ShareLink SUDOKU_ALT;
    public static final ShareLink SUDOKU_IOS;
    public static final ShareLink SUDOKU_MINI_4X4_ALT;
    public static final ShareLink SUDOKU_PREMIUM_LEGACY;
    public static final ShareLink SUDOKU_WORLDWIDE;
    public static final ShareLink TIC_TAC_TOE_4_ULTIMATE_ALT;
    public static final ShareLink TIC_TAC_TOE_ALT;
    public static final ShareLink TIC_TAC_TOE_IOS;
    public static final ShareLink TIC_TAC_TOE_LEGACY;
    public static final ShareLink TIC_TAC_TOE_WORLDWIDE;
    public static final ShareLink UXO_IOS;
    public static final ShareLink WEIQI_LEGACY;
    /**
     * True only when game holds a chosen link, because pickRandom sets the two together: false
     * with null, or true with a link.
     */
    public final boolean hasGame;
    /**
     * Copied from the GamePicker's locale when the pick is made.
     */
    public final Locale locale;

    /**
     * Null whenever hasGame is false.
     */
    public final ShareLink game;

    static {
        // Runs once, on the first access to any GameCatalog static field, for example from
        // mobileLinks. An exception here surfaces as ExceptionInInitializerError, and later uses
        // fail with NoClassDefFoundError. Each static final field must be assigned exactly once in
        // this block.
        final GameApp checkers = GameApp.CHECKERS;
        // Locals such as checkers, american, worldwide and lines are reused by later groups, so a
        // statement that creates a local must stay above every use of it.
        ShareLink.fromCountry("Dama Italiana", checkers, Region.ITALIAN, 8);
        final Region american = Region.AMERICAN;
        ShareLink.fromCountry("Checkers", checkers, american, 8);
        final GameApp minesweeper = GameApp.MINESWEEPER;
        final Region worldwide = Region.WORLDWIDE;
        // The worldwide fields assigned from here to LANDAZO_WORLDWIDE, together with
        // BUBBLE_POP_GOOGLE and ONET_GOOGLE, make up all 17 entries of GamePicker.mobileLinks.
        MINESWEEPER_WORLDWIDE = ShareLink.fromCountry("Minesweeper", minesweeper, worldwide, 8);
        final GameApp connectFour = GameApp.CONNECT_FOUR;
        CONNECT_4_WORLDWIDE = ShareLink.fromCountry("Connect 4", connectFour, worldwide, 4);
        final GameApp chess3 = GameApp.CHESS;
        CHESS_WORLDWIDE = ShareLink.fromCountry("Chess", chess3, worldwide, 8);
        final GameApp tzfe = GameApp.TZFE;
        ShareLink.fromCountry("2048", tzfe, worldwide, 6);
        final GameApp lines = GameApp.LINES;
        LINES_WORLDWIDE = ShareLink.fromCountry("Lines", lines, worldwide, 8);
        final GameApp sudoku = GameApp.SUDOKU;
        SUDOKU_WORLDWIDE = ShareLink.fromCountry("Sudoku", sudoku, worldwide, 6);
        final GameApp reversi = GameApp.REVERSI;
        REVERSI_WORLDWIDE = ShareLink.fromCountry("Reversi", reversi, worldwide, 4);
        final GameApp gomoku = GameApp.GOMOKU;
        GOMOKU_WORLDWIDE = ShareLink.fromCountry("Gomoku", gomoku, worldwide, 8);
        final GameApp xiangqi = GameApp.XIANGQI;
        CHINESE_CHESS_WORLDWIDE = ShareLink.fromCountry("Chinese Chess", xiangqi, worldwide, 6);
        // The two Google links take a package-name string where the other links take a GameApp,
        // yet they sit in mobileLinks alongside the worldwide ones.
        BUBBLE_POP_GOOGLE = ShareLink.forGoogle("Bubble Pop", "com.example.bubble.pop", 6);
        ONET_GOOGLE = ShareLink.forGoogle("Onet", "com.example.onet", 12);
        final GameApp solitaire3 = GameApp.SOLITAIRE;
        SOLITAIRE_WORLDWIDE = ShareLink.fromCountry("Solitaire", solitaire3, worldwide, 10);
        final GameApp ticTacToe = GameApp.TICTACTOE;
        TIC_TAC_TOE_WORLDWIDE = ShareLink.fromCountry("Tic Tac Toe", ticTacToe, worldwide, 1);
        final GameApp freecell3 = GameApp.FREECELL;
        FREECELL_WORLDWIDE = ShareLink.fromCountry("Freecell", freecell3, worldwide, 4);
        final GameApp janggi3 = GameApp.JANGGI;
        JANGGI_WORLDWIDE = ShareLink.fromCountry("Janggi", janggi3, worldwide, 2);
        final GameApp weiqi3 = GameApp.WEIQI;
        GO_WORLDWIDE = ShareLink.fromCountry("Go", weiqi3, worldwide, 4);
        final GameApp shogi3 = GameApp.SHOGI;
        SHOGI_WORLDWIDE = ShareLink.fromCountry("Shogi", shogi3, worldwide, 4);
        final GameApp landazo3 = GameApp.LANDAZO;
        LANDAZO_WORLDWIDE = ShareLink.fromCountry("Landazo", landazo3, worldwide, 1);
        ShareLink.fromCountry("Damas", checkers, Region.BRAZILIAN, 10);
        ShareLink.fromCountry("шашки", checkers, Region.RUSSIAN, 6);
        ShareLink.forIos("шашки", checkers, "APP_STORE_ID", 6);
        ShareLink.forIos("Dames", checkers, "APP_STORE_ID", 6);
        ShareLink.forIos("Dammen", checkers, "APP_STORE_ID", 6);
        ShareLink.forIos("Dama", checkers, "APP_STORE_ID", 6);
        ShareLink.forIos("Dame", checkers, "APP_STORE_ID", 6);
        ShareLink.forIos("Checkers", checkers, "APP_STORE_ID", 4);
        ShareLink.forIos("Damas", checkers, "APP_STORE_ID", 6);
        ShareLink.forIos("หมากฮอส่", checkers, "APP_STORE_ID", 6);
        ShareLink.fromCountry("Dames", checkers, Region.FRENCH, 6);
        ShareLink.fromCountry("Dame", checkers, Region.GERMAN, 6);
        ShareLink.fromCountry("Damas", checkers, Region.SPANISH, 6);
        ShareLink.fromCountry("หมากฮอส่", checkers, Region.THAI, 8);
        ShareLink.fromCountry("Dammen", checkers, Region.DUTCH, 8);
        // Every forIos result stored in a field from here on appears exactly once among the 20
        // entries of appleLinks.
        COLOR_LINES_IOS = ShareLink.forIos("Color Lines", lines, "APP_STORE_ID", 10);
        ShareLink.forIos("2048", tzfe, "APP_STORE_ID", 8);
        FREECELL_IOS = ShareLink.forIos("FreeCell", freecell3, "APP_STORE_ID", 8);
        SUDOKU_IOS = ShareLink.forIos("Sudoku", sudoku, "APP_STORE_ID", 8);
        ShareLink.forIos("Five in a Row", gomoku, "APP_STORE_ID", 8);
        ShareLink.forIos("Caro", gomoku, "APP_STORE_ID", 4);
        // sudokuMini is first used here and is reused later by SUDOKU_MINI_4X4_ALT and
        // SUDOKU_4X4_LEGACY.
        final GameApp sudokuMini = GameApp.SUDOKU_MINI;
        FOUR_IOS = ShareLink.forIos("Four", sudokuMini, "APP_STORE_ID", 2);
        MINESWEEPER_IOS = ShareLink.forIos("Minesweeper", minesweeper, "APP_STORE_ID", 8);
        CONNECT_4_IOS = ShareLink.forIos("Connect 4", connectFour, "APP_STORE_ID", 6);
        CHESS_IOS = ShareLink.forIos("Chess", chess3, "APP_STORE_ID", 8);
        ShareLink.forIos("Easy Chess", chess3, "APP_STORE_ID", 2);
        REVERSI_IOS = ShareLink.forIos("Reversi", reversi, "APP_STORE_ID", 4);
        GOMOKU_IOS = ShareLink.forIos("Gomoku", gomoku, "APP_STORE_ID", 8);
        ShareLink.forIos("Easy Gomoku", gomoku, "APP_STORE_ID", 4);
        CHINESE_CHESS_IOS = ShareLink.forIos("Chinese Chess", xiangqi, "APP_STORE_ID", 2);
        BUBBLE_POP_IOS = ShareLink.forIos("Bubble Pop", GameApp.BUBBLE, "APP_STORE_ID", 6);
        ONET_IOS = ShareLink.forIos("ONET", GameApp.ONET, "APP_STORE_ID", 10);
        JANGGI_IOS = ShareLink.forIos("Janggi", janggi3, "APP_STORE_ID", 2);
        SHOGI_IOS = ShareLink.forIos("Shogi", shogi3, "APP_STORE_ID", 2);
        LANDAZO_IOS = ShareLink.forIos("Landazo", landazo3, "APP_STORE_ID", 1);
        GO_IOS = ShareLink.forIos("Go", weiqi3, "APP_STORE_ID", 3);
        TIC_TAC_TOE_IOS = ShareLink.forIos("Tic-tac-toe", ticTacToe, "APP_STORE_ID", 8);
        SOLITAIRE_IOS = ShareLink.forIos("Solitaire", solitaire3, "APP_STORE_ID", 8);
        // ticTacToe2 and lplus are declared at their first use; TIC_TAC_TOE_4_ULTIMATE_ALT, the
        // UXO forOsx call and FRUIT_LEGACY reuse them further down.
        final GameApp ticTacToe2 = GameApp.TICTACTOE4;
        UXO_IOS = ShareLink.forIos("UXO", ticTacToe2, "APP_STORE_ID", 2);
        final GameApp lplus = GameApp.LPLUS;
        FRUIT_IOS = ShareLink.forIos("Fruit", lplus, "APP_STORE_ID", 10);
        // forHtmlWorldwide takes no region, while forHtml takes one explicitly. Neither
        // mobileLinks nor appleLinks lists any of these ALT fields.
        COLOR_LINES_ALT = ShareLink.forHtmlWorldwide("Color Lines", lines, 10);
        GAME_2048_ALT = ShareLink.forHtmlWorldwide("2048", tzfe, 7);
        FREECELL_ALT = ShareLink.forHtmlWorldwide("FreeCell", freecell3, 3);
        SUDOKU_ALT = ShareLink.forHtmlWorldwide("Sudoku", sudoku, 5);
        MINESWEEPER_ALT = ShareLink.forHtmlWorldwide("Minesweeper", minesweeper, 5);
        SOLITAIRE_ALT = ShareLink.forHtmlWorldwide("Solitaire", solitaire3, 9);
        CHESS_ALT = ShareLink.forHtmlWorldwide("Chess", chess3, 9);
        FOUR_IN_A_ROW_ALT = ShareLink.forHtmlWorldwide("Four in a Row", connectFour, 8);
        REVERSI_OTHELLO_ALT = ShareLink.forHtmlWorldwide("Reversi (Othello)", reversi, 6);
        // These two links reuse the american local from the top of the block and
        // Region.VIETNAMESE, and they are the only region-specific HTML links.
        CHECKERS_ALT_2 = ShareLink.forHtml("Checkers", checkers, american, 7);
        CARO_GOMOKU_ALT_2 = ShareLink.forHtml("Caro (Gomoku)", gomoku, Region.VIETNAMESE, 5);
        GOMOKU_ALT = ShareLink.forHtmlWorldwide("Gomoku", gomoku, 6);
        TIC_TAC_TOE_ALT = ShareLink.forHtmlWorldwide("Tic Tac Toe", ticTacToe, 10);
        TIC_TAC_TOE_4_ULTIMATE_ALT = ShareLink.forHtmlWorldwide("Tic Tac Toe 4 Ultimate", ticTacToe2, 10);
        SUDOKU_MINI_4X4_ALT = ShareLink.forHtmlWorldwide("Sudoku Mini 4x4", sudokuMini, 8);
        // forOsx takes only a name, a game and an App Store id, with no int argument. No LEGACY
        // field is listed in either GamePicker method.
        CHESS_LEGACY = ShareLink.forOsx("Chess", chess3, "APP_STORE_ID");
        SHOGI_LEGACY = ShareLink.forOsx("Shogi", shogi3, "APP_STORE_ID");
        WEIQI_LEGACY = ShareLink.forOsx("Weiqi", weiqi3, "APP_STORE_ID");
        ShareLink.forOsx("Connect 4", connectFour, "APP_STORE_ID");
        REVERSI_OTHELLO_LEGACY = ShareLink.forOsx("Reversi (Othello)", reversi, "APP_STORE_ID");
        ShareLink.forOsx("Gomoku", gomoku, "APP_STORE_ID");
        MINESWEEPER_LEGACY = ShareLink.forOsx("Minesweeper", minesweeper, "APP_STORE_ID");
        LINES_LEGACY = ShareLink.forOsx("Lines", lines, "APP_STORE_ID");
        CHINESE_CHESS_LEGACY = ShareLink.forOsx("Chinese Chess", xiangqi, "APP_STORE_ID");
        ShareLink.forOsx("Janggi", janggi3, "APP_STORE_ID");
        LANDAZO_LEGACY = ShareLink.forOsx("Landazo", landazo3, "APP_STORE_ID");
        FREECELL_LEGACY = ShareLink.forOsx("FreeCell", freecell3, "APP_STORE_ID");
        SOLITAIRE_LEGACY = ShareLink.forOsx("Solitaire", solitaire3, "APP_STORE_ID");
        SUDOKU_PREMIUM_LEGACY = ShareLink.forOsx("Sudoku Premium", sudoku, "APP_STORE_ID");
        ShareLink.forOsx("Sudoku", sudoku, "APP_STORE_ID");
        SUDOKU_4X4_LEGACY = ShareLink.forOsx("Sudoku 4x4", sudokuMini, "APP_STORE_ID");
        GAME_2048_LEGACY = ShareLink.forOsx("2048", tzfe, "APP_STORE_ID");
        TIC_TAC_TOE_LEGACY = ShareLink.forOsx("Tic-Tac-Toe", ticTacToe, "APP_STORE_ID");
        ShareLink.forOsx("UXO", ticTacToe2, "APP_STORE_ID");
        FRUIT_LEGACY = ShareLink.forOsx("Fruit", lplus, "APP_STORE_ID");
        CHECKERS_LEGACY = ShareLink.forOsx("Checkers", checkers, "APP_STORE_ID");
        ShareLink.forOsx("Dame", checkers, "APP_STORE_ID");
        ShareLink.forOsx("Шашки", checkers, "APP_STORE_ID");
    }

    /**
     * Private, so instances come only from GamePicker.pickRandom.
     */
    private GameCatalog(final Locale locale, final boolean hasGame, final ShareLink game) {
        this.hasGame = hasGame;
        this.locale = locale;
        this.game = game;
    }

    /**
     * Chooses by language alone, so country and script are ignored: pt_BR and pt_PT both get the
     * pt text, and zh_CN and zh_TW share the single zh text. Matching is exact on the code that
     * getLanguage returns, and any language not listed gets the English default. A null locale
     * throws NullPointerException.
     */
    public static String laterLabel(final Locale locale) {
        switch (locale.getLanguage()) {
            default: {
                return "Maybe later";
            }
            case "vi": {
                return "L\u00fac kh\u00e1c";
            }
            case "tr": {
                return "Sonra";
            }
            case "th": {
                return "ไว้ก่อน";
            }
            case "sk": {
                return "Neskôr";
            }
            case "ru": {
                return "Может быть позже";
            }
            case "pt": {
                return "Mais tarde";
            }
            case "nl": {
                return "Misschien later";
            }
            case "ko": {
                return "나중에";
            }
            case "ja": {
                return "後で";
            }
            case "it": {
                return "Forse più tardi";
            }
            case "in": {
                return "Mungkin nanti";
            }
            case "hu": {
                return "A későbbiekben";
            }
            case "fr": {
                return "Peut-être plus tard";
            }
            case "es": {
                return "Quizas mas tarde";
            }
            case "de": {
                return "Vielleicht später";
            }
            case "cs": {
                return "Později";
            }
            case "zh": {
                return "后来";
            }
        }
    }

    /**
     * Factory that lists the links for a platform and picks one uninstalled game. Its locale is
     * only passed on to each GameCatalog it returns, while the checker and logger are used during
     * pickRandom.
     */
    public static final class GamePicker implements ShareLinks.Factory {
        public final Locale locale;
        public final PackageChecker checker;
        public final ClassBinding logger;

        public GamePicker(final Locale locale, final PackageChecker checker, final Injector loggerHolder) {
            this.locale = locale;
            this.checker = checker;
            // The logger binding is fetched once here, keyed by GamePicker.class; a null Injector
            // throws NullPointerException at construction.
            this.logger = loggerHolder.getBinding(GamePicker.class);
        }

        // Picks one of the games that are not installed, weighted by sortOrder
        public GameCatalog pickRandom(final ShareLinkMap rules, final Platform platform) {
            // Candidates keep the order returned by rules.getLinks, which decides which weight
            // range belongs to which link in the walk below.
            final ArrayList<ShareLink> list = new ArrayList<ShareLink>();
            for (final ShareLink shareLink : rules.getLinks(platform)) {
                // The checker gets the link's url and referrer. Each game is logged as
                // installed or not.
                if (!this.checker.isInstalled(shareLink.url, shareLink.referrer)) {
                    ((LogSink)this.logger).info("Not installed: " + shareLink.name, new Object[0]);
                    // Only games the checker reports as missing become candidates.
                    list.add(shareLink);
                }
                else {
                    ((LogSink)this.logger).info("Installed: " + shareLink.name, new Object[0]);
                }
            }
            // Returning here also keeps nextInt from being called with 0, which would throw
            // IllegalArgumentException.
            if (list.isEmpty()) {
                return new GameCatalog(this.locale, false, null);
            }
            // Total weight: sortOrders 8, 4 and 6 give n = 18. Random.nextInt needs n > 0, so
            // weights that sum to zero or less, including after an int overflow, throw there.
            int n = 0;
            for (final ShareLink shareLink : list) {
                n += shareLink.sortOrder;
            }
            // The Random comes from getLocal on Globals.holder, and the draw is uniform in 0 to n
            // - 1.
            int n2 = ((Random)((ThreadLocalHolder)Globals.holder).getLocal()).nextInt(n);
            // The walk subtracts each weight until the draw falls inside one. With weights 8, 4, 6
            // and a draw of 10: 10 is not below 8, so it becomes 2; 2 is below 4, so the second
            // link wins. Each link's chance is its sortOrder over n, and a link with weight zero
            // is never chosen.
            for (final ShareLink shareLink2 : list) {
                final int n3 = shareLink2.sortOrder;
                if (n2 < n3) {
                    return new GameCatalog(this.locale, true, shareLink2);
                }
                n2 -= n3;
            }
            // With non-negative weights the walk always returns before reaching this line, because
            // the draw starts below their sum; otherwise this gives the no-game result.
            return new GameCatalog(this.locale, false, null);
        }

        /**
         * Google-platform candidates, in the order the weight walk visits them. The array is sized
         * by hand, so adding a link means raising the length as well as filling the new index.
         */
        public ShareLinkMap mobileLinks() {
            final ShareLink[] array = new ShareLink[17];
            array[0] = GameCatalog.LINES_WORLDWIDE;
            array[1] = GameCatalog.SUDOKU_WORLDWIDE;
            array[2] = GameCatalog.MINESWEEPER_WORLDWIDE;
            array[3] = GameCatalog.CONNECT_4_WORLDWIDE;
            array[4] = GameCatalog.CHESS_WORLDWIDE;
            array[5] = GameCatalog.REVERSI_WORLDWIDE;
            array[6] = GameCatalog.GOMOKU_WORLDWIDE;
            array[7] = GameCatalog.CHINESE_CHESS_WORLDWIDE;
            array[8] = GameCatalog.BUBBLE_POP_GOOGLE;
            array[9] = GameCatalog.ONET_GOOGLE;
            array[10] = GameCatalog.TIC_TAC_TOE_WORLDWIDE;
            array[11] = GameCatalog.SOLITAIRE_WORLDWIDE;
            array[12] = GameCatalog.FREECELL_WORLDWIDE;
            array[13] = GameCatalog.JANGGI_WORLDWIDE;
            array[14] = GameCatalog.GO_WORLDWIDE;
            array[15] = GameCatalog.SHOGI_WORLDWIDE;
            array[16] = GameCatalog.LANDAZO_WORLDWIDE;
            return ShareLinkMap.of(Platform.GOOGLE, array);
        }

        /**
         * IOS candidates, 20 links. Compared with mobileLinks, this list adds UXO, FOUR and FRUIT,
         * and the shared games use their forIos fields instead of the worldwide or Google ones.
         */
        public ShareLinkMap appleLinks() {
            final ShareLink[] array = new ShareLink[20];
            array[0] = GameCatalog.COLOR_LINES_IOS;
            array[1] = GameCatalog.SUDOKU_IOS;
            array[2] = GameCatalog.MINESWEEPER_IOS;
            array[3] = GameCatalog.CONNECT_4_IOS;
            array[4] = GameCatalog.CHESS_IOS;
            array[5] = GameCatalog.REVERSI_IOS;
            array[6] = GameCatalog.GOMOKU_IOS;
            array[7] = GameCatalog.CHINESE_CHESS_IOS;
            array[8] = GameCatalog.BUBBLE_POP_IOS;
            array[9] = GameCatalog.ONET_IOS;
            array[10] = GameCatalog.TIC_TAC_TOE_IOS;
            array[11] = GameCatalog.SOLITAIRE_IOS;
            array[12] = GameCatalog.FREECELL_IOS;
            array[13] = GameCatalog.UXO_IOS;
            array[14] = GameCatalog.FOUR_IOS;
            array[15] = GameCatalog.FRUIT_IOS;
            array[16] = GameCatalog.JANGGI_IOS;
            array[17] = GameCatalog.SHOGI_IOS;
            array[18] = GameCatalog.LANDAZO_IOS;
            array[19] = GameCatalog.GO_IOS;

            return ShareLinkMap.of(Platform.IOS, array);
        }
    }
}
