/*
 * Provides one process-wide executor, chosen once at class load: it posts to the Android main
 * looper when android.os.Build can be loaded, and uses a thread pool otherwise. execute delegates
 * to getExecutor, which the subclass overrides.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MainThreadExecutor
{
    public static class AndroidMainThreadExecutor extends MainThreadExecutor
    {

        @Override
        public Executor getExecutor()
        {
            // Each call makes a new HandlerExecutor, and so a new Handler bound to the main
            // looper.
            return new HandlerExecutor();
        }


        public static class HandlerExecutor
            implements Executor
        {

            public final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable runnable)
            {
                handler.post(runnable);
            }

        }

    }


    public static final MainThreadExecutor instance;

    public static MainThreadExecutor getInstance()
    {
        DebugLog.log(instance.getClass().toString());
        return instance;
    }

    // Uses the Android main looper when the Android classes are present, a thread pool otherwise.
    public static MainThreadExecutor createInstance()
    {
        MainThreadExecutor executor;
        try
        {
            Class.forName("android.os.Build");
            executor = new AndroidMainThreadExecutor();
        }
        catch (ClassNotFoundException e)
        {
            return new MainThreadExecutor();
        }
        return executor;
    }

    public Executor getExecutor()
    {
        // Each call creates a fresh cached pool, so every execute call runs on a pool of its own.
        return Executors.newCachedThreadPool();
    }

    public void execute(Runnable runnable)
    {
        getExecutor().execute(runnable);
    }

    static 
    {
        instance = createInstance();
    }
}
