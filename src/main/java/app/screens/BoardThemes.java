/*
 * Builds five fixed theme catalogs once, in a static initializer that runs when the class is first
 * used. Each catalog is a ThemeCatalog over a Config list of ThemeCatalog.Theme entries, each made
 * from a name, a palette from Themes and a number, and some entries are then flagged useTv. Every
 * Theme object is created for one catalog only, so changing a flag on an entry never touches the
 * same-named entry in another catalog. Entries are passed to Config.of in creation order, and each
 * static field is assigned exactly once.
 */
package app.screens;

import collect.Config;
import app.theme.Themes;

public final class BoardThemes {
  /**
   * Ten entries, all on the purple palette except kids (green), with none flagged useTv.
   */
  public static final ThemeCatalog starterThemes;
  /**
   * Nineteen entries led by a red-palette default; w98, golden_temple and thai_temple are flagged
   * useTv.
   */
  public static final ThemeCatalog alternateThemes;
  /**
   * Seventeen entries led by a gray-palette default; nightsky and golden_temple are flagged useTv.
   */
  public static final ThemeCatalog seasonalThemes;
  /**
   * Seventeen entries led by a green-palette default; only golden_temple is flagged useTv.
   */
  public static final ThemeCatalog primaryThemes;
  /**
   * Eighteen entries led by a classic-palette default, adding chess, flowers, house, cute, gpink
   * and goku; golden_temple and thai_temple are flagged useTv.
   */
  public static final ThemeCatalog extraThemes;

