/*
 * Builds a fixed catalog of AdConfig records, one per game, platform and region variant, and looks
 * entries up by those three values. A static initializer creates each AdConfig.Builder through an
 * AdConfig factory method and then sets per-entry fields such as hint, label, prefix, settings and
 * tags. It passes the twelve chess and gomoku builders and a 126-slot array to Config.of to form
 * builders. It then wraps each element that list yields in a new AdConfig, in iteration order, to
 * form games. The apply* helpers add one rule tag to a builder, and find scans games for the first
 * entry matching a game, region and platform.
 */
package app.adconfig;

import androidx.lifecycle.n_2;

import collect.Config;

import device.Platform;

import java.util.ArrayList;
import java.util.List;

import rules.RuleTags;

/**
 * Has only static members. Both lists are filled once during class initialization, so an exception
 * thrown anywhere in the static block surfaces as an ExceptionInInitializerError the first time
 * the class is used.
 */
public final class GameCatalog {

  /**
   * The result of Config.of over the twelve named builders and the rest array. games is derived
   * from it, one AdConfig per element it yields.
   */
  public static final List<AdConfig.Builder> builders;

  /**
   * Filled in the same iteration order as builders, so an entry's position here follows its
   * position there. find searches this list, not builders. It is a plain ArrayList, so code
   * outside this class can still add or remove entries.
   */
  public static final List<AdConfig> games;

