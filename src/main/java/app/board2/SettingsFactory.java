/*
 * Supplies a new, empty SettingsHolder on each get(); the nested Holder keeps one shared factory
 * instance.
 */
package app.board2;

public final class SettingsFactory implements javax.inject.Provider {

  @Override
  public Object get() {

    return new SettingsHolder();
  }

  public static final class Holder {
    public static final SettingsFactory instance = new SettingsFactory();
  }
}
