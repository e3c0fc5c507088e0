/*
 * Builds one table of localized game titles and answers title lookups by game and region. The
 * constructor fills a HashMap keyed by SettingsPair through register, and lookupName reads it,
 * falling back to the AMERICAN entry when a region has no title of its own. The instance field is
 * created eagerly when the class initializes. The constructor reads GameApp constants, and the
 * first such access triggers GameApp's static initializer before any register call runs. A lookup
 * matches only if SettingsPair's equals and hashCode treat two pairs with the same game and region
 * as equal.
 */
package app.adconfig;

import static app.adconfig.GameApp.*;
import static app.adconfig.Region.*;

import java.util.HashMap;
import java.util.Map;

/**
 * Localized display names of the game apps, keyed by app and region.
 */
public class AppNames {
    /**
     * Created once during class initialization and shared by callers, though the public
     * constructor still allows separate tables to be built.
     */
    public static final AppNames instance = new AppNames();
    /**
     * Public and mutable, so any caller can add or replace entries here, as register does. It
     * holds one title per game and region pair, and values may repeat: CHINESE and TAIWAN share
     * several identical titles.
     */
    public final Map<SettingsPair, String> names = new HashMap<>();
    /**
     * The grouping by game is only layout, since a HashMap keeps no order. Every game registered
     * below has an AMERICAN entry, so the fallback in lookupName succeeds for them. ONET is never
     * registered, so any lookup for it throws.
     */
    public AppNames() {
        register(CATCH_PHRASE, AMERICAN, "Catch Phrase");
        register(CATCH_PHRASE, VIETNAMESE, "Bắt Chữ");

        register(BUBBLE, AMERICAN, "Bubble Shooter");
        register(BUBBLE, VIETNAMESE, "Bắn Trứng");

        register(CHECKERS, AMERICAN, "Checkers");
        register(CHECKERS, BRAZILIAN, "Damas");
        register(CHECKERS, DUTCH, "Dammen");
        register(CHECKERS, FRENCH, "Dames");
        register(CHECKERS, ITALIAN, "Dama");
        register(CHECKERS, RUSSIAN, "Шашки");

        register(CHECKERS, SPANISH, "Damas");
        register(CHECKERS, THAI, "หมากฮอส่");
        register(CHECKERS, GERMAN, "Dame");

        register(CHESS, AMERICAN, "Chess");
        register(CHESS, BRAZILIAN, "Xadrez");
        register(CHESS, DUTCH, "Schaken");
        register(CHESS, FRENCH, "Échecs");
        register(CHESS, GERMAN, "Schach");
        register(CHESS, INDONESIAN, "Catur");
        register(CHESS, ITALIAN, "Scacchi");
        register(CHESS, JAPANESE, "チェス");
        register(CHESS, RUSSIAN, "Шахматы");
        register(CHESS, SPANISH, "Ajedrez");
        register(CHESS, VIETNAMESE, "Cờ Vua");
        register(CHESS, TURKISH, "Satranç");
        register(CHESS, THAI, "หมากรุกสากล");
        register(CHESS, CHINESE, "国际象棋");
        register(CHESS, TAIWAN, "國際象棋");
        

        register(CHESS, KOREAN, "체스");
        register(CHESS, ARABIC, "شطرنج");
        register(CHESS, CZECH, "Šachy");
        register(CHESS, HUNGARIAN, "Sakk");
        register(CHESS, SLOVAK, "Šach");
        register(CHESS, SWEDISH, "Schack");
        register(CHESS, NORWAY, "Sjakk");
        register(CHESS, DANISH, "Skak");
        register(CHESS, POLISH, "Szachy");
        register(CHESS, UKRAINE, "Шахи");
        register(CHESS, KAZAKHSTAN, "Шахмат");

        register(CONNECT_FOUR, GERMAN, "4 Gewinnt");
        register(CONNECT_FOUR, ITALIAN, "Forza 4");
        register(CONNECT_FOUR, SPANISH, "4 en Raya");
        register(CONNECT_FOUR, FRENCH, "Puissance 4");
        register(CONNECT_FOUR, AMERICAN, "4 in a Row");
        register(CONNECT_FOUR, JAPANESE, "四目並べ");
        register(CONNECT_FOUR, KOREAN, "커넥트포");
        register(CONNECT_FOUR, CHINESE, "屏风式四子棋");
        register(CONNECT_FOUR, TAIWAN, "屏風式四子棋");
        register(CONNECT_FOUR, VIETNAMESE, "Cờ Thả");
        register(CONNECT_FOUR, DUTCH, "4 op n rij");
        register(CONNECT_FOUR, BRAZILIAN, "Lig 4");
        register(CONNECT_FOUR, ARABIC, "الأربعة تربح");
        register(CONNECT_FOUR, HUNGARIAN, "4 egy sorban");
        register(CONNECT_FOUR, SWEDISH, "Fyra i rad");
        register(CONNECT_FOUR, RUSSIAN, "Четыре в ряд");
        register(CONNECT_FOUR, POLISH, "Czwórki");
        register(CONNECT_FOUR, DANISH, "4 på stribe");


        // GOMOKU has no GERMAN entry, so lookupName(GOMOKU, GERMAN) falls back to "Gomoku".
        register(GOMOKU, JAPANESE, "五目並べ");
        register(GOMOKU, VIETNAMESE, "Cờ Caro");
        register(GOMOKU, KOREAN, "오목");
        register(GOMOKU, CHINESE, "五子棋");
        register(GOMOKU, TAIWAN, "五子棋");
        register(GOMOKU, AMERICAN, "Gomoku");
        register(GOMOKU, CZECH, "Piškvorky");
        register(GOMOKU, SLOVAK, "Piškvorky");
        register(GOMOKU, HUNGARIAN, "Amőba");

                

        // SUDOKU_MINI and SUDOKU are separate keys, so a region listed for one does not cover the
        // other.
        register(SUDOKU_MINI, KOREAN, "스도쿠 4x4");
        register(SUDOKU_MINI, JAPANESE, "数独 4x4");
        register(SUDOKU_MINI, AMERICAN, "Sudoku 4x4");
        register(SUDOKU_MINI, RUSSIAN, "Судоку 4x4");
        register(SUDOKU_MINI, TAIWAN, "數獨 4x4");
        register(SUDOKU_MINI, CHINESE, "数独 4x4");
        register(SUDOKU_MINI, THAI, "ซูโดกุ 4x4");

        register(TICTACTOE4, AMERICAN, "Tic-Tac-Toe 4x4");
        register(TICTACTOE4, SPANISH, "Tres en línea 4x4");
        register(TICTACTOE4, RUSSIAN, "Крестики-нолики 4x4");
        register(TICTACTOE4, CHINESE, "井字棋 4x4");
        register(TICTACTOE4, TAIWAN, "井字棋 4x4");
        register(TICTACTOE4, JAPANESE, "三目並べ 4x4");
        register(TICTACTOE4, THAI, "โอเอกซ์ 4x4");
        register(TICTACTOE4, ITALIAN, "Tris 4x4");
        register(TICTACTOE4, BRAZILIAN, "Jogo Da Velha 4x4");
        register(TICTACTOE4, KOREAN, "틱택토 4x4");


        register(LPLUS, AMERICAN, "Fruit Puzzle");
        register(LPLUS, GERMAN, "Obst-Puzzle");
        register(LPLUS, ITALIAN, "Puzzle di frutta");
        register(LPLUS, JAPANESE, "フルーツパズル");
        register(LPLUS, KOREAN, "과일 퍼즐");
        register(LPLUS, BRAZILIAN, "Fruit Puzzle");
        register(LPLUS, RUSSIAN, "Фрукты");
        register(LPLUS, SPANISH, "Fruta");
        register(LPLUS, VIETNAMESE, "Trò chơi hoa quả");

        register(TICTACTOE, AMERICAN, "Tic-Tac-Toe");
        register(TICTACTOE, SPANISH, "Tres en línea");
        register(TICTACTOE, RUSSIAN, "Крестики-нолики");
        register(TICTACTOE, CHINESE, "井字棋");
        register(TICTACTOE, TAIWAN, "井字棋");
        register(TICTACTOE, JAPANESE, "三目並べ");
        register(TICTACTOE, THAI, "โอเอกซ์");
        register(TICTACTOE, ITALIAN, "Tris");
        register(TICTACTOE, BRAZILIAN, "Jogo Da Velha");
        register(TICTACTOE, KOREAN, "틱택토");

        register(LINES, RUSSIAN, "Линии 98");
        register(LINES, AMERICAN, "Lines 98");
        register(LINES, VIETNAMESE, "Lines 98");
        register(LINES, JAPANESE, "彩線パズル");
        register(LINES, KOREAN, "무지개 연결");
        register(LINES, GERMAN, "Farbenpfad");
        register(LINES, ITALIAN, "Linee Luminose");
        register(LINES, BRAZILIAN, "Traços Vivos");
        register(LINES, FRENCH, "Trait de Couleurs");
        register(LINES, DUTCH, "Kleurbanen");
        register(LINES, CZECH, "Barevné Cesty");
        register(LINES, SLOVAK, "Farebné Trate");
        register(LINES, CHINESE, "彩线连连");
        register(LINES, TAIWAN, "彩線連連");
        register(LINES, INDONESIAN, "Lintasan Ceria");
        register(LINES, ARABIC, "سلاسل الألوان");
        register(LINES, SPANISH, "ColoLíneas");
        register(LINES, HUNGARIAN, "Színpályák");
        register(LINES, SWEDISH, "FärgLed");
        register(LINES, NORWAY, "FargeLinjer");
        
        register(REVERSI, JAPANESE, "オセロ");
        register(REVERSI, THAI, "โอเทลโล่");
        register(REVERSI, AMERICAN, "Reversi");
        register(REVERSI, CHINESE, "黑白棋");
        register(REVERSI, TAIWAN, "黑白棋");
        register(REVERSI, KOREAN, "오델로");
        register(REVERSI, RUSSIAN, "Реверси");
        register(REVERSI, VIETNAMESE, "Cờ Othello");

        register(MINESWEEPER, SPANISH, "Buscaminas");
        register(MINESWEEPER, KOREAN, "지뢰 찾기");
        register(MINESWEEPER, AMERICAN, "Minesweeper");
        register(MINESWEEPER, RUSSIAN, "Сапёр");
        register(MINESWEEPER, JAPANESE, "マインスイーパ");
        register(MINESWEEPER, FRENCH, "Démineur");
        register(MINESWEEPER, ITALIAN, "Campo Minato");
        register(MINESWEEPER, POLISH, "Saper");
        register(MINESWEEPER, DANISH, "Minestryger");
        register(MINESWEEPER, VIETNAMESE, "Dò Mìn");
        register(MINESWEEPER, BRAZILIAN, "Campo Minado");
        register(MINESWEEPER, TURKISH, "Mayın Tarlası");
        register(MINESWEEPER, DUTCH, "Mijnenveger");
        register(MINESWEEPER, SWEDISH, "Minröj");
        register(MINESWEEPER, CHINESE, "踩地雷");
        register(MINESWEEPER, THAI, "ไมน์สวีปเปอร์");
        register(MINESWEEPER, TAIWAN, "踩地雷");
        register(MINESWEEPER, ARABIC, "كانسة الألغام");

        register(XIANGQI, VIETNAMESE, "Cờ Tướng");
        register(XIANGQI, TAIWAN, "象棋");
        register(XIANGQI, CHINESE, "象棋");
        register(XIANGQI, AMERICAN, "Chinese Chess");
        register(XIANGQI, JAPANESE, "中国象棋");
        register(XIANGQI, KOREAN, "샹치");
       
        register(SHOGI, AMERICAN, "Shogi");
        register(SHOGI, JAPANESE, "将棋");
        register(SHOGI, VIETNAMESE, "Cờ Shogi");
        register(SHOGI, RUSSIAN, "Сёги");
        register(SHOGI, CHINESE, "日本将棋");
        register(SHOGI, KOREAN, "쇼기");


        // CAMBODIAN appears only here, so any other game asked for in CAMBODIAN falls back to its
        // AMERICAN title.
        register(LANDAZO, AMERICAN, "Landazo");
        register(LANDAZO, THAI, "หมากรุกไทย");
        register(LANDAZO, JAPANESE, "マークルック");
        register(LANDAZO, KOREAN, "막룩");
        register(LANDAZO, CHINESE, "泰國象棋");
        register(LANDAZO, RUSSIAN, "Макрук");
        register(LANDAZO, CAMBODIAN, "អុកចត្រង្គ");

        register(JANGGI, AMERICAN, "Janggi");
        register(JANGGI, KOREAN, "장기");
        register(JANGGI, CHINESE, "韓國將棋");
        register(JANGGI, JAPANESE, "チャンギ");
        register(JANGGI, RUSSIAN, "Чанги");

        register(WEIQI, AMERICAN, "Go");
        register(WEIQI, VIETNAMESE, "Cờ Vây");
        register(WEIQI, KOREAN, "바둑");
        register(WEIQI, JAPANESE, "囲碁");
        register(WEIQI, CHINESE, "围棋");
        register(WEIQI, TAIWAN, "围棋");
        register(WEIQI, RUSSIAN, "Го");


        // SUDOKU entries are split into two blocks. The split changes nothing, because each pair
        // is its own key.
        register(SUDOKU, KOREAN, "스도쿠");
        register(SUDOKU, JAPANESE, "数独");
        register(SUDOKU, AMERICAN, "Sudoku");
        register(SUDOKU, RUSSIAN, "Судоку");

        register(SUDOKU, TAIWAN, "數獨");
        register(SUDOKU, CHINESE, "数独");
        register(SUDOKU, THAI, "ซูโดกุ");


        // TZFE has only this entry, so lookupName(TZFE, r) returns "2048" for other regions
        // through the fallback.
        register(TZFE, AMERICAN, "2048");

        register(SOLITAIRE, SPANISH, "Solitario");
        register(SOLITAIRE, KOREAN, "카드놀이");
        register(SOLITAIRE, RUSSIAN, "Косынка");
        register(SOLITAIRE, JAPANESE, "ソリティア");
        register(SOLITAIRE, ITALIAN, "Solitario");
        register(SOLITAIRE, VIETNAMESE, "Xếp Bài");
        register(SOLITAIRE, GERMAN, "Solitär");
        register(SOLITAIRE, AMERICAN, "Solitaire");
        register(SOLITAIRE, DUTCH, "Patiencespel");
        register(SOLITAIRE, BRAZILIAN, "Paciência");
        register(SOLITAIRE, CHINESE, "纸牌");
        register(SOLITAIRE, TAIWAN, "紙牌");

        register(FREECELL, AMERICAN, "FreeCell");
        register(FREECELL, KOREAN, "프리셀");
        register(FREECELL, JAPANESE, "フリーセル");
        register(FREECELL, RUSSIAN, "Свободная ячейка");
        register(FREECELL, CHINESE, "新接龙");
        register(FREECELL, TAIWAN, "新接龍");
    }