  static {
    /* Chess */
    AdConfig.Builder chessAmazon = AdConfig.forAmazon(GameApp.CHESS);
    // The chess builders are kept in separate locals because each one is passed to Config.of
    // individually, ahead of the rest array. This hint string is also used unchanged by the plain
    // Google and Google Instant chess builders.
    chessAmazon.hint = "ca-app-pub-0000000000000000~0000000001";
    AdConfig.Builder chessGoogle = AdConfig.forGoogle(GameApp.CHESS);
    chessGoogle.prefix = "gamechess";
    chessGoogle.hint = "ca-app-pub-0000000000000000~0000000001";
    chessGoogle.label = "chessru";
    // A second Google chess builder, told apart from the first by the name given to
    // forGoogleWithName, its own hint and label, and the extra chessEasy tag.
    AdConfig.Builder chessEasyGoogle =
        AdConfig.forGoogleWithName(GameApp.CHESS, "easychess");
    chessEasyGoogle.prefix = "gamechess";
    chessEasyGoogle.hint = "ca-app-pub-0000000000000000~0000000002";
    chessEasyGoogle.label = "chess.easy";
    chessEasyGoogle.addTags("chessEasy");
    // Repeats the plain Google chess builder's prefix, hint and label field for field, so a change
    // to one of the two must be copied to the other or they diverge.
    AdConfig.Builder chessInstant = AdConfig.forGoogleInstant(GameApp.CHESS);
    chessInstant.prefix = "gamechess";
    chessInstant.hint = "ca-app-pub-0000000000000000~0000000001";
    chessInstant.label = "chessru";
    AdConfig.Builder chessIos = AdConfig.forIos(GameApp.CHESS);
    chessIos.hint = "ca-app-pub-0000000000000000~0000000003";
    chessIos.label = "chessfreephone.ru";
    // The third argument is passed as null. Only the hint is set afterwards, so every other field
    // keeps whatever forIosRegion gives it.
    AdConfig.Builder chessIosChinese =
        AdConfig.forIosRegion(GameApp.CHESS, Region.CHINESE, null);
    chessIosChinese.hint = "ca-app-pub-0000000000000000~0000000004";
    AdConfig.Builder chessEasyIos = AdConfig.forIosNamed(GameApp.CHESS, "easychess");
    chessEasyIos.hint = "ca-app-pub-0000000000000000~0000000005";
    chessEasyIos.label = "chessfreephone";
    chessEasyIos.addTags("chessEasy");
    // The HTML and OSX chess builders are stored exactly as their factories return them, with no
    // field assigned afterwards.
    AdConfig.Builder chessHtml = AdConfig.forHtml(GameApp.CHESS);
    AdConfig.Builder chessOsx = AdConfig.forOsxBackgroundPack(GameApp.CHESS, "Chess™");
    /* Gomoku */
    AdConfig.Builder caroGoogle = AdConfig.forGoogleWithName(GameApp.GOMOKU, "caro");
    // The two caro builders pair the caroviet prefix with applyGomokuRulesA, while the omok
    // builders further down pair omok with applyGomokuRulesB. No gomoku builder receives both
    // helpers.
    caroGoogle.prefix = "caroviet";
    applyGomokuRulesA(caroGoogle);
    caroGoogle.hint = "ca-app-pub-0000000000000000~0000000006";
    caroGoogle.label = "gomokuvn";
    AdConfig.Builder caroIos = AdConfig.forIosNamed(GameApp.GOMOKU, "caro");
    caroIos.prefix = "caroviet";
    applyGomokuRulesA(caroIos);
    caroIos.hint = "ca-app-pub-0000000000000000~0000000007";
    caroIos.label = "carofree.2";
    AdConfig.Builder gomokuIos = AdConfig.forIos(GameApp.GOMOKU);
    gomokuIos.prefix = "omok";
    applyGomokuRulesB(gomokuIos);
    gomokuIos.hint = "ca-app-pub-0000000000000000~0000000008";
    gomokuIos.label = "iosgomokufree.kr";
    // Holds every builder after the first twelve. Its length must equal the highest index written
    // plus one. Writing index 126 or higher throws ArrayIndexOutOfBoundsException during class
    // initialization, and any slot left unwritten stays null and is still handed to Config.of.
    AdConfig.Builder[] rest = new AdConfig.Builder[126];
    // From here on a single local, builder, is reused. Each entry must be fully configured before
    // the local is reassigned, because any assignment made after the reassignment lands on the
    // next entry instead.
    AdConfig.Builder builder = AdConfig.forIosRegion(GameApp.GOMOKU, Region.CHINESE, null);
    builder.prefix = "omok";
    applyGomokuRulesB(builder);
    builder.hint = "ca-app-pub-0000000000000000~0000000009";
    // This Chinese-region iOS entry is the only gomoku builder given this extra tag on top of the
    // applyGomokuRulesB tag.
    builder.addTags("firebaseGomokuChineseIOS");
    builder.label = "iosgomokufree.cn";
    rest[0] = builder;
    builder = AdConfig.forIosNamed(GameApp.GOMOKU, "easygomoku");
    builder.hint = "ca-app-pub-0000000000000000~0000000010";
    builder.label = "iosgomokufree.jp";
    // Repeats inline the pattern of the apply* helpers: pass the context comparison to n_2.s, then
    // add a tag. The tag here is $_NORENJU, which no helper adds.
    n_2.s(builder.context == GameApp.GOMOKU);
    builder.addTags(RuleTags.$_NORENJU);
    rest[1] = builder;
    builder = AdConfig.forIosNamed(GameApp.GOMOKU, "easycaro");
    builder.hint = "ca-app-pub-0000000000000000~0000000011";
    // Adds a display name for Region.AMERICAN to this builder only. No other builder here touches
    // regionNames.
    builder.regionNames.put(Region.AMERICAN, "Caro");
    builder.label = "carofree";
    n_2.s(builder.context == GameApp.GOMOKU);
    // As in the entry above, the rule tag is added inline, here $_CARO, instead of through a
    // helper.
    builder.addTags(RuleTags.$_CARO);
    rest[2] = builder;
    // Made with create, so region WORLDWIDE and platform GOOGLE_INSTANT are explicit.
    // applyAllRegions runs before name, prefix, tag and hint are set. The prefix, hint and label
    // end up equal to those of caroGoogle.
    builder = AdConfig.create(GameApp.GOMOKU, Region.WORLDWIDE, Platform.GOOGLE_INSTANT);
    AdConfig.applyAllRegions(builder);
    builder.name = "caro";
    builder.prefix = "caroviet";
    applyGomokuRulesA(builder);
    builder.hint = "ca-app-pub-0000000000000000~0000000006";
    builder.label = "gomokuvn";
    rest[3] = builder;
    builder = AdConfig.forGoogle(GameApp.GOMOKU);
    // The Google and Google Instant omok builders (this one and the next) share hint, label and
    // prefix, and both use applyGomokuRulesB.
    builder.hint = "ca-app-pub-0000000000000000~0000000012";
    builder.label = "gomokukr";
    builder.prefix = "omok";
    applyGomokuRulesB(builder);
    rest[4] = builder;
    builder = AdConfig.forGoogleInstant(GameApp.GOMOKU);
    builder.hint = "ca-app-pub-0000000000000000~0000000012";
    builder.label = "gomokukr";
    builder.prefix = "omok";
    applyGomokuRulesB(builder);
    rest[5] = builder;
    // A Vietnamese-region HTML entry tagged through applyGomokuRulesA. The forHtml entry just
    // below uses applyGomokuRulesB instead, so the two gomoku HTML builders differ in both region
    // and rule tag.
    builder = AdConfig.create(GameApp.GOMOKU, Region.VIETNAMESE, Platform.HTML);
    applyGomokuRulesA(builder);
    rest[6] = builder;
    builder = AdConfig.forHtml(GameApp.GOMOKU);
    applyGomokuRulesB(builder);
    rest[7] = builder;
    builder = AdConfig.forOsxBackgroundPack(GameApp.GOMOKU, "Gomoku™");
    applyGomokuRulesB(builder);
    rest[8] = builder;
    builder = AdConfig.forAmazon(GameApp.GOMOKU);
    applyGomokuRulesB(builder);
    rest[9] = builder;
    /* Tic-tac-toe */
    rest[10] = AdConfig.forHtml(GameApp.TICTACTOE);
    // Entries that need no field assignments are stored directly from the factory call, without
    // going through the local.
    rest[11] = AdConfig.forOsxBackgroundPack(GameApp.TICTACTOE, "Tic-Tac-Toe™");
    builder = AdConfig.forIos(GameApp.TICTACTOE);
    builder.hint = "ca-app-pub-0000000000000000~0000000013";
    rest[12] = builder;
    builder = AdConfig.forGoogle(GameApp.TICTACTOE);
    builder.hint = "ca-app-pub-0000000000000000~0000000014";
    rest[13] = builder;
    rest[14] = AdConfig.forAmazon(GameApp.TICTACTOE);
    /* Tic-tac-toe 4 */
    rest[15] = AdConfig.forHtml(GameApp.TICTACTOE4);
    builder = AdConfig.forOsxBackgroundPack(GameApp.TICTACTOE4, "UXO");
    // The TICTACTOE4 builders for OSX, iOS and Amazon all use the label uxo. The Google builder
    // uses tictactoe4.
    builder.label = "uxo";
    rest[16] = builder;
    builder = AdConfig.forIos(GameApp.TICTACTOE4);
    builder.label = "uxo";
    builder.hint = "ca-app-pub-0000000000000000~0000000015";
    rest[17] = builder;
    builder = AdConfig.forGoogle(GameApp.TICTACTOE4);
    builder.label = "tictactoe4";
    builder.hint = "ca-app-pub-0000000000000000~0000000016";
    rest[18] = builder;
    builder = AdConfig.forAmazon(GameApp.TICTACTOE4);
    builder.label = "uxo";
    rest[19] = builder;
    /* L+ */
    rest[20] = AdConfig.forGoogle(GameApp.LPLUS);
    // L+ gets only Google, OSX and iOS entries. No HTML or Amazon builder is created for it.
    rest[21] = AdConfig.forOsxBackgroundPack(GameApp.LPLUS, "Fruit");
    builder = AdConfig.forIos(GameApp.LPLUS);
    builder.label = "fruit";
    builder.hint = "ca-app-pub-0000000000000000~0000000017";
    rest[22] = builder;
    /* Four */
    rest[23] = AdConfig.forHtml(GameApp.SUDOKU_MINI);
    // These entries are created for GameApp.SUDOKU_MINI, while their pack name and label are four.
    builder = AdConfig.forOsxBackgroundPack(GameApp.SUDOKU_MINI, "Four");
    builder.label = "four";
    rest[24] = builder;
    builder = AdConfig.forIos(GameApp.SUDOKU_MINI);
    builder.hint = "ca-app-pub-0000000000000000~0000000018";
    builder.label = "four";
    rest[25] = builder;
    builder = AdConfig.forGoogle(GameApp.SUDOKU_MINI);
    builder.label = "four";
    rest[26] = builder;
    rest[27] = AdConfig.forAmazon(GameApp.SUDOKU_MINI);
    /* Xiangqi */
    builder = AdConfig.forIos(GameApp.XIANGQI);
    // Of the Xiangqi builders, only the Google one sets a prefix. The iOS one sets only a hint and
    // label, and the HTML, OSX and Amazon ones set nothing.
    builder.hint = "ca-app-pub-0000000000000000~0000000019";
    builder.label = "chinesechessfree";
    rest[28] = builder;
    builder = AdConfig.forGoogle(GameApp.XIANGQI);
    builder.hint = "ca-app-pub-0000000000000000~0000000020";
    builder.prefix = "xiangqi";
    builder.label = "xiangqivn";
    rest[29] = builder;
    rest[30] = AdConfig.forHtml(GameApp.XIANGQI);
    rest[31] = AdConfig.forOsxBackgroundPack(GameApp.XIANGQI, "ChineseChess™");
    rest[32] = AdConfig.forAmazon(GameApp.XIANGQI);
    /* Janggi */
    rest[33] = AdConfig.forOsxBackgroundPack(GameApp.JANGGI, "Janggi™");
    // This block and the Weiqi, Shogi and Landazo blocks after it share one shape. Each has an OSX
    // pack entry, Google and iOS entries that set only a hint, and an HTML entry, with no Amazon
    // entry.
    builder = AdConfig.forGoogle(GameApp.JANGGI);
    builder.hint = "ca-app-pub-0000000000000000~0000000021";
    rest[34] = builder;
    builder = AdConfig.forIos(GameApp.JANGGI);
    builder.hint = "ca-app-pub-0000000000000000~0000000022";
    rest[35] = builder;
    rest[36] = AdConfig.forHtml(GameApp.JANGGI);
    /* Weiqi */
    rest[37] = AdConfig.forOsxBackgroundPack(GameApp.WEIQI, "Go™");
    builder = AdConfig.forIos(GameApp.WEIQI);
    builder.hint = "ca-app-pub-0000000000000000~0000000023";
    rest[38] = builder;
    builder = AdConfig.forGoogle(GameApp.WEIQI);
    builder.hint = "ca-app-pub-0000000000000000~0000000024";
    rest[39] = builder;
    rest[40] = AdConfig.forHtml(GameApp.WEIQI);
    /* Shogi */
    rest[41] = AdConfig.forOsxBackgroundPack(GameApp.SHOGI, "Shogi™");
    builder = AdConfig.forGoogle(GameApp.SHOGI);
    builder.hint = "ca-app-pub-0000000000000000~0000000025";
    rest[42] = builder;
    builder = AdConfig.forIos(GameApp.SHOGI);
    builder.hint = "ca-app-pub-0000000000000000~0000000026";
    rest[43] = builder;
    rest[44] = AdConfig.forHtml(GameApp.SHOGI);
    /* Landazo */
    rest[45] = AdConfig.forOsxBackgroundPack(GameApp.LANDAZO, "Landazo™");
    builder = AdConfig.forGoogle(GameApp.LANDAZO);
    builder.hint = "ca-app-pub-0000000000000000~0000000027";
    rest[46] = builder;
    builder = AdConfig.forIos(GameApp.LANDAZO);
    builder.hint = "ca-app-pub-0000000000000000~0000000028";
    rest[47] = builder;
    rest[48] = AdConfig.forHtml(GameApp.LANDAZO);
    /* Lines */
    builder = AdConfig.forIos(GameApp.LINES);
    // The Google and Google Instant Lines builders below share hint, prefix and label. This iOS
    // builder has its own hint and label.
    builder.hint = "ca-app-pub-0000000000000000~0000000029";
    builder.label = "colorlinesnewfree.ww";
    rest[49] = builder;
    builder = AdConfig.forGoogle(GameApp.LINES);
    builder.hint = "ca-app-pub-0000000000000000~0000000030";
    builder.prefix = "lines";
    builder.label = "linesru";
    rest[50] = builder;
    builder = AdConfig.forGoogleInstant(GameApp.LINES);
    builder.hint = "ca-app-pub-0000000000000000~0000000030";
    builder.prefix = "lines";
    builder.label = "linesru";
    rest[51] = builder;
    rest[52] = AdConfig.forOsxBackgroundPack(GameApp.LINES, "Line98™");
    rest[53] = AdConfig.forHtml(GameApp.LINES);
    rest[54] = AdConfig.forAmazon(GameApp.LINES);
    /* Reversi */
    builder = AdConfig.forHtml(GameApp.REVERSI);
    // Every Reversi builder in this block goes through applyReversiRules, whatever its platform.
    applyReversiRules(builder);
    rest[55] = builder;
    builder = AdConfig.forOsxBackgroundPack(GameApp.REVERSI, "Reversi™");
    applyReversiRules(builder);
    rest[56] = builder;
    builder = AdConfig.forAmazon(GameApp.REVERSI);
    applyReversiRules(builder);
    rest[57] = builder;
    builder = AdConfig.forIos(GameApp.REVERSI);
    builder.hint = "ca-app-pub-0000000000000000~0000000031";
    builder.label = "iosreversifree.jp";
    applyReversiRules(builder);
    rest[58] = builder;
    builder = AdConfig.forIosNamed(GameApp.REVERSI, "easyreversi");
    builder.hint = "ca-app-pub-0000000000000000~0000000032";
    builder.label = "iosreversiefree.jp";
    applyReversiRules(builder);
    // Only the easyreversi iOS variant adds reversiEasy on top of the rule tag.
    builder.addTags("reversiEasy");
    rest[59] = builder;
    builder = AdConfig.forGoogle(GameApp.REVERSI);
    builder.hint = "ca-app-pub-0000000000000000~0000000033";
    builder.label = "reversijp";
    applyReversiRules(builder);
    rest[60] = builder;
    /* Checkers */
    builder = AdConfig.forRegion(GameApp.CHECKERS, Region.AMERICAN);
    // Each checkers entry pairs a Region with a GameType in settings and exactly one of the three
    // checkers rule helpers. In this block, CHECKERS_INTL entries (French and Dutch regions)
    // always use applyCheckersRulesA. applyCheckersRulesB appears only on Spanish and Italian
    // regions, and the Spanish iOS entry uses applyCheckersRulesC instead.
    applyCheckersRulesC(builder);
    builder.settings = GameType.CHECKERS_AMERICAN;
    // forRegion takes no platform argument, so the OSX-style background pack is assigned as a
    // field here. The German and Russian entries that follow do the same after create with
    // Platform.OSX.
    builder.backgroundPack = "Checkers™";
    rest[61] = builder;
    builder = AdConfig.create(GameApp.CHECKERS, Region.GERMAN, Platform.OSX);
    applyCheckersRulesC(builder);
    builder.settings = GameType.CHECKERS_GERMAN;
    builder.backgroundPack = "Dame™";
    rest[62] = builder;
    builder = AdConfig.create(GameApp.CHECKERS, Region.RUSSIAN, Platform.OSX);
    applyCheckersRulesC(builder);
    builder.settings = GameType.CHECKERS_RUSSIAN;
    builder.backgroundPack = "Шашки™";
    rest[63] = builder;
    builder = AdConfig.create(GameApp.CHECKERS, Region.RUSSIAN, Platform.GOOGLE);
    // applyDefaults receives the builder's own defaults field. Among the Google checkers entries,
    // only the Russian, Thai, Spanish, Italian, French and Dutch ones call it. The American,
    // Brazilian and German Google entries do not.
    builder.applyDefaults(builder.defaults);
    builder.hint = "ca-app-pub-0000000000000000~0000000034";
    builder.settings = GameType.CHECKERS_RUSSIAN;
    applyCheckersRulesC(builder);
    rest[64] = builder;
    builder = AdConfig.forIosRegion(GameApp.CHECKERS, Region.RUSSIAN, null);
    builder.hint = "ca-app-pub-0000000000000000~0000000035";
    builder.settings = GameType.CHECKERS_RUSSIAN;
    applyCheckersRulesC(builder);
    // addTags takes several tags in one call. Each regional iOS checkers entry in this block gets
    // exactly two tags naming its region.
    builder.addTags("firebaseCheckersRussianIOS", "checkersRussian");
    builder.label = "ioscheckersfree.ru";
    rest[65] = builder;
    builder = AdConfig.forIosRegion(GameApp.CHECKERS, Region.FRENCH, null);
    builder.hint = "ca-app-pub-0000000000000000~0000000036";
    builder.settings = GameType.CHECKERS_INTL;
    applyCheckersRulesA(builder);
    builder.addTags("firebaseCheckersFrenchIOS", "checkersFrench");
    builder.label = "ioscheckersfree.fr";
    rest[66] = builder;
    builder = AdConfig.forIosRegion(GameApp.CHECKERS, Region.THAI, null);
    builder.hint = "ca-app-pub-0000000000000000~0000000037";
    builder.settings = GameType.CHECKERS_THAI;
    applyCheckersRulesC(builder);
    builder.addTags("firebaseCheckersThaiIOS", "checkersThai");
    builder.label = "ioscheckersfree2.th";
    rest[67] = builder;
    builder = AdConfig.forIosRegion(GameApp.CHECKERS, Region.AMERICAN, null);
    builder.hint = "ca-app-pub-0000000000000000~0000000038";
    builder.settings = GameType.CHECKERS_AMERICAN;
    applyCheckersRulesC(builder);
    builder.addTags("firebaseCheckersAmericanIOS", "checkersAmerican");
    builder.label = "us.checkers";
    rest[68] = builder;
    builder = AdConfig.create(GameApp.CHECKERS, Region.THAI, Platform.GOOGLE);
    builder.applyDefaults(builder.defaults);
    builder.hint = "ca-app-pub-0000000000000000~0000000039";
    builder.label = "thai.checkers";
    builder.settings = GameType.CHECKERS_THAI;
    applyCheckersRulesC(builder);
    builder.addTags("checkersThai");
    rest[69] = builder;
    builder = AdConfig.create(GameApp.CHECKERS, Region.SPANISH, Platform.GOOGLE);
    builder.applyDefaults(builder.defaults);
    builder.settings = GameType.CHECKERS_SPANISH;
    applyCheckersRulesB(builder);
    rest[70] = builder;
    builder = AdConfig.create(GameApp.CHECKERS, Region.SPANISH, Platform.AMAZON);
    builder.settings = GameType.CHECKERS_SPANISH;
    applyCheckersRulesB(builder);
    rest[71] = builder;
    builder = AdConfig.create(GameApp.CHECKERS, Region.AMERICAN, Platform.GOOGLE);
    // Shares the label us.checkers with the American iOS entry above.
    builder.label = "us.checkers";
    builder.hint = "ca-app-pub-0000000000000000~0000000040";
    builder.settings = GameType.CHECKERS_AMERICAN;
    applyCheckersRulesC(builder);
    builder.addTags("checkersAmerican");
    rest[72] = builder;
    builder = AdConfig.create(GameApp.CHECKERS, Region.AMERICAN, Platform.AMAZON);
    // The Amazon and HTML American entries set settings and a rule tag but no hint or label.
    applyCheckersRulesC(builder);
    builder.settings = GameType.CHECKERS_AMERICAN;
    rest[73] = builder;
    builder = AdConfig.create(GameApp.CHECKERS, Region.AMERICAN, Platform.HTML);
    builder.settings = GameType.CHECKERS_AMERICAN;
    applyCheckersRulesC(builder);
    rest[74] = builder;
    builder = AdConfig.create(GameApp.CHECKERS, Region.ITALIAN, Platform.HTML);
    // From here through the Thai HTML entry, each region's HTML builder sets only settings and one
    // rule helper.
    builder.settings = GameType.CHECKERS_ITALIAN;
    applyCheckersRulesB(builder);
    rest[75] = builder;
    builder = AdConfig.create(GameApp.CHECKERS, Region.RUSSIAN, Platform.HTML);
    builder.settings = GameType.CHECKERS_RUSSIAN;
    applyCheckersRulesC(builder);
    rest[76] = builder;
    builder = AdConfig.create(GameApp.CHECKERS, Region.SPANISH, Platform.HTML);
    builder.settings = GameType.CHECKERS_SPANISH;
    applyCheckersRulesB(builder);
    rest[77] = builder;
    builder = AdConfig.create(GameApp.CHECKERS, Region.BRAZILIAN, Platform.HTML);
    builder.settings = GameType.CHECKERS_BRAZILIAN;
    applyCheckersRulesC(builder);
    rest[78] = builder;
    builder = AdConfig.create(GameApp.CHECKERS, Region.FRENCH, Platform.HTML);
    builder.settings = GameType.CHECKERS_INTL;
    applyCheckersRulesA(builder);
    rest[79] = builder;
    builder = AdConfig.create(GameApp.CHECKERS, Region.GERMAN, Platform.HTML);
    builder.settings = GameType.CHECKERS_GERMAN;
    applyCheckersRulesC(builder);
    rest[80] = builder;
    builder = AdConfig.create(GameApp.CHECKERS, Region.THAI, Platform.HTML);
    builder.settings = GameType.CHECKERS_THAI;
    applyCheckersRulesC(builder);
    rest[81] = builder;
    builder = AdConfig.create(GameApp.CHECKERS, Region.BRAZILIAN, Platform.GOOGLE);
    builder.settings = GameType.CHECKERS_BRAZILIAN;
    applyCheckersRulesC(builder);
    rest[82] = builder;
    builder = AdConfig.create(GameApp.CHECKERS, Region.ITALIAN, Platform.GOOGLE);
    builder.applyDefaults(builder.defaults);
    builder.settings = GameType.CHECKERS_ITALIAN;
    applyCheckersRulesB(builder);
    builder.hint = "ca-app-pub-0000000000000000~0000000041";
    rest[83] = builder;
    builder = AdConfig.forIosRegion(GameApp.CHECKERS, Region.ITALIAN, null);
    builder.settings = GameType.CHECKERS_ITALIAN;
    applyCheckersRulesB(builder);
    builder.hint = "ca-app-pub-0000000000000000~0000000042";
    builder.addTags("firebaseCheckersItalianIOS", "checkersItalian");
    builder.label = "dama.italiana";
    rest[84] = builder;
    builder = AdConfig.forIosRegion(GameApp.CHECKERS, Region.GERMAN, null);
    builder.settings = GameType.CHECKERS_GERMAN;
    applyCheckersRulesC(builder);
    builder.hint = "ca-app-pub-0000000000000000~0000000043";
    builder.addTags("firebaseCheckersGermanIOS", "checkersGerman");
    builder.label = "de.dame";
    rest[85] = builder;
    builder = AdConfig.forIosRegion(GameApp.CHECKERS, Region.SPANISH, null);
    builder.settings = GameType.CHECKERS_SPANISH;
    applyCheckersRulesC(builder);
    builder.hint = "ca-app-pub-0000000000000000~0000000044";
    builder.addTags("firebaseCheckersSpanishIOS", "checkersSpanish");
    builder.label = "es.damas";
    rest[86] = builder;
    builder = AdConfig.create(GameApp.CHECKERS, Region.GERMAN, Platform.GOOGLE);
    // Sets no hint and skips applyDefaults, unlike the French and Dutch Google entries that
    // follow.
    builder.settings = GameType.CHECKERS_GERMAN;
    applyCheckersRulesC(builder);
    rest[87] = builder;
    builder = AdConfig.create(GameApp.CHECKERS, Region.FRENCH, Platform.GOOGLE);
    builder.applyDefaults(builder.defaults);
    builder.settings = GameType.CHECKERS_INTL;
    applyCheckersRulesA(builder);
    rest[88] = builder;
    builder = AdConfig.create(GameApp.CHECKERS, Region.DUTCH, Platform.GOOGLE);
    builder.applyDefaults(builder.defaults);
    builder.settings = GameType.CHECKERS_INTL;
    applyCheckersRulesA(builder);
    rest[89] = builder;
    builder = AdConfig.forIosRegion(GameApp.CHECKERS, Region.DUTCH, null);
    // The Dutch iOS entry is the last checkers builder. Like the French iOS one, it uses
    // CHECKERS_INTL with applyCheckersRulesA.
    builder.hint = "ca-app-pub-0000000000000000~0000000045";
    builder.settings = GameType.CHECKERS_INTL;
    applyCheckersRulesA(builder);
    builder.addTags("firebaseCheckersDutchIOS", "checkersDutch");
    builder.label = "ioscheckersfree.nl";
    rest[90] = builder;
    /* Minesweeper */
    builder = AdConfig.forIos(GameApp.MINESWEEPER);
    // The Google and Google Instant Minesweeper builders below share hint and prefix. This iOS one
    // has its own hint and label.
    builder.hint = "ca-app-pub-0000000000000000~0000000046";
    builder.label = "iosminesweeperfree";
    rest[91] = builder;
    builder = AdConfig.forGoogle(GameApp.MINESWEEPER);
    builder.hint = "ca-app-pub-0000000000000000~0000000047";
    builder.prefix = "minesgame";
    rest[92] = builder;
    builder = AdConfig.forGoogleInstant(GameApp.MINESWEEPER);
    builder.hint = "ca-app-pub-0000000000000000~0000000047";
    builder.prefix = "minesgame";
    rest[93] = builder;
    rest[94] = AdConfig.forHtml(GameApp.MINESWEEPER);
    rest[95] = AdConfig.forOsxBackgroundPack(GameApp.MINESWEEPER, "Minesweeper™");
    rest[96] = AdConfig.forAmazon(GameApp.MINESWEEPER);
    /* Connect Four */
    builder = AdConfig.forIos(GameApp.CONNECT_FOUR);
    // Only the iOS and Google Connect Four builders get a hint and label, and only Google also
    // gets a prefix.
    builder.hint = "ca-app-pub-0000000000000000~0000000048";
    builder.label = "iosconnect4free";
    rest[97] = builder;
    builder = AdConfig.forGoogle(GameApp.CONNECT_FOUR);
    builder.prefix = "fourinarow";
    builder.hint = "ca-app-pub-0000000000000000~0000000049";
    builder.label = "connectfourde";
    rest[98] = builder;
    rest[99] = AdConfig.forAmazon(GameApp.CONNECT_FOUR);
    rest[100] = AdConfig.forHtml(GameApp.CONNECT_FOUR);
    rest[101] = AdConfig.forOsxBackgroundPack(GameApp.CONNECT_FOUR, "4InARow™");
    /* Sudoku */
    builder = AdConfig.forGoogle(GameApp.SUDOKU);
    // SUDOKU gets two builders from forOsxBackgroundPack, with the packs Sudoku++ and Sudoku™. If
    // both end up with the same region and platform, find can only ever return the one placed
    // earlier in games.
    builder.hint = "ca-app-pub-0000000000000000~0000000050";
    rest[102] = builder;
    rest[103] = AdConfig.forOsxBackgroundPack(GameApp.SUDOKU, "Sudoku++");
    rest[104] = AdConfig.forAmazon(GameApp.SUDOKU);
    builder = AdConfig.forOsxBackgroundPack(GameApp.SUDOKU, "Sudoku™");
    // The suffix and background tag are set only on this second OSX Sudoku builder.
    builder.suffix = "Premium";
    builder.addTags("backgroundLightBlueAlternate");
    rest[105] = builder;
    // The only entry in the catalog created with Platform.WINDOWS. It is made worldwide through
    // applyAllRegions. Its backgroundPack is set as a field, to the same name as the first OSX
    // Sudoku entry.
    builder = AdConfig.create(GameApp.SUDOKU, Region.WORLDWIDE, Platform.WINDOWS);
    builder.description = "YOUR_WINDOWS_STORE_APP_ID";
    AdConfig.applyAllRegions(builder);
    builder.backgroundPack = "Sudoku++";
    rest[106] = builder;
    builder = AdConfig.forIos(GameApp.SUDOKU);
    builder.label = "sudokuq";
    builder.hint = "ca-app-pub-0000000000000000~0000000051";
    rest[107] = builder;
    rest[108] = AdConfig.forHtml(GameApp.SUDOKU);
    /* TZFE */
    builder = AdConfig.forGoogle(GameApp.TZFE);
    // The TZFE Google and iOS builders each get their own hint. Only iOS also sets a label.
    builder.hint = "ca-app-pub-0000000000000000~0000000052";
    rest[109] = builder;
    builder = AdConfig.forIos(GameApp.TZFE);
    builder.hint = "ca-app-pub-0000000000000000~0000000053";
    builder.label = "2048";
    rest[110] = builder;
    rest[111] = AdConfig.forOsxBackgroundPack(GameApp.TZFE, "2048™");
    rest[112] = AdConfig.forHtml(GameApp.TZFE);
    rest[113] = AdConfig.forAmazon(GameApp.TZFE);
    /* Solitaire */
    builder = AdConfig.forGoogle(GameApp.SOLITAIRE);
    // The Solitaire Google and iOS builders set only a hint. The OSX, HTML and Amazon ones are
    // stored as created.
    builder.hint = "ca-app-pub-0000000000000000~0000000054";
    rest[114] = builder;
    rest[115] = AdConfig.forOsxBackgroundPack(GameApp.SOLITAIRE, "Solitaire™");
    builder = AdConfig.forIos(GameApp.SOLITAIRE);
    builder.hint = "ca-app-pub-0000000000000000~0000000055";
    rest[116] = builder;
    rest[117] = AdConfig.forHtml(GameApp.SOLITAIRE);
    rest[118] = AdConfig.forAmazon(GameApp.SOLITAIRE);
    /* Catch phrase */
    builder = AdConfig.forRegion(GameApp.CATCH_PHRASE, Region.VIETNAMESE);
    // Catch phrase has a single entry, made with forRegion for the Vietnamese region, with its
    // background pack and a tag set directly.
    builder.backgroundPack = "Bắt Chữ";
    builder.addTags("catchPhraseVietnamese");
    rest[119] = builder;
    /* Bubble */
    rest[120] = AdConfig.forOsxBackgroundPack(GameApp.BUBBLE, "Bubble");
    /* FreeCell */
    builder = AdConfig.forGoogle(GameApp.FREECELL);
    // The FreeCell iOS builder is created last and fills the final slot, index 125. A new entry
    // needs the array enlarged first.
    builder.hint = "ca-app-pub-0000000000000000~0000000056";
    rest[121] = builder;
    rest[122] = AdConfig.forOsxBackgroundPack(GameApp.FREECELL, "FreeCell™");
    rest[123] = AdConfig.forHtml(GameApp.FREECELL);
    rest[124] = AdConfig.forAmazon(GameApp.FREECELL);
    builder = AdConfig.forIos(GameApp.FREECELL);
    builder.hint = "ca-app-pub-0000000000000000~0000000057";
    rest[125] = builder;
    // Each builder must reach this call, either as a named argument or in a slot of rest.
    // Otherwise it never becomes part of builders, games or any find result.
    builders = Config.of(chessAmazon, chessGoogle, chessEasyGoogle, chessInstant,
        chessIos, chessIosChinese, chessEasyIos, chessHtml, chessOsx,
        caroGoogle, caroIos, gomokuIos, rest);
    // Runs only after builders is assigned, because the loop reads that field. Each AdConfig is
    // constructed with null as its second argument.
    ArrayList<AdConfig> list = new ArrayList<>();
    for (AdConfig.Builder item : builders) {
      list.add(new AdConfig(item, null));
    }
    // Assigned last. Code reached from inside this initializer before this point would still read
    // games as null.
    games = list;
  }