  static {
    // The first entry of every catalog has an empty name and the number 0. Only its palette
    // differs between catalogs: green here, then red, classic, gray and purple.
    ThemeCatalog.Theme defaultTheme = new ThemeCatalog.Theme("", Themes.greenTheme, 0);
    ThemeCatalog.Theme twoPandasTheme = new ThemeCatalog.Theme("two_pandas", Themes.darkTheme, 0);
    ThemeCatalog.Theme twoPolarBearsTheme = new ThemeCatalog.Theme("two_polar_bears", Themes.darkTheme, 0);
    ThemeCatalog.Theme goldenTempleTheme = new ThemeCatalog.Theme("golden_temple", Themes.darkTheme, 0);
    // useTv is not a constructor argument, so it is set on the object right after creation, before
    // the entry goes into the list.
    goldenTempleTheme.useTv = true;
    // The entry named dark uses the sand palette, not the dark one, in both catalogs that contain
    // it.
    ThemeCatalog.Theme darkTheme = new ThemeCatalog.Theme("dark", Themes.sandTheme, 0);
    ThemeCatalog.Theme kidsTheme = new ThemeCatalog.Theme("kids", Themes.greenTheme, 0);
    ThemeCatalog.Theme totoroTheme = new ThemeCatalog.Theme("totoro", Themes.greenTheme, 20);
    ThemeCatalog.Theme mountainTheme = new ThemeCatalog.Theme("mountain", Themes.greenTheme, 20);
    // galaxy is the only primary entry on the classic palette.
    ThemeCatalog.Theme galaxyTheme = new ThemeCatalog.Theme("galaxy", Themes.classicTheme, 30);
    ThemeCatalog.Theme pandaTheme = new ThemeCatalog.Theme("panda", Themes.greenTheme, 40);
    ThemeCatalog.Theme gbeachTheme = new ThemeCatalog.Theme("gbeach", Themes.greenTheme, 40);
    ThemeCatalog.Theme greatWallTheme = new ThemeCatalog.Theme("great_wall", Themes.darkTheme, 50);
    ThemeCatalog.Theme animeTheme = new ThemeCatalog.Theme("anime", Themes.greenTheme, 80);
    ThemeCatalog.Theme kpopTheme = new ThemeCatalog.Theme("kpop", Themes.greenTheme, 90);
    ThemeCatalog.Theme ynTheme = new ThemeCatalog.Theme("yn", Themes.greenTheme, 100);
    ThemeCatalog.Theme artChinaTheme = new ThemeCatalog.Theme("art_china", Themes.darkTheme, 150);
    ThemeCatalog.Theme paintingTheme = new ThemeCatalog.Theme("painting", Themes.darkTheme, 1050);
    // Entries are handed to Config.of in creation order; moving a line here changes the order
    // ThemeCatalog receives.
    Config<ThemeCatalog.Theme> primaryThemesConfig =
        Config.of(
            defaultTheme,
            twoPandasTheme,
            twoPolarBearsTheme,
            goldenTempleTheme,
            darkTheme,
            kidsTheme,
            totoroTheme,
            mountainTheme,
            galaxyTheme,
            pandaTheme,
            gbeachTheme,
            greatWallTheme,
            animeTheme,
            kpopTheme,
            ynTheme,
            artChinaTheme,
            paintingTheme);
    // Each catalog goes into its static field as soon as its list is complete. The assignment
    // order (primary, alternate, extra, seasonal, starter) differs from the declaration order,
    // which Java allows because all five are set within this one initializer.
    primaryThemes = new ThemeCatalog(primaryThemesConfig);
    // Alternate catalog: every primary name appears here on the same palette and number, plus w98
    // and thai_temple, with the default switched to red.
    ThemeCatalog.Theme defaultTheme2 = new ThemeCatalog.Theme("", Themes.redTheme, 0);
    ThemeCatalog.Theme twoPandasTheme2 = new ThemeCatalog.Theme("two_pandas", Themes.darkTheme, 0);
    ThemeCatalog.Theme twoPolarBearsTheme2 = new ThemeCatalog.Theme("two_polar_bears", Themes.darkTheme, 0);
    ThemeCatalog.Theme windowsTheme = new ThemeCatalog.Theme("w98", Themes.blueTheme, 0);
    windowsTheme.useTv = true;
    ThemeCatalog.Theme darkTheme2 = new ThemeCatalog.Theme("dark", Themes.sandTheme, 0);
    ThemeCatalog.Theme kidsTheme2 = new ThemeCatalog.Theme("kids", Themes.greenTheme, 0);
    ThemeCatalog.Theme totoroTheme2 = new ThemeCatalog.Theme("totoro", Themes.greenTheme, 20);
    ThemeCatalog.Theme mountainTheme2 = new ThemeCatalog.Theme("mountain", Themes.greenTheme, 20);
    // golden_temple sits later in this list than in the primary one, after mountain.
    ThemeCatalog.Theme goldenTempleTheme2 = new ThemeCatalog.Theme("golden_temple", Themes.darkTheme, 0);
    goldenTempleTheme2.useTv = true;
    ThemeCatalog.Theme thaiTempleTheme = new ThemeCatalog.Theme("thai_temple", Themes.darkTheme, 0);
    thaiTempleTheme.useTv = true;
    ThemeCatalog.Theme galaxyTheme2 = new ThemeCatalog.Theme("galaxy", Themes.classicTheme, 30);
    ThemeCatalog.Theme pandaTheme2 = new ThemeCatalog.Theme("panda", Themes.greenTheme, 40);
    ThemeCatalog.Theme gbeachTheme2 = new ThemeCatalog.Theme("gbeach", Themes.greenTheme, 40);
    ThemeCatalog.Theme greatWallTheme2 = new ThemeCatalog.Theme("great_wall", Themes.darkTheme, 50);
    ThemeCatalog.Theme animeTheme2 = new ThemeCatalog.Theme("anime", Themes.greenTheme, 80);
    ThemeCatalog.Theme kpopTheme2 = new ThemeCatalog.Theme("kpop", Themes.greenTheme, 90);
    ThemeCatalog.Theme ynTheme2 = new ThemeCatalog.Theme("yn", Themes.greenTheme, 100);
    ThemeCatalog.Theme artChinaTheme2 = new ThemeCatalog.Theme("art_china", Themes.darkTheme, 150);
    ThemeCatalog.Theme paintingTheme2 = new ThemeCatalog.Theme("painting", Themes.darkTheme, 1050);
    Config<ThemeCatalog.Theme> alternateThemesConfig =
        Config.of(
            defaultTheme2,
            twoPandasTheme2,
            twoPolarBearsTheme2,
            windowsTheme,
            darkTheme2,
            kidsTheme2,
            totoroTheme2,
            mountainTheme2,
            goldenTempleTheme2,
            thaiTempleTheme,
            galaxyTheme2,
            pandaTheme2,
            gbeachTheme2,
            greatWallTheme2,
            animeTheme2,
            kpopTheme2,
            ynTheme2,
            artChinaTheme2,
            paintingTheme2);
    alternateThemes = new ThemeCatalog(alternateThemesConfig);
    // Extra catalog: mostly on the classic palette. Names shared with the primary list, such as
    // totoro and kpop, switch to classic here while keeping their numbers.
    ThemeCatalog.Theme defaultTheme3 = new ThemeCatalog.Theme("", Themes.classicTheme, 0);
    ThemeCatalog.Theme twoPandasTheme3 = new ThemeCatalog.Theme("two_pandas", Themes.darkTheme, 0);
    ThemeCatalog.Theme twoPolarBearsTheme3 = new ThemeCatalog.Theme("two_polar_bears", Themes.darkTheme, 0);
    ThemeCatalog.Theme kidsTheme3 = new ThemeCatalog.Theme("kids", Themes.greenTheme, 0);
    // chess and flowers appear only in this catalog.
    ThemeCatalog.Theme chessTheme = new ThemeCatalog.Theme("chess", Themes.classicTheme, 0);
    ThemeCatalog.Theme flowersTheme = new ThemeCatalog.Theme("flowers", Themes.classicTheme, 0);
    ThemeCatalog.Theme goldenTempleTheme3 = new ThemeCatalog.Theme("golden_temple", Themes.darkTheme, 0);
    goldenTempleTheme3.useTv = true;
    ThemeCatalog.Theme thaiTempleTheme2 = new ThemeCatalog.Theme("thai_temple", Themes.darkTheme, 0);
    thaiTempleTheme2.useTv = true;
    ThemeCatalog.Theme totoroTheme3 = new ThemeCatalog.Theme("totoro", Themes.classicTheme, 20);
    ThemeCatalog.Theme houseTheme = new ThemeCatalog.Theme("house", Themes.classicTheme, 30);
    ThemeCatalog.Theme cuteTheme = new ThemeCatalog.Theme("cute", Themes.classicTheme, 40);
    ThemeCatalog.Theme gpinkTheme = new ThemeCatalog.Theme("gpink", Themes.classicTheme, 40);
    ThemeCatalog.Theme greatWallTheme3 = new ThemeCatalog.Theme("great_wall", Themes.darkTheme, 50);
    // g uses classic here; the seasonal and starter lists reuse the name with gray and purple.
    ThemeCatalog.Theme gTheme = new ThemeCatalog.Theme("g", Themes.classicTheme, 80);
    ThemeCatalog.Theme kpopTheme3 = new ThemeCatalog.Theme("kpop", Themes.classicTheme, 90);
    ThemeCatalog.Theme gokuTheme = new ThemeCatalog.Theme("goku", Themes.classicTheme, 100);
    ThemeCatalog.Theme artChinaTheme3 = new ThemeCatalog.Theme("art_china", Themes.darkTheme, 150);
    ThemeCatalog.Theme paintingTheme3 = new ThemeCatalog.Theme("painting", Themes.darkTheme, 1050);
    Config<ThemeCatalog.Theme> extraThemesConfig =
        Config.of(
            defaultTheme3,
            twoPandasTheme3,
            twoPolarBearsTheme3,
            kidsTheme3,
            chessTheme,
            flowersTheme,
            goldenTempleTheme3,
            thaiTempleTheme2,
            totoroTheme3,
            houseTheme,
            cuteTheme,
            gpinkTheme,
            greatWallTheme3,
            gTheme,
            kpopTheme3,
            gokuTheme,
            artChinaTheme3,
            paintingTheme3);
    extraThemes = new ThemeCatalog(extraThemesConfig);
    // Seasonal catalog: mostly on the gray palette. two_pandas, two_polar_bears, golden_temple,
    // great_wall and art_china keep the dark palette they have in every catalog containing them,
    // and kids stays green.
    ThemeCatalog.Theme defaultTheme4 = new ThemeCatalog.Theme("", Themes.grayTheme, 0);
    ThemeCatalog.Theme twoPandasTheme4 = new ThemeCatalog.Theme("two_pandas", Themes.darkTheme, 0);
    ThemeCatalog.Theme twoPolarBearsTheme4 = new ThemeCatalog.Theme("two_polar_bears", Themes.darkTheme, 0);
    // nightsky is the only gray-palette entry flagged useTv.
    ThemeCatalog.Theme nightskyTheme = new ThemeCatalog.Theme("nightsky", Themes.grayTheme, 0);
    nightskyTheme.useTv = true;
    ThemeCatalog.Theme kidsTheme4 = new ThemeCatalog.Theme("kids", Themes.greenTheme, 0);
    ThemeCatalog.Theme goldenTempleTheme4 = new ThemeCatalog.Theme("golden_temple", Themes.darkTheme, 0);
    goldenTempleTheme4.useTv = true;
    ThemeCatalog.Theme totoroTheme4 = new ThemeCatalog.Theme("totoro", Themes.grayTheme, 20);
    ThemeCatalog.Theme galaxyTheme3 = new ThemeCatalog.Theme("galaxy", Themes.grayTheme, 20);
    ThemeCatalog.Theme cityTheme = new ThemeCatalog.Theme("city", Themes.grayTheme, 30);
    ThemeCatalog.Theme paintingTheme4 = new ThemeCatalog.Theme("painting", Themes.grayTheme, 40);
    ThemeCatalog.Theme ronaldoTheme = new ThemeCatalog.Theme("ronaldo", Themes.grayTheme, 40);
    ThemeCatalog.Theme greatWallTheme4 = new ThemeCatalog.Theme("great_wall", Themes.darkTheme, 50);
    ThemeCatalog.Theme gTheme2 = new ThemeCatalog.Theme("g", Themes.grayTheme, 80);
    ThemeCatalog.Theme g2Theme = new ThemeCatalog.Theme("g2", Themes.grayTheme, 90);
    ThemeCatalog.Theme leeTheme = new ThemeCatalog.Theme("lee", Themes.grayTheme, 100);
    ThemeCatalog.Theme artChinaTheme4 = new ThemeCatalog.Theme("art_china", Themes.darkTheme, 150);
    ThemeCatalog.Theme paintingTheme5 = new ThemeCatalog.Theme("painting", Themes.darkTheme, 1050);
    // nightsky is handed over fourth, between two_polar_bears and kids.
    Config<ThemeCatalog.Theme> seasonalThemesConfig =
        Config.of(
            defaultTheme4,
            twoPandasTheme4,
            twoPolarBearsTheme4,
            nightskyTheme,
            kidsTheme4,
            goldenTempleTheme4,
            totoroTheme4,
            galaxyTheme3,
            cityTheme,
            paintingTheme4,
            ronaldoTheme,
            greatWallTheme4,
            gTheme2,
            g2Theme,
            leeTheme,
            artChinaTheme4,
            paintingTheme5);
    seasonalThemes = new ThemeCatalog(seasonalThemesConfig);
    // Starter catalog: the shortest list, with no two_pandas, golden_temple or art_china entries
    // and no useTv flags.
    ThemeCatalog.Theme defaultTheme5 = new ThemeCatalog.Theme("", Themes.purpleTheme, 0);
    ThemeCatalog.Theme kidsTheme5 = new ThemeCatalog.Theme("kids", Themes.greenTheme, 0);
    ThemeCatalog.Theme totoroTheme5 = new ThemeCatalog.Theme("totoro", Themes.purpleTheme, 20);
    ThemeCatalog.Theme galaxyTheme4 = new ThemeCatalog.Theme("galaxy", Themes.purpleTheme, 20);
    ThemeCatalog.Theme cityTheme2 = new ThemeCatalog.Theme("city", Themes.purpleTheme, 30);
    ThemeCatalog.Theme paintingTheme6 = new ThemeCatalog.Theme("painting", Themes.purpleTheme, 40);
    ThemeCatalog.Theme ronaldoTheme2 = new ThemeCatalog.Theme("ronaldo", Themes.purpleTheme, 40);
    ThemeCatalog.Theme gTheme3 = new ThemeCatalog.Theme("g", Themes.purpleTheme, 80);
    ThemeCatalog.Theme g2Theme2 = new ThemeCatalog.Theme("g2", Themes.purpleTheme, 90);
    ThemeCatalog.Theme leeTheme2 = new ThemeCatalog.Theme("lee", Themes.purpleTheme, 100);
    Config<ThemeCatalog.Theme> starterThemesConfig =
        Config.of(
            defaultTheme5,
            kidsTheme5,
            totoroTheme5,
            galaxyTheme4,
            cityTheme2,
            paintingTheme6,
            ronaldoTheme2,
            gTheme3,
            g2Theme2,
            leeTheme2);
    starterThemes = new ThemeCatalog(starterThemesConfig);
  }
}
