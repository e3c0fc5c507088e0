/*
 * Abstract setup screen that lays out start and back buttons, a title, a Play menu button and one
 * drop-down per enabled option, then turns the selections into game settings. Subclasses decide
 * through hasSide, hasDifficulty and hasTimer which general boxes appear, and the game mode adds
 * Weiqi size, komi and scoring boxes or a Reversi or Lines size box. Each OptionSet holds parallel
 * value and label arrays, so a box's selected index maps back to a value through optionAt, and
 * indexOf maps the other way. The constructor builds every box through onWorldSizeChanged, so the
 * boxes exist before buildSettings, getTimeConstraints or reloadSettings read them.
 */
package app.screens;

import app.actions.ScreenAction;
import app.adconfig.GameApp;
import actions.BindingAction;
import app.board.ButtonActionRunnable1;
import oblanex.internal.MenuButtons;
import app.event.ListenerFactory;
import game.Context2;
import localization.Translator;
import geom.Bounds;
import app.rating.WidgetFactory;
import app.tasks.MessageFilter;
import app.tasks.PlayerMode;
import text.FontSet;
import app.ui.FadeSelectBox;
import common.Equality;
import layout.RowLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.LinesDimension;
import com.rensalix.serializable.settings.LinesDimensionConfig;
import com.rensalix.serializable.settings.ReversiDimension;
import com.rensalix.serializable.settings.ReversiRuleConfig;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.settings.WeiqiDimension;
import com.rensalix.serializable.settings.WeiqiKomi;
import com.rensalix.serializable.settings.WeiqiRuleConfig;
import com.rensalix.serializable.side.GameSide;

public abstract class GameSetupScreen extends SettingsScreen {
  public final GameApp gameMode;
  public final FontSet strings;
  public final DifficultyOptions difficultyOptions;
  public final SideOptions sideOptions;
  public final TimerOptions timerOptions;
  public final PlayerMode audio;
  public final Context2 context;
  public final BoardSizeOptions boardSizeOptions;
  public final KomiOptions komiOptions;
  public final ScoringOptions scoringOptions;
  public final ReversiSizeOptions reversiSizeOptions;
  public final LinesSizeOptions linesSizeOptions;
  public final WidgetFactory uiFactory;
  public final Button startButton;
  public final Button backButton;
  /**
   * Table width taken from the last bounds; createSelectBox uses it for each row, so it must be
   * set before the boxes are built.
   */
  public float prefWidth;
  public SelectBox<String> sideBox;
  public SelectBox<String> difficultyBox;
  public SelectBox<String> timerBox;
  public SelectBox<String> boardSizeBox;
  public SelectBox<String> komiBox;
  public SelectBox<String> scoringBox;
  public SelectBox<String> reversiSizeBox;
  public SelectBox<String> linesSizeBox;

  public GameSetupScreen(
      FontSet fonts,
      WidgetFactory uiFactory,
      Translator translator,
      GameApp gameMode,
      PlayerMode audio,
      Context2 context,
      Bounds bounds) {
    this.gameMode = gameMode;
    this.audio = audio;
    this.context = context;
    this.strings = fonts;
    this.uiFactory = uiFactory;
    startButton = uiFactory.createButton(androidx.activity.e_2.a(2), new IndexedActionRunnable(context, 3));
    backButton = uiFactory.createButton(androidx.activity.e_2.a(4), new ButtonActionRunnable1(context, 4));
    // Option sets exist only for enabled features; the others stay null, and code that reads them
    // must test the same condition. These overridable checks run during construction, before
    // subclass fields are initialized, so overrides must not depend on subclass instance state.
    this.sideOptions = this.hasSide() ? new SideOptions(translator) : null;
    this.difficultyOptions = this.hasDifficulty() ? new DifficultyOptions() : null;
    this.timerOptions = this.hasTimer() ? new TimerOptions() : null;
    if (this.isWeiqiMode()) {
      this.boardSizeOptions = new BoardSizeOptions();
      this.komiOptions = new KomiOptions();
      this.scoringOptions = new ScoringOptions();
    } else {
      this.boardSizeOptions = null;
      this.komiOptions = null;
      this.scoringOptions = null;
    }
    this.reversiSizeOptions = gameMode == GameApp.REVERSI ? new ReversiSizeOptions() : null;
    this.linesSizeOptions = gameMode == GameApp.LINES ? new LinesSizeOptions() : null;
    // Must come after every option field is assigned, because building the layout creates the
    // select boxes from those option sets.
    this.onWorldSizeChanged(bounds);
  }