  /**
   * Passes the check that the builder's context is CHECKERS to n_2.s, then adds $ADJACENT_CORNERS
   * and returns the same builder. Callers in this class ignore the return value. Here it is used
   * only on the CHECKERS_INTL (French and Dutch) entries.
   */
  public static AdConfig.Builder applyCheckersRulesA(AdConfig.Builder builder) {
    n_2.s(builder.context == GameApp.CHECKERS);
    builder.addTags(RuleTags.$ADJACENT_CORNERS);
    return builder;
  }

  /**
   * Same pattern with $CORNER_TO_CORNER. In this class it is applied to the Spanish and Italian
   * entries, except the Spanish iOS one.
   */
  public static AdConfig.Builder applyCheckersRulesB(AdConfig.Builder builder) {
    n_2.s(builder.context == GameApp.CHECKERS);
    builder.addTags(RuleTags.$CORNER_TO_CORNER);
    return builder;
  }

  /**
   * Same pattern with $DUTCH. Every checkers entry not handled by the other two helpers uses it,
   * including the American, Russian, Thai, German, Brazilian and Spanish iOS entries.
   */
  public static AdConfig.Builder applyCheckersRulesC(AdConfig.Builder builder) {
    n_2.s(builder.context == GameApp.CHECKERS);
    builder.addTags(RuleTags.$DUTCH);
    return builder;
  }

