package testsupport;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * The test JVM's handler of exceptions no thread catches, as a device's would be minus the process
 * kill: it reports the exception and the thread ends. Without it the Crashlytics handler the app
 * installs on start finds no handler to hand on to and exits the JVM, ending the whole test run
 * (a screen's failed offline request, for one). Registered with surefire in pom.xml.
 * It keeps what it reports while a test runs ({@link #reported()}), for the tests that check that a job leaves
 * nothing behind.
 * It also starts the shop server stand-in (stubs/shopserver) before any test, so the app's classes
 * read the setting ralmelix.api.url pointing at it.
 */
public class UncaughtExceptionsListener extends RunListener {
    private static final List<Throwable> REPORTED = new CopyOnWriteArrayList<>();

    @Override
    public void testRunStarted(Description description) {
        shopserver.ShopServer.start();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            System.err.println("Uncaught in " + thread.getName() + ": " + error);
            error.printStackTrace();
            REPORTED.add(error);
        });
    }

    @Override
    public void testStarted(Description description) {
        REPORTED.clear();
    }

    /**
     * The exceptions reported since the running test started (before the application's start), in order. Robolectric
     * loads the tests' classes again in its own class loader: that copy hands out the list of the run listener's copy.
     */
    @SuppressWarnings("unchecked")
    public static List<Throwable> reported() throws ReflectiveOperationException {
        Class<?> listener = ClassLoader.getSystemClassLoader().loadClass(UncaughtExceptionsListener.class.getName());
        return listener == UncaughtExceptionsListener.class ? REPORTED : (List<Throwable>) listener.getMethod("reported").invoke(null);
    }
}
