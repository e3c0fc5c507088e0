/*
 * Builds a service or one of two chooser factories from six shared providers, chosen by kind. Kind
 * 0 resolves all six providers immediately, in order A to F, and passes the values to a new
 * ShareService. The other kinds pass the providers themselves, unresolved, to a
 * SoundSetChooserFactory for kind 1 or a PlayerAvatarChooserFactory for any other kind.
 */
package app.di;

import android.app.Activity;

import java.util.Locale;
import java.util.concurrent.Executor;

import app.event.EventDispatcher;
import javax.inject.Provider;
import logging.Injector;
import app.screens.PlayerAvatarChooserFactory;
import app.screens.SoundSetChooserFactory;
import platform.ShareUrls;

public final class ServiceFactory implements Provider {
    public final int kind;
    public final Provider sourceA;
    public final Provider sourceB;
    public final Provider sourceC;
    public final Provider sourceD;
    public final Provider sourceE;
    public final Provider sourceF;

    public ServiceFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, int k) {
        this.kind = k;
        this.sourceA = p0;
        this.sourceB = p1;
        this.sourceC = p2;
        this.sourceD = p3;
        this.sourceE = p4;
        this.sourceF = p5;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // For this kind, the sources must yield an Injector, Executor, Activity,
                // EventDispatcher, Locale and ShareUrls in that order, or the casts throw
                // ClassCastException.
                return new ShareService((Injector) sourceA.get(), (Executor) sourceB.get(), (Activity) sourceC.get(), (EventDispatcher) sourceD.get(), (Locale) sourceE.get(), (ShareUrls) sourceF.get());
            case 1:
                return new SoundSetChooserFactory(this.sourceA, this.sourceB, this.sourceC, this.sourceD, this.sourceE, this.sourceF);
            default:
                return new PlayerAvatarChooserFactory(this.sourceA, this.sourceB, this.sourceC, this.sourceD, this.sourceE, this.sourceF);
        }
    }
}
