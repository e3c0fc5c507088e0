package review;

/**
 * Review listener, a game-event listener binding of ListenerProvider.
 */
public class ReviewListener {
}