  public final boolean isWeiqiMode() {
    return this.gameMode == GameApp.WEIQI;
  }

  /**
   * Leaves settings untouched for modes other than Weiqi, Reversi and Lines; for those it replaces
   * the custom-settings string with one encoded from the current selections, e.g. Reversi with row
   * 1 selected encodes DIMENSION_8. If a box has no selection, its index is -1 and optionAt
   * throws.
   */
  public TwoPlayerBoardGameSettings buildSettings(TwoPlayerBoardGameSettings settings) {
    if (this.gameMode == GameApp.WEIQI) {
      var weiqiBoardDimension = optionAt(this.boardSizeOptions, this.boardSizeBox.getSelectedIndex()).toDimension();
      var scoring = optionAt(this.scoringOptions, this.scoringBox.getSelectedIndex());
      var komi = optionAt(this.komiOptions, this.komiBox.getSelectedIndex()).getKomi();
      // WeiqiRuleConfig takes dimension, scoring and komi in that order, and its encoded string
      // becomes the settings' custom part.
      settings = settings.withCustomSettings(new WeiqiRuleConfig(weiqiBoardDimension, scoring, komi).getCustomSettingsString());
    } else if (this.gameMode == GameApp.REVERSI) {
      var reversiBoardDimension = optionAt(this.reversiSizeOptions, this.reversiSizeBox.getSelectedIndex()).toDimension();
      settings = settings.withCustomSettings(new ReversiRuleConfig(reversiBoardDimension).getCustomSettingsString());
    } else if (this.gameMode == GameApp.LINES) {
      var linesBoardDimension = optionAt(this.linesSizeOptions, this.linesSizeBox.getSelectedIndex()).toDimension();
      settings = settings.withCustomSettings(new LinesDimensionConfig(linesBoardDimension).getCustomSettingsString());
    }
    return settings;
  }

  /**
   * Restores only Weiqi board size and komi from the custom-settings string; the scoring box and
   * other modes keep their current selections.
   */
  public final void reloadSettings(TwoPlayerBoardGameSettings settings) {
    if (this.isWeiqiMode()) {
      var ruleConfig = this.isWeiqiMode() ? WeiqiRuleConfig.fromCustomSettingsString(settings.getCustomSettings()) : null;
      if (ruleConfig != null) {
        var dimension = WeiqiDimension.fromDimension(ruleConfig.getDimension());
        // A null lookup, meaning no matching constant, leaves that box on its current selection.
        if (dimension != null) {
          this.boardSizeBox.setSelectedIndex(indexOf(this.boardSizeOptions, dimension));
        }
        var komi = WeiqiKomi.fromValue(ruleConfig.getKomi());
        if (komi != null) {
          this.komiBox.setSelectedIndex(indexOf(this.komiOptions, komi));
        }
      }
    }
  }

