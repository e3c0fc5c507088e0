/*
 * A single Provider class that builds one of five service types, picked by the kind value fixed at
 * construction. Each get creates a new instance from the current values of the two wrapped
 * providers, cast to the parameter types of the chosen constructor.
 */
package app.modules;

import android.app.Activity;

import ads.AdManager;
import app.adconfig.PlatformSettings;
import app.di.ExitHandler;
import app.event.EventDispatcher;
import device.Platform;
import javax.inject.Provider;
import platform.ShareLauncher;
import scheduling.TaskScheduler;
import logging.Injector;
import com.badlogic.gdx.Preferences;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceProvider implements Provider {
  public final Provider firstProvider;

  public final Provider secondProvider;

  public final int kind;

  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    // 0 builds AdsState, 1 ExitHandler, 2 AdManager and 3 TaskScheduler. A wrapped provider of the
    // wrong type fails with ClassCastException here in get, not when this provider is constructed.
    switch (kind) {
      case 0:
        return new AdsState((Preferences) firstProvider.get(), (EventDispatcher) secondProvider.get());
      case 1:
        return new ExitHandler((Platform) firstProvider.get(), (AdsState) secondProvider.get());
      case 2:
        return new AdManager((EventDispatcher) firstProvider.get(), (PlatformSettings) secondProvider.get());
      case 3:
        return new TaskScheduler((Executor) firstProvider.get(), (ScheduledExecutorService) secondProvider.get());
    }
    // Any other kind, for example 4, falls through to a ShareLauncher.
    return new ShareLauncher((Activity) firstProvider.get(), (Injector) secondProvider.get());
  }

  public ServiceProvider(Provider firstProvider, Provider secondProvider, int kind) {
    this.kind = kind;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }
}
