/*
 * Builds RxJava's computation, single, IO and new-thread schedulers through the RxJavaPlugins init
 * hooks when this class is first loaded, and keeps the computation and IO ones. Each Holder
 * constructs its scheduler when the holder class is first touched, which happens when
 * RxJavaPlugins calls the matching Supplier's get. The getters pass the stored schedulers through
 * the plugin hooks on every call, so a hook installed later still applies.
 */
package app.registry;

import io.reactivex.rxjava3.functions.Supplier;

import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.internal.schedulers.IoScheduler;
import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ProviderRegistry
{
    public static final class PrimarySupplier
        implements Supplier<Scheduler>
    {

        @Override
        public Scheduler get()
        {
            return PrimaryHolder.instance;
        }
    }


    public static final class SecondarySupplier
        implements Supplier<Scheduler>
    {

        @Override
        public Scheduler get()
        {
            return SecondaryHolder.instance;
        }
    }


    public static final class TertiarySupplier
        implements Supplier<Scheduler>
    {

        @Override
        public Scheduler get()
        {
            return TertiaryHolder.instance;
        }
    }


    public static final class QuaternarySupplier
        implements Supplier<Scheduler>
    {

        @Override
        public Scheduler get()
        {
            return QuaternaryHolder.instance;
        }
    }


    public static final class TertiaryHolder
    {

        public static final Scheduler instance = new NewThreadScheduler();

    }


    public static final class QuaternaryHolder
    {

        public static final Scheduler instance = new IoScheduler();

    }


    public static final class PrimaryHolder
    {

        public static final Scheduler instance = new ComputationScheduler();

    }


    public static final class SecondaryHolder
    {

        public static final Scheduler instance = new SingleScheduler();

    }


    /**
     * Holds the ComputationScheduler supplied by PrimarySupplier.
     */
    public static final Scheduler primaryProvider;
    /**
     * Holds the IoScheduler, created through QuaternarySupplier; SecondarySupplier yields the
     * SingleScheduler instead.
     */
    public static final Scheduler secondaryProvider;


    public static Scheduler getPrimaryProvider()
    {
        return RxJavaPlugins.onComputationScheduler(primaryProvider);
    }

    public static Scheduler getSecondaryProvider()
    {
        return RxJavaPlugins.onIoScheduler(secondaryProvider);
    }

    static 
    {
        // The results of the single, trampoline and new-thread calls are discarded; only the
        // computation and IO schedulers are kept in fields.
        RxJavaPlugins.initSingleScheduler(new SecondarySupplier());
        primaryProvider = RxJavaPlugins.initComputationScheduler(new PrimarySupplier());
        secondaryProvider = RxJavaPlugins.initIoScheduler(new QuaternarySupplier());
        TrampolineScheduler.instance();
        RxJavaPlugins.initNewThreadScheduler(new TertiarySupplier());
    }
}
