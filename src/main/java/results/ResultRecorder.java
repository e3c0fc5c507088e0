package results;

/**
 * Recorder of game results, a game-event listener binding of ListenerProvider.
 */
public class ResultRecorder {
}
