package tree;

/**
 * The position a search starts from; the search works on it and leaves it as it found it.
 */
public interface SearchNode {
}
