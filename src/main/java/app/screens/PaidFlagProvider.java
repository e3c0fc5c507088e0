/*
 * Provides a MenuScreen.OptionState whose flag is true only when the injected price type is
 * PriceType.PAID; any other value gives false.
 */
package app.screens;

import java.util.Objects;

import javax.inject.Provider;

import app.adconfig.PriceType;

public final class PaidFlagProvider implements Provider<MenuScreen.OptionState> {
  public final EditionSource module;
  public final Provider<PriceType> priceTypeProvider;

  public PaidFlagProvider(EditionSource module, Provider<PriceType> priceTypeProvider) {
    this.module = module;
    this.priceTypeProvider = priceTypeProvider;
  }

  @Override
  public MenuScreen.OptionState get() {
    EditionSource module = this.module;
    PriceType priceType = priceTypeProvider.get();
    // The price type is fetched before this check, so a null module still calls that provider
    // first.
    Objects.requireNonNull(module);
    return new MenuScreen.OptionState(priceType == PriceType.PAID);
  }
}
