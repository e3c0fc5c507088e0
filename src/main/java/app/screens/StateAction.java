package app.screens;

public final class StateAction implements Runnable {

   public final int kind;
   public final MainScreen screen;

   public StateAction(MainScreen screen, int kind) {
      this.kind = kind;
      this.screen = screen;
   }

   // Kind 0 drives the board according to the screen's stage; any other kind runs the pending task.
   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         MainScreen mainScreen = this.screen;
         // Only stages 1 and 2 act; any other stage makes kind 0 do nothing.
         int stage = mainScreen.stage;
         if(stage == 1) {
            mainScreen.board.handleStageOne();
         } else if(stage == 2) {
            mainScreen.board.handleStageTwo();
         }
         return;
      default:
         this.screen.tileSetDownloader.execute();
         return;
      }
   }
}
