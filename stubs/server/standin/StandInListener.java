// JUnit listener (surefire "listener" property) that runs the test stand-in server for the whole test run; not part of the app.
package standin;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

/** Runs outside Robolectric's sandbox, once per test JVM: starts the stand-in before the first test, stops it after the last. */
public class StandInListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        StandInServer.start();
    }

    @Override
    public void testRunFinished(Result result) {
        StandInServer.stop();
    }
}
