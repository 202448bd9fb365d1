package platform.compat;

import java.util.function.Supplier;

/** The locales that ConfigurationLocales.setLocales puts on a Configuration: provider gives their LocaleList. */
public final class LocaleSupplier {
    public final Supplier<Object> provider;

    public LocaleSupplier(Supplier<Object> provider) {
        this.provider = provider;
    }
}
