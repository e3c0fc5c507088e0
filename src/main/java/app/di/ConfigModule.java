/*
 * Provides an event bus, a default choice or log settings, chosen by kind and pulled from the
 * wrapped provider. The module object is only null-checked. Kinds 0 and 1 return the value
 * unchanged after a null check, while the default kind changes the log settings before returning
 * them.
 */
package app.di;

import java.util.Objects;

import app.board.DefaultChoice;
import app.core.CoreModule;
import app.event.EventBus;
import javax.inject.Provider;
import app.logging.LogLevel;
import app.logging.LogSettings;
import app.rules.RulesModule;

public final class ConfigModule implements Provider {

    public final Object module;
    public final Provider provider;
    public final int kind;

    public ConfigModule(Object module, Provider p0, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = p0;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return provideEvents((app.di.AppModule) this.module, (EventBus) this.provider.get());
            case 1:
                return provideUserChoice((RulesModule) this.module, (DefaultChoice) this.provider.get());
            default:
                return provideFilesAccess((CoreModule) this.module, (LogSettings) this.provider.get());
        }
    }

    public static EventBus provideEvents(AppModule module, EventBus v) {
        Objects.requireNonNull(module);
        Objects.requireNonNull(v, "Cannot return null from a non-@Nullable @Provides method");
        return v;
    }

    public static DefaultChoice provideUserChoice(RulesModule module, DefaultChoice v) {
        Objects.requireNonNull(module);
        Objects.requireNonNull(v, "Cannot return null from a non-@Nullable @Provides method");
        return v;
    }

    /**
     * Sets the level to WARN on the provided settings object itself, so every holder of that
     * instance sees the change. Unlike the other methods, it does not null-check the value, and a
     * null logger fails on the assignment with NullPointerException.
     */
    public static LogSettings provideFilesAccess(CoreModule filesAccess, LogSettings logger) {
        Objects.requireNonNull(filesAccess);
        logger.level = LogLevel.WARN;
        return logger;
    }
}
