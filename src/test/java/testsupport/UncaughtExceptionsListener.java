package testsupport;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * The test JVM's handler of exceptions no thread catches, as a device's would be minus the process
 * kill: it reports the exception and the thread ends. Without it the Crashlytics handler the app
 * installs on start finds no handler to hand on to and exits the JVM, ending the whole test run
 * (a screen's failed offline request, for one). Registered with surefire in pom.xml.
 * It also starts the shop server stand-in (stubs/shopserver) before any test, so the app's classes
 * read the setting ralmelix.api.url pointing at it.
 */
public class UncaughtExceptionsListener extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        shopserver.ShopServer.start();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            System.err.println("Uncaught in " + thread.getName() + ": " + error);
        });
    }
}
