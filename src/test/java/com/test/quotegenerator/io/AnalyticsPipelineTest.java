/*
 * Checks that analytics events reach the test runner's stub server, or wait in the local
 * EventsDatabase queue when they cannot be delivered. Each test sends events through
 * AnalyticsHelper and then polls either the server's recorded events or the queue. One test turns
 * on event filtering, marks one action in preferences and expects it never to arrive. The other
 * creates GhostAnalytics against an unreachable address so the event is queued, then recreates it
 * against the stub server and starts the send service to flush the queue.
 */
package com.test.quotegenerator.io;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.test.quotegenerator.AppTestRunner;
import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.ghostanalytics.EventModel;
import com.test.quotegenerator.ghostanalytics.EventsDatabase;
import com.test.quotegenerator.ghostanalytics.GhostAnalytics;
import com.test.quotegenerator.io.localstorage.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

@RunWith(AppTestRunner.class)
public class AnalyticsPipelineTest {

    /**
     * True when any event recorded by the stub server has an actionType equal to the given action;
     * events without that field are skipped instead of failing on the lookup.
     */
    private static boolean received(String action) {
        return AppTestRunner.server.events().stream().anyMatch(e -> e.has("actionType") && action.equals(e.get("actionType").getAsString()));
    }

    private static boolean queued(Context context, String action) {
        return new EventsDatabase(context).getEvents().stream().map(EventModel::getActionType).anyMatch(action::equals);
    }

    /**
     * Polls at most 100 times with 100 ms of idling between checks, about 10 s in all, and returns
     * the last check so a timeout shows up as a failed assertion.
     */
    private static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) AppTestRunner.idle(100);
        return condition.getAsBoolean();
    }

    @Test
    public void blacklistedActionTypesAreDropped() throws Exception {
        PrefManager.instance().setFilterEvents(true);
        // With filtering on, the action whose preference is true is expected to be dropped and the
        // one set to false to go through.
        PrefManager.instance().setBoolean("QgBlocked", true);
        PrefManager.instance().setBoolean("QgKept", false);
        AnalyticsHelper.sendOneTimeEvent("QgBlocked", true);
        AnalyticsHelper.sendOneTimeEvent("QgKept", true);
        assertTrue(until(() -> received("QgKept")));
        // Checked only after QgKept has arrived, so the blocked event had the same chance to be
        // sent.
        assertFalse(received("QgBlocked"));
    }

    @Test
    public void failedUploadIsQueuedAndSentLater() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String server = System.getProperty("quotegenerator.server");
        // A loopback address on port 1, where no server is expected, makes uploads from the
        // instance created next fail; the finally block restores the property so later code uses
        // the stub server again.
        System.setProperty("quotegenerator.server", "http://127.0.0.1:1");
        try {
            GhostAnalytics.create(app);
        } finally {
            System.setProperty("quotegenerator.server", server);
        }
        AnalyticsHelper.sendOneTimeEvent("QgOffline", true);
        assertTrue(until(() -> queued(app, "QgOffline")));
        assertFalse(received("QgOffline"));

        // Recreating after the restore points the instance at the stub server; starting the send
        // service lets it retry the queued event.
        GhostAnalytics.create(app);
        GhostAnalytics.instance().startSendService(1);
        assertTrue(until(() -> received("QgOffline")));
        // Delivery must also remove the event from the queue, not only send it.
        assertTrue(until(() -> !queued(app, "QgOffline")));
    }
}
