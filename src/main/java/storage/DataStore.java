package storage;

/**
 * A data store, as bound by app.landazo.NullCheckedProvider; nothing reads its members.
 */
public class DataStore {
}
