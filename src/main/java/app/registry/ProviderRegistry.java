package app.registry;

import function.Supplier;

import api.Provider;

import providers.ConstantProvider;
import providers.DefaultProvider;
import providers.LazyProvider;
import providers.ThreadProvider;
import providers.ProviderInitializer;

import factory.ProviderFactory;

/**
 * Each Holder builds its provider when that Holder class is first touched. The Suppliers defer
 * that until get() is called.
 */
public final class ProviderRegistry
{
    public static final class PrimarySupplier
        implements Supplier<Provider>
    {

        @Override
        public Provider get()
        {
            return PrimaryHolder.instance;
        }
    }


    public static final class SecondarySupplier
        implements Supplier<Provider>
    {

        @Override
        public Provider get()
        {
            return SecondaryHolder.instance;
        }
    }


    public static final class TertiarySupplier
        implements Supplier<Provider>
    {

        @Override
        public Provider get()
        {
            return TertiaryHolder.instance;
        }
    }


    public static final class QuaternarySupplier
        implements Supplier<Provider>
    {

        @Override
        public Provider get()
        {
            return QuaternaryHolder.instance;
        }
    }


    public static final class TertiaryHolder
    {

        public static final Provider instance = new LazyProvider();

    }


    public static final class QuaternaryHolder
    {

        public static final Provider instance = new ConstantProvider();

    }


    public static final class PrimaryHolder
    {

        public static final Provider instance = new DefaultProvider();

    }


    public static final class SecondaryHolder
    {

        public static final Provider instance = new ThreadProvider();

    }


    public static final Provider primaryProvider;
    public static final Provider secondaryProvider;


    /**
     * The stored provider is passed back through the factory on every call instead of being
     * returned directly.
     */
    public static Provider getPrimaryProvider()
    {
        return ProviderFactory.onDefaultProvider(primaryProvider);
    }

    public static Provider getSecondaryProvider()
    {
        return ProviderFactory.onConstantProvider(secondaryProvider);
    }

    static 
    {
        // SecondarySupplier feeds the thread provider. secondaryProvider itself comes from
        // QuaternarySupplier, which yields a ConstantProvider.
        ProviderFactory.initThreadProvider(new SecondarySupplier());
        primaryProvider = ProviderFactory.initDefaultProvider(new PrimarySupplier());
        secondaryProvider = ProviderFactory.initConstantProvider(new QuaternarySupplier());
        ProviderInitializer.initialize();
        // The lazy provider is registered only after ProviderInitializer.initialize() has run.
        ProviderFactory.initLazyProvider(new TertiarySupplier());
    }
}
