package store;

/**
 * Store controller binding of MenuBarProvider; nothing reads its members.
 */
public class StoreController {
}
