package kb;

/** A store bound by app.di.ModuleProvider 1; nothing reads its members. */
public interface Store {
}
