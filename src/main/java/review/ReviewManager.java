package review;

/**
 * Review manager handed to EventSource; nothing reads its members.
 */
public class ReviewManager {
}
