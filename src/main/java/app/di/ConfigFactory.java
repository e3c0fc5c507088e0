/*
 * Hands out fixed configuration values by kind, each tied to a differently typed module object
 * stored as Object. Kinds 0 to 3 cast the module to the type that branch expects, null-check it,
 * and return a constant or a newly built value. The default kind instead treats the module as a
 * Provider of an Activity and wraps that activity in a new ActivityServices. A module of the wrong
 * type for the kind throws ClassCastException.
 */
package app.di;

import android.app.Activity;

import com.google.common.collect.ImmutableList;

import java.util.Objects;

import app.ads.AdUnits;
import app.flavor.FlavorModule;
import javax.inject.Provider;
import app.monetization.MonetizationModule;
import app.adconfig.PriceType;
import app.screens.MenuModel;
import game.modules.GameOptions;
import game.modules.ModuleHolder;
import game.modules.OptionsModule;
import platform.ActivityServices;

public final class ConfigFactory implements Provider {
    public final int kind;
    /**
     * Holds a MonetizationModule, ModuleHolder, OptionsModule, FlavorModule or Activity Provider,
     * matching kind 0, 1, 2, 3 or any other value.
     */
    public final Object module;

    public ConfigFactory(Object holder, int i) {
        this.kind = i;
        this.module = holder;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                Objects.requireNonNull((MonetizationModule) this.module);
                // Each call returns a new AdUnits built from two fixed unit id strings and the
                // number 4.
                return new AdUnits("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002", 4);
            case 1:
                Objects.requireNonNull((ModuleHolder) this.module);
                // Builds a new menu model on each call. It has eighteen player avatars, the first
                // eleven with 0 and the last seven with 5 as the second argument, then two named
                // player defaults, three AI avatars and the AI default.
                MenuModel menuModel = new MenuModel(ImmutableList.of(new MenuModel.ModelItem("humanAvatar", 0), new MenuModel.ModelItem("humanAvatar2", 0), new MenuModel.ModelItem("playerAvatarRobot", 0), new MenuModel.ModelItem("playerAvatarPanda", 0), new MenuModel.ModelItem("playerAvatarPolar", 0), new MenuModel.ModelItem("playerAvatarPandaBamboo", 0), new MenuModel.ModelItem("playerAvatarRedGeneral", 0), new MenuModel.ModelItem("playerAvatarBlackGeneral", 0), new MenuModel.ModelItem("playerAvatarCake", 0), new MenuModel.ModelItem("playerAvatarGuitar", 0), new MenuModel.ModelItem("playerAvatarCoffee", 0), new MenuModel.ModelItem("playerAvatarFace1", 5), new MenuModel.ModelItem("playerAvatarFace2", 5), new MenuModel.ModelItem("playerAvatarFace3", 5), new MenuModel.ModelItem("playerAvatarFace4", 5), new MenuModel.ModelItem("playerAvatarFace5", 5), new MenuModel.ModelItem("playerAvatarFace6", 5), new MenuModel.ModelItem("playerAvatarFace7", 5)), "playerAvatarPanda", "playerAvatarPolar", ImmutableList.of(new MenuModel.ModelItem("AIAvatar", 0), new MenuModel.ModelItem("AIAvatarKnight", 0), new MenuModel.ModelItem("AIAvatarZodiac", 0)), "AIAvatar");
                return menuModel;
            case 2:
                Objects.requireNonNull((OptionsModule) this.module);
                return GameOptions.DEFAULT;
            case 3:
                Objects.requireNonNull((FlavorModule) this.module);
                return PriceType.FREE;
            default:
                return new ActivityServices((Activity) ((Provider) this.module).get());
        }
    }
}
