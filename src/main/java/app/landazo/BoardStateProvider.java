/*
 * Supplies LandazoRulesAdapter instances built from the module and a decoder drawn from the
 * injected provider.
 */
package app.landazo;

import javax.inject.Provider;

import java.util.Objects;

public final class BoardStateProvider implements Provider {
  public final LandazoAppModule module;

  public final Provider<LandazoMoveDecoder> provider;

  public BoardStateProvider(LandazoAppModule module, Provider<LandazoMoveDecoder> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // The decoder is fetched before the module check, so the provider is called even when the
    // module is null and the next line then throws.
    LandazoMoveDecoder decoder = provider.get();
    Objects.requireNonNull(module);
    return new LandazoRulesAdapter(module, decoder);
  }
}
