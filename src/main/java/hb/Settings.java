package hb;

/** Settings bound by app.di.ModuleProvider 0; nothing reads their members. */
public interface Settings {
}