  /**
   * Passes the check that the context is GOMOKU to n_2.s, then adds $RENJU. In this class it is
   * used by the caroviet-prefixed builders and the Vietnamese HTML entry.
   */
  public static AdConfig.Builder applyGomokuRulesA(AdConfig.Builder builder) {
    n_2.s(builder.context == GameApp.GOMOKU);
    builder.addTags(RuleTags.$RENJU);
    return builder;
  }

  /**
   * Same check as applyGomokuRulesA but adds $_RENJU. It is used by the omok-prefixed builders and
   * by the HTML, OSX and Amazon gomoku entries.
   */
  public static AdConfig.Builder applyGomokuRulesB(AdConfig.Builder builder) {
    n_2.s(builder.context == GameApp.GOMOKU);
    builder.addTags(RuleTags.$_RENJU);
    return builder;
  }

  /**
   * Passes the check that the context is REVERSI to n_2.s, then adds $SCORES_IN_CORNERS. All six
   * Reversi builders go through it.
   */
  public static AdConfig.Builder applyReversiRules(AdConfig.Builder builder) {
    n_2.s(builder.context == GameApp.REVERSI);
    builder.addTags(RuleTags.$SCORES_IN_CORNERS);
    return builder;
  }

  /**
   * Walks games in list order and compares all three values with ==, so a null argument matches
   * only entries whose field is also null. The first match wins. For example, if two entries share
   * the same game, region and platform, the later one is never returned. The scan is linear over
   * the 138 builders created here.
   */
  public static AdConfig find(GameApp context, Region region, Platform platform) {
    for (AdConfig config : games) {
      if (config.context == context &&
          config.region == region &&
          config.platform == platform) {
        return config;
      }
    }
    // Reached when no entry matches all three values, or when games is empty. Callers must handle
    // the null.
    return null;
  }
}