    /**
     * Stores the name under a new SettingsPair key. A second call for the same game and region
     * replaces the earlier title, because HashMap.put overwrites. Being final, it cannot be
     * overridden, so a subclass cannot change what the constructor registers.
     */
    public final void register(GameApp type, Region locale, String name) {
        SettingsPair sp = new SettingsPair(type, locale);
        names.put(sp, name);
    }

    /**
     * Falls back to the American name when the region has none; throws if that is missing too.
     */
    public String lookupName (GameApp type, Region locale) {
        // Builds a fresh key for the query, so the hit depends on SettingsPair equality rather
        // than object identity.
        SettingsPair sp = new SettingsPair(type, locale);
        String res = names.get(sp);
        // Null from get means the pair is absent. Recursion goes at most one level deep, because
        // the second call uses AMERICAN, which either finds a title or throws.
        if (res == null) {
            // Ends the recursion, since a missing AMERICAN title has no further fallback. The
            // message embeds the game through GameApp.toString, for example "Onet".
            if (locale == AMERICAN) {
                throw (new RuntimeException("Lookup app name" +
                                            " for type = " + type +
                                            " locale = " + locale +
                                            " . NOT FOUND"));
            }
            // Example: (CHESS, KAZAKHSTAN) hits directly, while (GOMOKU, GERMAN) misses, recurses
            // once and returns "Gomoku".
            return lookupName (type, Region.AMERICAN);
        }
        return res;
    }


}
