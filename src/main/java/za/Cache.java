package za;

/** Part of the shop binding; nothing reads its members. */
public interface Cache {
}
