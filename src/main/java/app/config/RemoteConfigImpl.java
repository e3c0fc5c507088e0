/*
 * Reads boolean and long settings by key from an n9.e_2 looked up at construction, falling back to
 * the caller's defaults. The constructor finds the config, applies settings and starts the call
 * whose completion FetchCompleteListener handles. If the lookup throws, config stays null and the
 * constructor stops there. getValue performs every read, logs the outcome, and returns the default
 * when the value's b field is 0 or anything throws.
 */
package app.config;

import logging.ClassBinding;
import logging.Injector;

import n9.j_2;
import n9.k_2;
import n9.m_2;

import o9.i_2;

import p6.l_2;

import z8.j0_2;

public class RemoteConfigImpl
        implements ConfigReader {
    public final ClassBinding logger;
    public final n9.e_2 config;

    public RemoteConfigImpl(Injector injector) {
        this.logger = injector.forClass(RemoteConfigImpl.class);
        n9.e_2 remoteConfig = null;
        try {
            i7.e_2 app = i7.e_2.b();
            app.a();
            remoteConfig = ((m_2)app.d.a(m_2.class)).c();
        }
        catch (RuntimeException runtimeException) {
        }
        this.config = remoteConfig;
        // Settings and the listener need a live config, so a null one skips them; later reads
        // still answer, because getValue turns the resulting NullPointerException into the
        // default.
        if (this.config == null) {
            return;
        }
        try {
            j_2.b_2 settingsBuilder = new j_2.b_2();
            j_2 settings = new j_2(settingsBuilder, null);
            l_2.c(this.config.c, new j0_2(this.config, settings, 1));
            this.config.a(43200).c(new FetchCompleteListener(this));
            return;
        }
        catch (RuntimeException runtimeException) {
            String string = runtimeException.getMessage();
            return;
        }
    }

    public final <T> T getValue(String key, T defaultValue, a7.e_2<k_2, T> converter) {
        try {
            k_2 value = this.config.b(key);
            // A b field of 0 skips the converter and returns the default.
            if (((i_2)value).b == 0) {
                this.logger.debug("Fetching " + key + ", not found, return default value = " + defaultValue, new Object[0]);
                return defaultValue;
            }
            T result = converter.apply(value);
            this.logger.debug("Fetching " + key + ", found, return value = " + result, new Object[0]);
            return result;
        }
        catch (RuntimeException runtimeException) {
            this.logger.debug("Fetching " + key + ", error, return default value = " + defaultValue, new Object[0]);
            return defaultValue;
        }
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return (Boolean)this.getValue(key, Boolean.valueOf(defaultValue), ConfigValueSelector.FETCH_BOOLEAN);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return (Long)this.getValue(key, Long.valueOf(defaultValue), ConfigLongSelector.FETCH_LONG);
    }
}
