package com.test.quotegenerator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.test.quotegenerator.stubserver.StubServer;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric with the app's surroundings: the stub server is started once and the app pointed at
 * it before the Application is created, and Retrofit delivers its callbacks on the main thread as
 * on a device.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public static StubServer server;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        synchronized (AppTestRunner.class) {
            if (server == null) {
                try {
                    server = StubServer.start(0);
                } catch (Exception e) {
                    throw new InitializationError(e);
                }
                System.setProperty("quotegenerator.server", server.url());
                System.setProperty("java.vm.name", "Dalvik");
            }
        }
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
