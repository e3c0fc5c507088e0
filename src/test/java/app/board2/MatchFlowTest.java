/*
 * Plays a match through the board2 controllers: TurnController hands turns to players,
 * GameEndHandler and GameSession decide and score the end, and GameController drives the clocks.
 * The first tests use build(), which wires these controllers around hand-made fakes: a proxy Game
 * whose side to move the test sets, a scripted Computer and a ScoreBoard that records calls. The
 * last two tests use loader() instead, which joins the real rules, computer player and GameLoader.
 * Every bus event is collected in seen, and the score service keeps a VS_AI score that starts at
 * 40, so the tests can assert on what was announced and submitted.
 */
package app.board2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.event.EventBus;
import app.event.FlowEvent;
import app.event.GameEvent;
import app.event.ScoreProgressEvent;
import app.event.TwoPlayerGameEndedEvent;
import app.games.GameService;
import app.logging.LogSettings;
import app.ui.ZoomGroup;
import board.BoardView;
import board.GameBoard;
import board.ScoreBoard;
import clock.Session;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import config.GameConfig;
import engine.Game;
import game.GameModel;
import gamestate.ClockSource;
import logging.Injector;
import match.PlayerInfo;
import model.BoardModel;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import pieceview.RenderRequest;
import player.HumanPlayer;
import ref.Ref;
import result.GameResult;
import scores.Leaderboard;
import state.StateHolder;

