/*
 * Declares the screen actions that a board screen host must implement, then maps the button and
 * panel call names onto them through default methods. A default method's name often differs from
 * what it does, so its body decides which host action runs. Several names lead to the same action:
 * close buttons go to showGame, back buttons go to goBack. Changing one host method therefore
 * changes every button routed to it.
 */
package game;

import app.game.input.Navigation;
import app.rating.Screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import modes.ModeKey;

import options.PieceChoices;
import pieceview.PlayerKind;
import scores.Leaderboard;
import tasks.Task;

/**
 * The screen host (BoardScreen) that menus, panels and board layers call back into.
 *
 * The abstract methods are the host's own; the default ones are the names under which the buttons
 * and panels call them, each mapped to the host method that the button stands for (by its icon or
 * label).
 */
public interface Context2 {

    void goBack();

    void back();

    void showGame();

    void showMenu();

    void showNewGame();

    void showOnePlayerSettings();

    void showTwoPlayerSettings();

    void showEditor();

    void showOptions();

    void showBoardChooser();

    void showTutorial();

    void showHistory();

    void showHelp();

    void summary();

    void showProfile();

    void showReplay(PlayerKind playerKind);

    void showOnlineMenu();

    void playOnline();

    void showInvitations();

    void showMatches();

    void showLeaderboardPanel();

    void showLeaderboard(Leaderboard leaderboard, boolean forceShow);

    void showLeaderboardById(String leaderboardId, boolean forceShow);

    void button2Up();

    void signIn();

    void signOut();

    void saveGameDialog();

    void loadGameDialog();

    void startGame(TwoPlayerBoardGameSettings settings);

    void showSettingsMenu();

    void restartGame();

    void surrender();

    void undo();

    void toggleMute();

    void refresh();

    void showDialog(Screen dialog);

    void showPieceChooser(PieceChoices options);

    void showConfirm(String message, Runnable action);

    void setBoardStyle(String identifier);

    void setBackground(String fileName);

    void addFocusable(Actor actor);

    boolean handleTouch(Navigation.Direction direction);

    /** The close button (icon 4): back to the game. */
    default void doNothing() {
        // doNothing, hide and openBoardChooser all end in showGame, so changing showGame changes
        // every close button routed here.
        showGame();
    }

    /** The menu's footer button (icon 35) when its feature is on: closes the menu. */
    default void hide() {
        showGame();
    }

    /** The back button of some panels (icon 2). */
    default void openMainMenu() {
        // openMainMenu and openDefault both go to goBack; the host decides where back leads.
        goBack();
    }

    /** The close button of the save/load screen (icon 4). */
    default void openBoardChooser() {
        showGame();
    }

    /** The main screen's board button before a game starts (icon 9): starts one. */
    default void handleStageOne() {
        // Nothing here checks whether a game is running; the caller picks handleStageOne or
        // handleStageTwo.
        showSettingsMenu();
    }

    /** The main screen's board button while a game runs (icon 49): takes a move back. */
    default void handleStageTwo() {
        // Takes back a move through the host's undo, which decides what happens when there is
        // none.
        undo();
    }

    /** The menu button of the main screen (icon 8). */
    default void openMenu() {
        showMenu();
    }

    /** "New Game" in the menu. */
    default void newGame() {
        showNewGame();
    }

    /** "New Game" in the menu of a one-player build. */
    default void newSinglePlayerGame() {
        // newSinglePlayerGame and openEditor reach the same one-player settings page.
        showOnePlayerSettings();
    }

    /** "One Player" on the new-game page. */
    default void openEditor() {
        showOnePlayerSettings();
    }

    /** "Two Player" on the new-game page. */
    default void openHelp() {
        showTwoPlayerSettings();
    }

    /** "Board Editor" on the new-game page. */
    default void openTutorial() {
        showEditor();
    }

    /** "Save Game" in the menu. */
    default void openLeaderboard() {
        saveGameDialog();
    }

    /** "Load Game" in the menu. */
    default void startGame() {
        loadGameDialog();
    }

    /** The board texture button (icon 52). */
    default void openSettings() {
        showBoardChooser();
    }

    /** The piece set button (icon 50). */
    default void openHistory() {
        showTutorial();
    }

    /** The back and close buttons of the choosers and the leaderboard panel (icons 2 and 4). */
    default void openDefault() {
        goBack();
    }

    /** The sound set button (icon 17). */
    default void openLanguage() {
        showHistory();
    }

    /** The more-apps button (icon 31). */
    default void openOnline() {
        summary();
    }

    /** The sound button of the menu (icons 16 and 24). */
    default void openStore() {
        toggleMute();
    }

    /** "Quick Game" in the online menu: the host's quick-match call (it posts QUICK_MATCH_CLICK). */
    default void openAbout() {
        signOut();
    }

    /** "New Game" in the online menu: the opponent picker. */
    default void openOptions() {
        playOnline();
    }

    /** The leaderboards button in the menu's footer (icon 1). */
    default void continueGame() {
        button2Up();
    }

    /** A player's avatar on the profile page. */
    default void selectPlayer(PlayerKind playerKind) {
        showReplay(playerKind);
    }

    /** The promotion piece dialog of the board. */
    default void showDialog(Task task) {
        // Overloads showDialog(Screen); Java picks the overload from the argument's static type at
        // compile time, and the task is passed on as PieceChoices.
        showPieceChooser(task);
    }

    default void confirm(String message, Runnable action) {
        // The action is handed to the host and is not run here.
        showConfirm(message, action);
    }

    /** The menu's footer button (icon 35) when its feature is off: the main leaderboard. */
    default void setMode(ModeKey mode, boolean forceShow) {
        // Whatever mode is given, it opens the VS_AI leaderboard; only forceShow is passed on.
        showLeaderboard(Leaderboard.VS_AI, forceShow);
    }

    /** A board texture picked in the chooser. */
    default void setBoardTexture(String name) {
        setBoardStyle(name);
    }
}
