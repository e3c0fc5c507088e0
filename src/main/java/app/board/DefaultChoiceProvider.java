/*
 * Provider that returns a new DefaultChoice on every get call. The nested holder keeps one shared
 * provider instance, created when the holder class is first used.
 */
package app.board;

import javax.inject.Provider;

public final class DefaultChoiceProvider implements Provider<Choice> {

  @Override
  public Choice get() {
    return new DefaultChoice();
  }

  public static final class DefaultChoiceProviderHolder {
    public static final DefaultChoiceProvider INSTANCE = new DefaultChoiceProvider();
  }
}