  /**
   * Clears and rebuilds the whole table for the new width, so every select box is recreated at its
   * default selection, and earlier choices are lost unless they are reapplied afterwards.
   */
  @Override
  public void onWorldSizeChanged(Bounds bounds) {
    this.validate();
    this.clearChildren();
    this.prefWidth = bounds.width;
    this.add(RowLayout.build(this.prefWidth, 150, new Actor[] {this.startButton, this.backButton})).prefWidth(this.prefWidth).expand().top();
    this.row();
    this.add(this.uiFactory.createLabel(this.getTitle2(), this.uiFactory.fonts.titleFont));
    this.row().padTop(120.0f);
    MenuButtons.createMenuButton(this, this.strings.translate("board_common", "Play"), this.uiFactory, new ScreenAction(this, 9), false);
    this.row().padTop(100.0f);
    // Each createSelectBox call appends its own row, so this order is the on-screen order: side,
    // difficulty, timer, then the mode-specific boxes.
    this.sideBox = this.hasSide() ? this.createSelectBox(this.sideOptions) : null;
    this.difficultyBox = this.hasDifficulty() ? this.createSelectBox(this.difficultyOptions) : null;
    this.timerBox = this.hasTimer() ? this.createSelectBox(this.timerOptions) : null;
    if (this.isWeiqiMode()) {
      this.boardSizeBox = this.createSelectBox(this.boardSizeOptions);
      this.komiBox = this.createSelectBox(this.komiOptions);
      this.scoringBox = this.createSelectBox(this.scoringOptions);
    } else {
      this.boardSizeBox = null;
      this.komiBox = null;
      this.scoringBox = null;
    }
    this.reversiSizeBox = this.gameMode == GameApp.REVERSI ? this.createSelectBox(this.reversiSizeOptions) : null;
    this.linesSizeBox = this.gameMode == GameApp.LINES ? this.createSelectBox(this.linesSizeOptions) : null;
    this.row().padTop(200.0f);
    // An empty expanding cell takes up leftover space below the option rows.
    this.add(new Actor()).expand();
  }

  public abstract String getTitle2();

  public abstract boolean hasTimer();

  public abstract TwoPlayerBoardGameSettings getSettings();

  public abstract boolean hasDifficulty();

  public abstract boolean hasSide();

  /**
   * Translates each label under "board_common" and builds a fade select box, which it registers
   * with the widget factory and subscribes to global events passing FILTER_3. It then appends a
   * right-aligned title and the box as one table row and selects the option set's default. The
   * labels are shown in values() order, so the box index and the value index match.
   */
  public final <T> SelectBox<String> createSelectBox(OptionSet<T> options) {
    var labels = options.labels();
    var translatedLabels = new String[labels.length];
    for (int i = 0; i < labels.length; ++i) {
      translatedLabels[i] = this.strings.translate("board_common", labels[i]);
    }
    WidgetFactory uiFactory = this.uiFactory;
    // Copying the style keeps per-box changes from altering the shared uiFactory.selectBoxStyle.
    SelectBox<String> setBox = new FadeSelectBox<>(new SelectBox.SelectBoxStyle(uiFactory.selectBoxStyle), uiFactory.fonts, uiFactory.deviceInfo.isAvailable() ? 0.7f : 0.9f);
    setBox.setItems(translatedLabels);
    uiFactory.addActor(setBox);
    uiFactory.globalEvents.subscribe(ListenerFactory.onMatch(MessageFilter.FILTER_3, new BindingAction(uiFactory, setBox, 8)));
    var label = this.uiFactory.createLabel(this.strings.translate("board_common", options.getTitle()));
    label.setAlignment(Align.right);
    var table = new Table();
    table.add(label).width(300.0f).padLeft(100.0f).padRight(20.0f);
    table.add(setBox).width(550.0f).padRight(100.0f).height(130.0f);
    this.add(table).prefWidth(this.prefWidth);
    this.row().padTop(20.0f);
    // The default is chosen by value, not by fixed index, so reordering the arrays keeps it
    // correct, e.g. TimerOptions' TIME_30 resolves to row 1.
    setBox.setSelectedIndex(indexOf(options, options.getDefault()));
    return setBox;
  }

  /**
   * Without a timer box this returns NO_TIME; otherwise it maps the selected row, e.g. row 3 gives
   * TIME_10.
   */
  public TimeConstraints getTimeConstraints() {
    return this.hasTimer() ? optionAt(this.timerOptions, this.timerBox.getSelectedIndex()) : TimeConstraints.NO_TIME;
  }

  /**
   * Linear search using Equality.equal that returns the first matching position, or -1 when item
   * is absent, e.g. KOMI_6_5 in KomiOptions gives 1.
   */
  public static <T> int indexOf(OptionSet<T> options, T item) {
    T[] values = options.values();
    for (int i = 0; i < values.length; ++i) {
      T value = values[i];
      if (Equality.equal(item, value)) {
        return i;
      }
    }
    return -1;
  }

