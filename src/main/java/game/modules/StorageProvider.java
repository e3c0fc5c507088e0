/*
 * Passes through an EventBus for kind 0 and an ErrorForwarder for any other kind, after checking
 * that the holder is non-null. A null value throws NullPointerException with the message shown.
 */
package game.modules;

import app.event.EventBus;
import javax.inject.Provider;
import mellevo.ErrorForwarder;

import java.util.Objects;

public final class StorageProvider implements Provider {
  public final Provider provider;

  public final ModuleHolder holder;

  public final int kind;

  @Override
  public Object get() {
    switch (kind) {
      case 0: {
        EventBus eventBus = (EventBus) provider.get();
        Objects.requireNonNull(holder);
        return Objects.requireNonNull(eventBus, "Cannot return null from a non-@Nullable @Provides method");
      }
    }
    ErrorForwarder errorForwarder = (ErrorForwarder) provider.get();
    Objects.requireNonNull(holder);
    return Objects.requireNonNull(errorForwarder, "Cannot return null from a non-@Nullable @Provides method");
  }

  public StorageProvider(ModuleHolder holder, Provider provider, int kind) {
    this.kind = kind;
    this.holder = holder;
    this.provider = provider;
  }
}
