/*
 * Gives new move-chooser dependencies wrapping a fresh DefaultEvaluator on each call, after
 * checking the module is not null.
 */
package app.landazo;

import ai.DefaultMoveChooserFactory;
import eval.DefaultEvaluator;
import javax.inject.Provider;

import java.util.Objects;

public final class HeuristicProvider implements Provider {
  public final LandazoAppModule module;

  public HeuristicProvider(LandazoAppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    return new DefaultMoveChooserFactory.ChooserDependencies<>(new DefaultEvaluator());
  }
}