  /**
   * No bounds check is made: -1, which means nothing selected, or an index past the end throws
   * ArrayIndexOutOfBoundsException.
   */
  public static <T> T optionAt(final OptionSet<T> options, int index) {
    return options.values()[index];
  }

  /**
   * Labels line up with values by index; the default 8x8 sits at row 1.
   */
  public static class ReversiSizeOptions implements OptionSet<ReversiDimension> {
    public static final ReversiDimension[] values = new ReversiDimension[]{ReversiDimension.DIMENSION_6, ReversiDimension.DIMENSION_8, ReversiDimension.DIMENSION_10};
    public static final String[] labels = new String[]{"6x6", "8x8", "10x10"};

    @Override
    public ReversiDimension[] values() {
      return values;
    }

    @Override
    public String[] labels() {
      return labels;
    }

    @Override
    public String getTitle() {
      return "Board Size";
    }

    @Override
    public ReversiDimension getDefault() {
      return ReversiDimension.DIMENSION_8;
    }
  }

  public static class SideOptions implements OptionSet<GameSide> {
    /**
     * Filled once from the first Translator and then shared by all instances, so later instances
     * keep those names even when given another translator.
     */
    public static String[] labels;
    public static final GameSide[] sides = new GameSide[]{GameSide.FIRST, GameSide.SECOND};

    public SideOptions(Translator translator) {
      if (labels == null) {
        labels =
            new String[]{
                translator.getSideName(GameSide.FIRST), translator.getSideName(GameSide.SECOND)
            };
      }
    }

    @Override
    public GameSide[] values() {
      return sides;
    }

    @Override
    public String[] labels() {
      return labels;
    }

    @Override
    public String getTitle() {
      return "Your Side";
    }

    @Override
    public GameSide getDefault() {
      return GameSide.FIRST;
    }
  }

  public static class DifficultyOptions implements OptionSet<AIDifficulty> {
    /**
     * Ordered from easiest to hardest; the default MEDIUM is row 2.
     */
    public static final AIDifficulty[] values =
        new AIDifficulty[]{AIDifficulty.VERY_EASY, AIDifficulty.EASY, AIDifficulty.MEDIUM, AIDifficulty.HARD, AIDifficulty.EXPERT};
    public static final String[] labels = new String[]{"Very Easy", "Easy", "Medium", "Hard", "Expert"};

    @Override
    public AIDifficulty[] values() {
      return values;
    }

    @Override
    public String[] labels() {
      return labels;
    }

    @Override
    public String getTitle() {
      return "Difficulty";
    }

    @Override
    public AIDifficulty getDefault() {
      return AIDifficulty.MEDIUM;
    }
  }

  public static class TimerOptions implements OptionSet<TimeConstraints> {
    /**
     * Ordered from no limit down to one minute, each label describing the value at the same index.
     */
    public static final TimeConstraints[] values =
        new TimeConstraints[]{TimeConstraints.NO_TIME, TimeConstraints.TIME_30, TimeConstraints.TIME_15, TimeConstraints.TIME_10, TimeConstraints.TIME_5, TimeConstraints.TIME_1};
    public static final String[] labels = new String[]{"No Time Limit", "30 minutes", "15 minutes", "10 minutes", "5 minutes", "1 minute"};

    @Override
    public TimeConstraints[] values() {
      return values;
    }

    @Override
    public String[] labels() {
      return labels;
    }

    @Override
    public String getTitle() {
      return "Timer";
    }

    @Override
    public TimeConstraints getDefault() {
      return TimeConstraints.TIME_30;
    }
  }

  public static class BoardSizeOptions implements OptionSet<WeiqiDimension> {
    /**
     * Not sorted by size: 9, 13, 15 and 19 come first and the small boards follow; the default
     * 13x13 is row 1.
     */
    public static final WeiqiDimension[] values =
        new WeiqiDimension[]{
            WeiqiDimension.DIMENSION_9,
            WeiqiDimension.DIMENSION_13,
            WeiqiDimension.DIMENSION_15,
            WeiqiDimension.DIMENSION_19,
            WeiqiDimension.DIMENSION_4,
            WeiqiDimension.DIMENSION_5,
            WeiqiDimension.DIMENSION_7,
        };