import ai.DefaultMoveChooserFactory;
import app.landazo.BoardSetup;
import app.landazo.LandazoAiDifficultyConfig;
import app.landazo.LandazoGame2;
import app.landazo.LandazoGameState;
import app.landazo.PieceValues;
import app.landazo.SideBoundGameStateFactory;
import com.rensalix.serializable.landazo.models.LandazoPieceMove;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import eval.DefaultEvaluator;
import landazo.search.LandazoMoveGenerator;
import landazo.search.LandazoMoveScorer;
import players.AiPlayer;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MatchFlowTest {
    @Rule
    public final TemporaryFolder files = new TemporaryFolder();

    /** The keys of the games already scored. */
    private static ClockSource judgedKeys() {
        // The set is fresh for each ClockSource, so each test starts with no game scored; once a
        // key is added, contains reports it from then on.
        Set<String> judged = new HashSet<>();
        return new ClockSource() {
            public boolean contains(String key) { return judged.contains(key); }
            public void add(String key) { judged.add(key); }
        };
    }

    /** The autosave is kept in local files: here they go to a temporary folder. */
    @Before
    public void localFilesInATemporaryFolder() {
        // Only Files.local is redirected, to an absolute path under the temporary folder; every
        // other Files method is forwarded unchanged to the headless implementation.
        Files headless = new HeadlessFiles();
        Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[] {Files.class},
                (proxy, method, args) -> method.getName().equals("local")
                        ? headless.absolute(new File(files.getRoot(), (String) args[0]).getPath())
                        : method.invoke(headless, args));
    }

    /**
     * A computer player that never moves on its own: it records each turn label it is asked for
     * and the last snapshot given, and notes when it is released.
     */
    static final class Computer extends PlayerInfo {
        final List<String> labels = new ArrayList<>();
        Object snapshot;
        boolean released;

        Computer(GameSide side, String id) {
            super(side, id);
        }

        @Override
        public String getName() {
            return null;
        }

        @Override
        public boolean isHuman() {
            return false;
        }

        @Override
        public void requestMove(String label, GameBoard board, Object snapshot) {
            labels.add(label);
            this.snapshot = snapshot;
        }

        @Override
        public void release() {
            released = true;
        }
    }

    /**
     * Records only clock, turn-animation and side updates as strings, plus the last result and
     * points shown; the other calls do nothing.
     */
    static final class View implements ScoreBoard {
        final List<String> calls = new ArrayList<>();
        GameResult shown;
        Integer points;

        public void updateScores(String a, AIDifficulty b, Integer c, String d, AIDifficulty e, Integer f) { }
        public void updateClocks(boolean noTimeLimit, int first, int second) { calls.add("clocks " + first + " " + second); }
        public ZoomGroup getFirstGroup() { return null; }
        public ZoomGroup getSecondGroup() { return null; }
        public void hideResult() { }
        public void updateTurnAnimations(boolean first, boolean second) { calls.add("waiting " + first + " " + second); }
        public void updateSide(GameSide side, boolean computer, boolean noTimeLimit) { calls.add("side " + side + " " + computer); }
        public void clearPanels() { }
        public void bindScoreBoxes() { }
        public void showResult(GameResult result, Integer points) { shown = result; this.points = points; }
        public void attach(BoardView<?, ?, ?> stage) { }
        public void onSettingChanged(GameSettingsType type, String description) { }
    }

    /**
     * An 8 by 8 board whose result the tests set directly; its move history is a new empty list on
     * every call.
     */
    static final class Board implements GameBoard<pieces.PieceType, Cell, Dimension, Object> {
        GameResult result = GameResult.ONGOING;
        public Dimension getDimension() { return Dimension.of(8, 8); }
        public GameResult getResult() { return result; }
        public RenderRequest render(Object move) { return null; }
        public List<Object> getMoveHistory() { return new ArrayList<>(); }
    }

    /**
     * Its snapshot is the fixed string that the first test expects the computer to receive.
     */
    static final class Model extends BoardModel {
        @Override
        public Object snapshot() {
            return "snapshot";
        }
    }

    final Injector injector = new Injector(new LogSettings());
    /**
     * Events are handed to Runnable::run, so subscribers run at once on the posting thread and
     * seen is filled before the posting call returns.
     */
    final EventBus<GameEvent> events = new EventBus<>(Runnable::run);
    final List<GameEvent> seen = new ArrayList<>();
    final TwoPlayerBoardGameSettings settings =
        TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.MEDIUM, TimeConstraints.TIME_5);
    final SettingsHolder holder = new SettingsHolder();
    final HumanPlayer human = new HumanPlayer(GameSide.FIRST, "g1");
    final Computer computer = new Computer(GameSide.SECOND, "g1");
    /**
     * The side to move is kept in a one-element array so the Game proxy reads whatever the test
     * last stored there.
     */
    final GameSide[] toMove = {GameSide.SECOND};
    final Board board = new Board();
    final Ref<BoardModel> model = new Ref<>();
    final View view = new View();
    /**
     * The stored VS_AI score: getScore returns it and a VS_AI submission replaces it, so a win
     * worth 3 points submits 40 + 3 = 43.
     */
    final long[] vsAi = {40};
    final List<Long> submitted = new ArrayList<>();
    final List<String> applied = new ArrayList<>();
    com.rensalix.serializable.move.PieceMove preselected;
    TurnController turns;
    GameEndHandler endHandler;
    GameUi ui;
    PlayerSlot slot;
    Ref<Session> clockRef;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void build() {
        // The subscription comes first, so seen holds every event posted while the controllers are
        // built and run.
        events.subscribe(event -> seen.add((GameEvent) event));
        holder.current = new GameSession2("g1", settings, human, computer);
        model.set(new Model());
        // The only Game method answered is getSide, and every other call returns null.
        Game game = (Game) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Game.class},
            (proxy, method, args) -> method.getName().equals("getSide") ? toMove[0] : null);
        slot = new PlayerSlot(holder, game);
        // getScore returns the stored VS_AI score; a submitScore for any other board answers null
        // without being recorded.
        GameService service = (GameService) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {GameService.class}, (proxy, method, args) -> {
                if (method.getName().equals("getScore")) {
                    return vsAi[0];
                }
                if (method.getName().equals("submitScore") && args[0] == Leaderboard.VS_AI) {
                    submitted.add((Long) args[1]);
                    vsAi[0] = (Long) args[1];
                }
                return null;
            });
        PlayerSetup setup = new PlayerSetup(holder, null, null, null, slot, service, null);
        Session clock = new Session(injector, null, null, null, null);
        // The clock starts from the settings' TIME_5 profile, which the first test sees as "clocks
        // 300 300" once the human's turn comes.
        clock.timer.loadState(settings.getMutableTimeProfile());
        clockRef = new Ref<>();
        clockRef.set(clock);
        Ref<ScoreBoard> viewRef = new Ref<>();
        viewRef.set(view);
        ui = new GameUi(setup, holder, slot, clockRef, viewRef, d -> "stars", new Ref<>());
        ClockSource judgedKeys = judgedKeys();
        // The difficulty value is the ordinal plus one; for the MEDIUM settings this yields the 3
        // points the win test expects.
        GameSession scoring = new GameSession(injector, service, d -> d.ordinal() + 1, judgedKeys, holder,
            new GameSession.SessionOptions(true), events);
        endHandler = new GameEndHandler(board, ui, scoring, model, events, holder);
        Ref<GameConfig> clockConfig = new Ref<>();
        clockConfig.set(clock);
        // The game model answers getDimension with 8 by 8 and every other call with a new empty
        // list.
        GameModel gameModel = (GameModel) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {GameModel.class}, (proxy, method, args) ->
                method.getName().equals("getDimension") ? Dimension.of(8, 8) : new ArrayList<>());
        GameSaveManager saves = new GameSaveManager(injector, holder, gameModel, clockConfig, null,
            new app.landazo.LandazoRulesAdapter(null, new app.landazo.LandazoMoveDecoder(Dimension.of(8, 8))));
        SessionState autosave = new SessionState(saves, new StateHolder<>(), () -> "");
        // The human's move comes from preselected: hasMove is true only once a test sets it.
        MoveSource picked = new MoveSource() {
            public com.rensalix.serializable.move.PieceMove getMove() { return preselected; }
            public boolean hasMove() { return preselected != null; }
        };
        // The sink records each single move as "turnId gameId move" and accepts it without
        // advancing the turn; applyMoves always refuses.
        control.MoveSink sink = new control.MoveSink() {
            public boolean applyMoves(String turnId, String gameId, List moves) { return false; }
            public boolean applyMove(String turnId, String gameId, com.rensalix.serializable.move.PieceMove move) {
                applied.add(turnId + " " + gameId + " " + move);
                return true;
            }
        };
        turns = new TurnController(board, setup, model, ui, holder, autosave, endHandler, slot, picked, () -> sink, events);
    }

    @Test
    public void theTurnGoesToTheComputerWithAFreshLabelAndBackToTheHuman() {
        build();
        turns.advance();

        // Advancing with SECOND to move asks the computer exactly once, with a new label that
        // becomes the session's current label, and passes along the model's snapshot.
        assertEquals(1, computer.labels.size());
        String label = computer.labels.get(0);
        assertNotNull(label);
        assertEquals(label, holder.getCurrent().label);
        assertEquals("snapshot", computer.snapshot);
        assertTrue(model.get().movesEnabled);
        assertTrue(view.calls.contains("side SECOND true"));
        // The first event posted for the turn is a FlowEvent.
        assertTrue(seen.get(0) instanceof FlowEvent);

        toMove[0] = GameSide.FIRST;
        turns.advance();
        assertEquals("the human is not asked through requestMove", 1, computer.labels.size());
        // Each handover stores a new label, so the human's turn does not reuse the computer's.
        assertNotEquals(label, holder.getCurrent().label);
        assertTrue(view.calls.contains("side FIRST false"));
        assertTrue(view.calls.contains("clocks 300 300"));
        assertNull(view.shown);

        preselected = com.rensalix.serializable.landazo.models.LandazoPieceMove.of(Cell.of(2, 0), Cell.of(3, 0));
        String turn = holder.getCurrent().label;
        // With a move now picked, advancing sends it to the sink under the current turn label and
        // game id; the sink does not advance, so the label stays the same.
        turns.advance();
        assertEquals("the human's picked move goes to the move sink for the current turn",
            List.of(turn + " g1 " + preselected), applied);
        assertEquals(turn, holder.getCurrent().label);
    }

    @Test
    public void aWinOverTheComputerIsAnnouncedScoredOnceAndEndsTheGame() {
        build();
        board.result = GameResult.wonBy(GameSide.FIRST);
        turns.advance();

        TwoPlayerGameEndedEvent ended = null;
        boolean progress = false;
        for (GameEvent event : seen) {
            if (event instanceof TwoPlayerGameEndedEvent) {
                ended = (TwoPlayerGameEndedEvent) event;
            }
            progress |= event instanceof ScoreProgressEvent;
        }
        assertNotNull(ended);
        assertSame(GameSide.FIRST, ended.results.winner);
        assertSame(GameSide.FIRST, view.shown.winner);
        assertEquals(Integer.valueOf(3), view.points);
        assertFalse(model.get().movesEnabled);
        assertTrue(computer.released);
        assertTrue(computer.labels.isEmpty());
        // One submission: the old score 40 plus the 3 points for MEDIUM.
        assertEquals(List.of(43L), submitted);
        assertTrue(progress);

        // Ending again submits nothing more, because the game's key is already in the judged set.
        endHandler.endGame();
        assertEquals("a game is scored once", List.of(43L), submitted);
    }

    @Test
    public void aForfeitEndsTheGameForTheOtherSide() {
        build();
        model.get().surrenderForSide(GameSide.SECOND);
        assertTrue(endHandler.isGameOver());
        assertSame(GameSide.FIRST, endHandler.getResult().winner);
        board.result = GameResult.wonBy(GameSide.SECOND);
        assertSame("the board's own result comes first", GameSide.SECOND, endHandler.getResult().winner);
    }

    @Test
    public void aRestoredClockThatHasRunOutEndsTheGame() {
        build();
        clock.SessionListener canSurrender = () -> true;
        GameController controller = new GameController(injector, canSurrender, ui, endHandler, slot, clockRef,
            null);
        // The controller takes its Session from the shared clock reference rather than building
        // its own.
        assertSame(controller.clock, clockRef.get());

        // Restoring 30 and 120 seconds refreshes the shown clocks and leaves the game running.
        controller.restoreState(new com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile(30, 120));
        assertTrue(view.calls.contains("clocks 30 120"));
        assertEquals(120, controller.getTimeLeftForSideSec(GameSide.SECOND));
        assertTrue(model.get().movesEnabled);
        assertNull(view.shown);

        // A restored zero for FIRST ends the game at once: moves are disabled, the computer is
        // released and the end is announced.
        controller.restoreState(new com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile(0, 120));
        assertFalse(model.get().movesEnabled);
        assertTrue(computer.released);
        assertTrue(seen.stream().anyMatch(event -> event instanceof TwoPlayerGameEndedEvent));
    }

    /**
     * These fields belong to loader(), which replaces the fakes with the real Landazo game.
     */
    LandazoGame2 game;
    final List<Runnable> renderThread = new ArrayList<>();
    final List<LandazoPieceMove> made = new ArrayList<>();
    control.MoveSink<LandazoPieceMove> moves;

    /**
     * A game's objects as the providers join them, over the real rules and computer player (its
     * search thinks at once, its move waits for the render thread). Moves reach the game through a
     * sink that, like app.rules.GameContext, takes a move for the current turn and game only.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private GameLoader loader() {
        // The move sink accepts a move only when its turn label and game id match the slot and the
        // game finds it legal. It then records the move, renders it and advances, so the
        // computer's answer comes back through the same path as the human's move.
        events.subscribe(event -> seen.add((GameEvent) event));
        LandazoGameState state = new LandazoGameState(new BoardSetup(), null, injector);
        state.reset();
        game = new LandazoGame2(injector, state);
        model.set(game);
        slot = new PlayerSlot(holder, game);
        clockRef = new Ref<>();
        Ref<ScoreBoard> viewRef = new Ref<>();
        viewRef.set(view);
        // Moves are refused, without any effect, when the turn label is stale, the game id differs
        // or the move is illegal.
        moves = new control.MoveSink<LandazoPieceMove>() {
            public boolean applyMoves(String turnId, String gameId, List<LandazoPieceMove> list) { return false; }
            public boolean applyMove(String turnId, String gameId, LandazoPieceMove move) {
                if (!turnId.equals(slot.getName()) || !gameId.equals(slot.getId()) || !game.isLegal(move)) {
                    return false;
                }
                made.add(move);
                turns.render(move);
                turns.advance();
                return true;
            }
        };
        // The GameController is built after the computer player's dependencies, so they read it
        // lazily from this array slot, which is filled further down.
        GameController[] clocks = new GameController[1];
        // The computer's search runs at once on the calling thread, while its move is queued on
        // renderThread, so a test decides when the answer arrives.
        AiPlayer.Dependencies<LandazoPieceMove> computers = new AiPlayer.Dependencies<>(() -> moves, Runnable::run,
            () -> clocks[0], holder::getSettings, renderThread::add);
        DefaultMoveChooserFactory<LandazoPieceMove> choosers = new DefaultMoveChooserFactory<>(injector, events,
            new LandazoAiDifficultyConfig(null), new DefaultMoveChooserFactory.ChooserDependencies<>(new DefaultEvaluator<>()),
            new LandazoMoveScorer(new PieceValues()), new LandazoMoveGenerator());
        GameService scores = (GameService) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {GameService.class}, (proxy, method, args) -> method.getName().equals("getScore") ? 0L : null);
        PlayerSetup setup = new PlayerSetup(holder, choosers, null, new SideBoundGameStateFactory(computers), slot, scores, null);
        ui = new GameUi(setup, holder, slot, clockRef, viewRef, new DefaultAIDifficultyRenderingConfigurator(), new Ref<>());
        ClockSource judgedKeys = judgedKeys();
        GameSession scoring = new GameSession(injector, scores, new ai.DefaultDifficultyValue(), judgedKeys, holder,
            new GameSession.SessionOptions(true), events);
        endHandler = new GameEndHandler(game, ui, scoring, model, events, holder);
        // The controller works on the same game, clock reference and end handler as the turns, so
        // a clock running out ends the same game that TurnController advances.
        clocks[0] = new GameController(injector, () -> true, ui, endHandler, slot, clockRef, game);
        app.landazo.LandazoRulesAdapter codecs =
            new app.landazo.LandazoRulesAdapter(null, new app.landazo.LandazoMoveDecoder(Dimension.of(8, 8)));
        GameSaveManager saves = new GameSaveManager(injector, holder, game, (Ref) clockRef, null, codecs);
        turns = new TurnController(game, setup, model, ui, holder, new SessionState(saves, new StateHolder<>(), () -> ""),
            endHandler, slot, new NullMoveSource(), () -> moves, events);
        // The loader joins every object built above; startNewGame is the only entry the tests use.
        return new GameLoader(injector, game, new StateHolder<>(), setup, clockRef, saves, turns, clocks[0], holder,
            endHandler, new GameStarter(ui, events), codecs, events);
    }

    /**
     * A human FIRST against a MEDIUM computer, with 10 seconds a side, so the clock test can count
     * down in single seconds.
     */
    private void startOnePlayerGame() {
        loader().startNewGame(TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.MEDIUM,
            TimeConstraints.TIME_5), TwoPlayerMutableTimeProfile.create(10, 10), null, null);
    }

    @Test
    public void aOnePlayerGameFromTheLoaderTakesTheHumansMoveTheComputerAnswersAndTheHumanMovesAgain() {
        startOnePlayerGame();
        assertTrue(holder.getCurrent().secondPlayer instanceof AiPlayer);
        assertTrue(slot.isHuman());
        assertTrue(game.movesEnabled);
        assertTrue(clockRef.get().started);

        LandazoPieceMove pawn = LandazoPieceMove.of(Cell.of(2, 3), Cell.of(3, 3));
        // A move is refused when its label is not the current turn's.
        assertFalse("a move for another turn is refused", moves.applyMove("old", slot.getId(), pawn));
        String turn = slot.getName();
        assertTrue(moves.applyMove(turn, slot.getId(), pawn));
        assertEquals(List.of(pawn), game.getMoveHistory());
        assertSame(GameSide.SECOND, game.getSide());
        // After the human's move SECOND is to move, but its answer is still waiting on the render
        // thread.
        assertEquals("the computer's answer waits for the render thread", 1, renderThread.size());

        // Running the queued task applies the computer's move through the sink, which advances
        // back to the human with a new turn label.
        renderThread.remove(0).run();
        assertEquals(2, made.size());
        assertEquals(made, game.getMoveHistory());
        assertSame(GameSide.FIRST, game.getSide());
        assertTrue(slot.isHuman());
        assertNotEquals(turn, slot.getName());
        assertTrue(game.movesEnabled);
        assertEquals("side FIRST false", view.calls.get(view.calls.size() - 1));
        assertTrue(renderThread.isEmpty());
    }

    @Test
    public void theClockTicksForTheSideToMoveOnlyAndStopsWhenTimeIsUp() {
        startOnePlayerGame();
        Session clock = clockRef.get();
        // Each run of this Runnable takes one second from the side to move only, as the assertions
        // that follow show.
        Runnable tick = new androidx.activity.g_2(clock, 15);
        // The end handler is the clock's SessionListener, and it allows a surrender only while the
        // game is running.
        clock.SessionListener surrender = endHandler;
        assertTrue(surrender.canSurrender());
        tick.run();
        assertEquals(9, clock.getTimeLeftForSideSec(GameSide.FIRST));
        assertEquals(10, clock.getTimeLeftForSideSec(GameSide.SECOND));

        // After the human's move the computer's answer stays queued, so SECOND remains to move and
        // two ticks take it from 10 to 8.
        moves.applyMove(slot.getName(), slot.getId(), LandazoPieceMove.of(Cell.of(2, 3), Cell.of(3, 3)));
        tick.run();
        tick.run();
        assertEquals(9, clock.getTimeLeftForSideSec(GameSide.FIRST));
        assertEquals(8, clock.getTimeLeftForSideSec(GameSide.SECOND));
        assertTrue(view.calls.contains("clocks 9 8"));

        // A paused clock does not tick.
        clock.paused = true;
        tick.run();
        assertEquals(8, clock.getTimeLeftForSideSec(GameSide.SECOND));

        clock.paused = false;
        // SECOND now has 1 second left, so the next tick runs its time out, stops the clock and
        // ends the game in FIRST's favour.
        clock.timer.loadState(TwoPlayerMutableTimeProfile.create(9, 1));
        tick.run();
        assertFalse(clock.started);
        assertFalse(game.movesEnabled);
        assertTrue("the side whose time ran out loses", seen.stream().anyMatch(event -> event instanceof TwoPlayerGameEndedEvent
                && ((TwoPlayerGameEndedEvent) event).results.winner == GameSide.FIRST));
        assertFalse("no surrender once the game is over", surrender.canSurrender());
        // Once stopped, ticks change nothing: FIRST keeps its 9 seconds.
        tick.run();
        assertEquals(9, clock.getTimeLeftForSideSec(GameSide.FIRST));
    }
}
