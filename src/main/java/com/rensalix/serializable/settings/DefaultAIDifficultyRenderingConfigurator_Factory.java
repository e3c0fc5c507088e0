/*
 * Supplies DefaultAIDifficultyRenderingConfigurator objects: create returns one shared provider,
 * while get and newInstance build a fresh configurator on every call.
 */
package com.rensalix.serializable.settings;

import javax.inject.Provider;

public final class DefaultAIDifficultyRenderingConfigurator_Factory implements Provider<DefaultAIDifficultyRenderingConfigurator> {
  public static DefaultAIDifficultyRenderingConfigurator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultAIDifficultyRenderingConfigurator newInstance() {
    return new DefaultAIDifficultyRenderingConfigurator();
  }

  @Override
  public DefaultAIDifficultyRenderingConfigurator get() {
    return newInstance();
  }

  /**
   * Holds the shared provider; Java initializes it the first time create reads INSTANCE, not when
   * the outer class loads.
   */
  public static final class InstanceHolder {
    private static final DefaultAIDifficultyRenderingConfigurator_Factory INSTANCE = new DefaultAIDifficultyRenderingConfigurator_Factory();

    private InstanceHolder() {}
  }
}