    public static final String[] labels =
        new String[] {"9x9", "13x13", "15x15", "19x19", "4x4", "5x5", "7x7"};

    @Override
    public WeiqiDimension[] values() {
      return values;
    }

    @Override
    public String[] labels() {
      return labels;
    }

    @Override
    public String getTitle() {
      return "Board Size";
    }

    @Override
    public WeiqiDimension getDefault() {
      return WeiqiDimension.DIMENSION_13;
    }
  }

  public static class KomiOptions implements OptionSet<WeiqiKomi> {
    /**
     * Each label must name the komi at the same index, e.g. row 3 is "7" for KOMI_7; the default
     * KOMI_6_5 is row 1.
     */
    public static final WeiqiKomi[] values =
        new WeiqiKomi[]{
            WeiqiKomi.KOMI_5_5,
            WeiqiKomi.KOMI_6_5,
            WeiqiKomi.KOMI_7_5,
            WeiqiKomi.KOMI_7,
            WeiqiKomi.KOMI_8,
            WeiqiKomi.KOMI_0,
            WeiqiKomi.KOMI_1_5,
            WeiqiKomi.KOMI_2_5,
            WeiqiKomi.KOMI_10_5,
            WeiqiKomi.KOMI_15_5
        };

    public static final String[] labels =
        new String[] {"5.5", "6.5", "7.5", "7", "8", "0", "1.5", "2.5", "10.5", "15.5"};

    @Override
    public WeiqiKomi[] values() {
      return values;
    }

    @Override
    public String[] labels() {
      return labels;
    }

    @Override
    public String getTitle() {
      return "Komi";
    }

    @Override
    public WeiqiKomi getDefault() {
      return WeiqiKomi.KOMI_6_5;
    }
  }

  public static class ScoringOptions implements OptionSet<WeiqiRuleConfig.WeiqiScoringMethod> {
    public static final WeiqiRuleConfig.WeiqiScoringMethod[] values =
        new WeiqiRuleConfig.WeiqiScoringMethod[] {
            WeiqiRuleConfig.WeiqiScoringMethod.AREA, WeiqiRuleConfig.WeiqiScoringMethod.TERRITORY
        };

    /**
     * AREA appears as "Chinese" and TERRITORY as "Japanese"; the default TERRITORY is row 1.
     */
    public static final String[] labels = new String[] {"Chinese", "Japanese"};

    @Override
    public WeiqiRuleConfig.WeiqiScoringMethod[] values() {
      return values;
    }

    @Override
    public String[] labels() {
      return labels;
    }

    @Override
    public String getTitle() {
      return "Scoring";
    }

    @Override
    public WeiqiRuleConfig.WeiqiScoringMethod getDefault() {
      return WeiqiRuleConfig.WeiqiScoringMethod.TERRITORY;
    }
  }

  public static class LinesSizeOptions implements OptionSet<LinesDimension> {
    /**
     * Consecutive sizes from 8 to 12; the default DIMENSION_9 is row 1.
     */
    public static final LinesDimension[] values =
        new LinesDimension[]{
            LinesDimension.DIMENSION_8,
            LinesDimension.DIMENSION_9,
            LinesDimension.DIMENSION_10,
            LinesDimension.DIMENSION_11,
            LinesDimension.DIMENSION_12,
        };

    public static final String[] labels =
        new String[] {"8x8", "9x9", "10x10", "11x11", "12x12"};

    @Override
    public LinesDimension[] values() {
      return values;
    }

    @Override
    public String[] labels() {
      return labels;
    }

    @Override
    public String getTitle() {
      return "Board Size";
    }

    @Override
    public LinesDimension getDefault() {
      return LinesDimension.DIMENSION_9;
    }
  }

  /**
   * Describes a select box's contents: values and labels are parallel arrays, the labels and title
   * are translation keys, and getDefault is looked up in values to pick the initial row.
   */
  public interface OptionSet<T> {
    T[] values();

    String[] labels();

    String getTitle();

    T getDefault();
  }
}
