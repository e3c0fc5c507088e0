/*
 * Creates a PromoSharer on demand by pulling each of its eight dependencies from its own Provider.
 * Every get call asks all eight providers again and returns a new PromoSharer, so whether
 * dependencies are shared between sharers depends on those providers. The factory implements the
 * raw Provider type, so get returns Object, and the casts into the constructor are unchecked at
 * compile time.
 */
package platform;

import logging.Injector;
import app.event.EventDispatcher;
import app.event.GameEvent;
import device.Platform;
import javax.inject.Provider;
import sharing.LinkParamSource;

import java.util.Locale;

public final class PromoSharerFactory implements Provider {

    public final Provider<Injector> loggerFactory;

    public final Provider<EventDispatcher<GameEvent>> storageProvider;

    public final Provider<ShareSender> senderProvider;

    public final Provider<PromoSharer.GameInfo> tagProvider;

    public final Provider<Locale> localeProvider;

    public final Provider<LinkParamSource> imageFactoryProvider;

    public final Provider<Platform> platformProvider;

    public final Provider<ShareUrls> urlsProvider;


    public PromoSharerFactory(Provider<Injector> logging, Provider<EventDispatcher<GameEvent>> storage, Provider<ShareSender> shareSender, Provider<PromoSharer.GameInfo> tag, Provider<Locale> locale, Provider<LinkParamSource> imageFactory, Provider<Platform> platform, Provider<ShareUrls> shareUrls) {
        this.loggerFactory = logging;
        this.storageProvider = storage;
        this.senderProvider = shareSender;
        this.tagProvider = tag;
        this.localeProvider = locale;
        this.imageFactoryProvider = imageFactory;
        this.platformProvider = platform;
        this.urlsProvider = shareUrls;
    }

    @Override
    public Object get() {
        // Providers are queried in constructor parameter order; one that throws stops construction
        // before the later providers are asked.
        Object obj = this.loggerFactory.get();
        Object obj2 = this.storageProvider.get();
        Object obj3 = this.senderProvider.get();
        Object obj4 = this.tagProvider.get();
        Object obj5 = this.localeProvider.get();
        Object obj6 = this.imageFactoryProvider.get();
        Object obj7 = this.platformProvider.get();
        Object obj8 = this.urlsProvider.get();
        // A provider that returns an object of the wrong class fails here with ClassCastException
        // at its cast.
        return new PromoSharer(
                (Injector) obj,
                (EventDispatcher<GameEvent>) obj2,
                (ShareSender) obj3,
                (PromoSharer.GameInfo) obj4,
                (Locale) obj5,
                (LinkParamSource) obj6,
                (Platform) obj7,
                (ShareUrls) obj8
        );
    }
}
