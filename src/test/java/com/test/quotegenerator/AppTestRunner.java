package com.test.quotegenerator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.test.quotegenerator.stubserver.StubServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric with the app's surroundings: the stub server is started once and the app pointed at
 * it before the Application is created, and Retrofit delivers its callbacks on the main thread as
 * on a device.
 */
public class AppTestRunner extends RobolectricTestRunner {
    /** The test's sandbox loads its own copy of this class, so the server is handed on through the system properties. */
    public static StubServer server = (StubServer) System.getProperties().get(StubServer.class.getName());

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        synchronized (AppTestRunner.class) {
            if (server == null) {
                try {
                    server = StubServer.start(0);
                } catch (Exception e) {
                    throw new InitializationError(e);
                }
                System.getProperties().put(StubServer.class.getName(), server);
                System.setProperty("quotegenerator.server", server.url());
                System.setProperty("java.vm.name", "Dalvik");
            }
        }
    }

    /** The stub server and Gson are shared with the sandbox, so tests can read what the server stored. */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.test.quotegenerator.stubserver")
                .doNotAcquirePackage("com.google.gson")
                .build();
    }

    /** Runs the main looper while the stub server answers. */
    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
