package app.screens;

import game.Context2;

public final class IndexedActionRunnable implements Runnable {
    public final  int index;

    public final Context2 game;

    public IndexedActionRunnable(Context2 game, int i){
        index = i;
        this.game = game;

    }

    @Override
    public final void run() {
        // Indexes 0 and 3 both open the main menu. Any index outside 0 to 6 opens the default
        // screen.
        switch (index){
            case 0:
                game.openMainMenu();
                break;
            case 1:
                game.openLeaderboard();
                break;
            case 2:
                // the menu's last item (icon 38, a link-styled item): the tutorial
                game.showHelp();
                break;
            case 3:
                game.openMainMenu();
                break;
            case 4:
                game.showMatches();
                break;
            case 5:
                game.openBoardChooser();
                break;
            case 6:
                // the piece set button of the theme chooser (icon 50)
                game.openHistory();
                break;

            default:
                game.openDefault();
        }


    }

}
