package platform;

/**
 * The Dagger module that provides the build's platform (app.di2.ServiceProvider: Platform.GOOGLE).
 */
public class PlatformModule {
}
