/*
 * Defines the fixed set of game apps as constants, each created once in the static initializer
 * from a mutable GameAppBuilder. A builder takes a name, a GameType and a label and derives a
 * default prefix from the name. Callers may adjust its public fields before build hands it to the
 * GameApp constructor. The constructor copies name, prefix and type and forms the key list from
 * the builder's extras plus one "<prefix>Common" key, so builder changes after build leave the app
 * unchanged. AppNames pairs these constants with regions to key its titles.
 */
package app.adconfig;

import b7.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class GameApp {

    public final String name;
    /**
     * Lower-cased name unless set otherwise; also forms the "...Common" key.
     */
    public final String prefix;
    public final GameType type;
    /**
     * Extras come first and the Common key is always last, so CHESS ends with "chessCommon".
     */
    public final List<String> keys;

    public GameApp(GameAppBuilder builder, String label) {
        this.name = builder.name;
        this.prefix = builder.prefix;
        this.type = builder.type;
        // Copies extras into a new ArrayList so the add below changes only this app's list. The
        // builder's list is, by default, the same Lists.DEFAULT object for every builder.
        this.keys = new ArrayList<>(builder.extras);
        // Uses the prefix after any override. CONNECT_FOUR yields "connectFourCommon", and TZFE
        // yields "tzfeCommon" from its name "Tzfe", although its label is "App2048".
        this.keys.add(this.prefix + "Common");
    }

    @Override
    public String toString() {
        // Returns the builder name, for example "Tzfe", which string concatenation such as the
        // AppNames error message shows.
        return this.name;
    }

    /**
     * Blank finals: the language requires the static block below to assign each one exactly once
     * before class initialization finishes.
     */
    public static final GameApp
        CHECKERS,
        GOMOKU,
        SUDOKU,
        SUDOKU_MINI,
        CONNECT_FOUR,
        CHESS,
        REVERSI,
        MINESWEEPER,
        XIANGQI,
        JANGGI,
        SHOGI,
        LANDAZO,
        WEIQI,
        LINES,
        LPLUS,
        TZFE,
        SOLITAIRE,
        FREECELL,
        TICTACTOE,
        TICTACTOE4,
        CATCH_PHRASE,
        BUBBLE,
        ONET;

    static {
        GameAppBuilder checkers = new GameAppBuilder(
            "Checkers",
            GameType.CHECKERS_INTL,
            "Checkers"
        );
        checkers.assetName = "checkers";
        CHECKERS = checkers.build();

        GameAppBuilder gomoku = new GameAppBuilder(
            "Gomoku",
            GameType.GOMOKU,
            "Gomoku"
        );
        gomoku.assetName = "gomoku";
        GOMOKU = gomoku.build();

        GameAppBuilder sudoku = new GameAppBuilder(
            "Sudoku",
            GameType.SUDOKU,
            "Sudoku"
        );
        sudoku.assetName = "sudoku";
        SUDOKU = sudoku.build();

        GameAppBuilder sudokuMini = new GameAppBuilder(
            "SudokuMini",
            GameType.SUDOKU_MINI,
            "SudokuMini"
        );
        sudokuMini.assetName = "four";
        SUDOKU_MINI = sudokuMini.build();

        GameAppBuilder connectFour = new GameAppBuilder(
            "ConnectFour",
            GameType.CONNECT_FOUR,
            "ConnectFour"
        );
        connectFour.assetName = "connect4";
        // Overrides the default prefix "connectfour" derived from the name, giving the key
        // "connectFourCommon". It has to be set before build, which copies it.
        connectFour.prefix = "connectFour";
        CONNECT_FOUR = connectFour.build();

        GameAppBuilder chess = new GameAppBuilder(
            "Chess",
            GameType.CHESS,
            "Chess"
        );
        chess.assetName = "chess";
        CHESS = chess.build();

        GameAppBuilder reversi = new GameAppBuilder(
            "Reversi",
            GameType.REVERSI_8,
            "Reversi"
        );
        reversi.assetName = "reversi";
        REVERSI = reversi.build();

        GameAppBuilder minesweeper = new GameAppBuilder(
            "Minesweeper",
            GameType.MINESWEEPER,
            "Minesweeper"
        );
        minesweeper.assetName = "minesweeper";
        MINESWEEPER = minesweeper.build();

        GameAppBuilder xiangqi = new GameAppBuilder(
            "Xiangqi",
            GameType.XIANGQI,
            "Xiangqi"
        );
        xiangqi.assetName = "chinesechess";
        XIANGQI = xiangqi.build();

        GameAppBuilder janggi = new GameAppBuilder(
            "Janggi",
            GameType.JANGGI,
            "Janggi"
        );
        janggi.assetName = "janggi";
        JANGGI = janggi.build();

        GameAppBuilder shogi = new GameAppBuilder(
            "Shogi",
            GameType.SHOGI,
            "Shogi"
        );
        shogi.assetName = "shogi";
        SHOGI = shogi.build();

        GameAppBuilder landazo = new GameAppBuilder(
            "Landazo",
            GameType.LANDAZO,
            "Landazo"
        );
        landazo.assetName = "landazo";
        LANDAZO = landazo.build();

        GameAppBuilder weiqi = new GameAppBuilder(
            "Weiqi",
            GameType.WEIQI,
            "Weiqi"
        );
        weiqi.assetName = "weiqi";
        WEIQI = weiqi.build();

        GameAppBuilder lines = new GameAppBuilder(
            "Lines",
            GameType.LINES,
            "Lines"
        );
        lines.assetName = "colorlinesnew";
        LINES = lines.build();

        GameAppBuilder lplus = new GameAppBuilder(
            "Lplus",
            GameType.LPLUS,
            "Lplus"
        );
        lplus.assetName = "fruit";
        LPLUS = lplus.build();

        GameAppBuilder tzfe = new GameAppBuilder(
            "Tzfe",
            GameType.TZFE,
            "App2048"
        );
        tzfe.assetName = "tzfe";
        TZFE = tzfe.build();

        GameAppBuilder solitaire = new GameAppBuilder(
            "Solitaire",
            GameType.SOLITAIRE,
            "Solitaire"
        );
        solitaire.assetName = "solitaire";
        SOLITAIRE = solitaire.build();

        GameAppBuilder freecell = new GameAppBuilder(
            "Freecell",
            GameType.FREECELL,
            "FreeCell"
        );
        freecell.assetName = "freecell";
        FREECELL = freecell.build();

        GameAppBuilder ticTacToe = new GameAppBuilder(
            "TicTacToe",
            GameType.TICTACTOE,
            "TicTacToe"
        );
        ticTacToe.assetName = "tictactoe";
        TICTACTOE = ticTacToe.build();

        GameAppBuilder ticTacToe4 = new GameAppBuilder("TicTacToe4",
            GameType.TICTACTOE4,
            "TicTacToe4"
        );
        ticTacToe4.assetName = "uxo";
        TICTACTOE4 = ticTacToe4.build();

        // Built without setting fields, so assetName stays empty and prefix keeps its default
        // "catchphrase".
        CATCH_PHRASE = new GameAppBuilder("CatchPhrase",
            GameType.CATCH_PHRASE,
            "CatchPhrase"
        ).build();

        BUBBLE = new GameAppBuilder("Bubble",
            GameType.BUBBLE,
            "Bubble"
        ).build();

        // ONET is built here but has no title in AppNames, so lookupName for it throws.
        ONET = new GameAppBuilder("Onet",
            GameType.ONET,
            "Onet"
        ).build();
    }

    /**
     * Mutable staging object whose fields are read only when build runs. build may be called more
     * than once, and each call returns a distinct GameApp.
     */
    public static final class GameAppBuilder {

        public final String name;
        public final String label;
        public String assetName = "";
        public String prefix;
        public final GameType type;
        /**
         * An unchecked double cast lets Lists.DEFAULT serve as a List<String>. Because this one
         * object is shared, mutating it would affect every builder still using the default.
         */
        public List<String> extras = (List<String>) (List) Lists.DEFAULT;

        public GameAppBuilder(String name, GameType type, String label) {
            this.name = name;
            this.prefix = name.toLowerCase(Locale.ENGLISH);
            this.type = type;
            this.label = label;
        }

        public GameApp build() {
            // Passes itself, so the app captures the builder's field values as they are at this
            // moment.
            GameApp app = new GameApp(this, this.label);
            return app;
        }
    }
}
