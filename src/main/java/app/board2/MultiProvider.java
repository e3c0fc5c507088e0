/*
 * An id-switched provider. Each get() resolves first, second and third in that order, then builds
 * a SessionState for id 0, a ResultRecorder for id 1 and an AnalyticsReporter for any other id.
 * The last two take the same three dependency types, so only id decides which one is built.
 */
package app.board2;

import app.adconfig.PlatformSettings;

import app.analytics.AnalyticsReporter;

import app.event.EventDispatcher;

import state.StateHolder;

import logging.Injector;

import results.ResultRecorder;

public final class MultiProvider implements javax.inject.Provider {
  public final int id;

  public final javax.inject.Provider first;

  public final javax.inject.Provider second;

  public final javax.inject.Provider third;

  public MultiProvider(javax.inject.Provider first, javax.inject.Provider second, javax.inject.Provider third, int id) {
    this.id = id;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        GameSaveManager persistence = (GameSaveManager) first.get();
        StateHolder stateHolder = (StateHolder) second.get();
        DescriptionSource settings = (DescriptionSource) third.get();
        // The first provider must yield a GameSaveManager, or the cast above fails.
        return new SessionState<>(persistence, stateHolder, settings);
      }
      case 1: {
        Injector injector = (Injector) first.get();
        EventDispatcher dispatcher = (EventDispatcher) second.get();
        PlatformSettings platformSettings = (PlatformSettings) third.get();
        return new ResultRecorder(injector, dispatcher, platformSettings);
      }
      default: {
        Injector injector = (Injector) first.get();
        EventDispatcher dispatcher = (EventDispatcher) second.get();
        PlatformSettings platformSettings = (PlatformSettings) third.get();
        return new AnalyticsReporter(injector, dispatcher, platformSettings);
      }
    }

  }
}
