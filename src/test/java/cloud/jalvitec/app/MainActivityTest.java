/*
 * Drives MainActivity through a full scenario: an empty link is refused with a toast, a trimmed
 * link is enqueued, and its progress is polled to success. Then a second download fails, a tap on
 * the ring retries, and that retry is removed. ShadowDownloadManager records each request and lets
 * the test set its status and byte counts. poll() advances the main looper by the activity's 500
 * ms interval, which runs the next pending poll.
 */
package cloud.jalvitec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String LINK = "https://app.example/downloads/test-video.mp4";

    @Test
    public void downloadsTheLinkAndTheRingFollowsIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.url_input);
        NeonDownloadView ring = activity.findViewById(R.id.download_progress_view);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);

        // The field is still empty here, so no request is made and only the toast appears.
        activity.findViewById(R.id.download_button).performClick();
        assertEquals(0, downloads.getRequestCount());
        assertEquals(activity.getString(R.string.valid_link_required),
                ShadowToast.getTextOfLatestToast());

        // The surrounding spaces check that the link is trimmed before validation.
        input.setText("  " + LINK + " ");
        activity.findViewById(R.id.download_button).performClick();
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest first = shadowOf(downloads.getRequest(0));
        assertEquals(Uri.parse(LINK), first.getUri());
        assertEquals("test-video.mp4", first.getTitle());
        assertEquals("test-video.mp4", first.getDestination().getLastPathSegment());
        assertTrue(ring.isDownloadActive());

        first.setStatus(DownloadManager.STATUS_RUNNING);
        first.setTotalSize(200);
        first.setBytesSoFar(50);
        // 50 of 200 bytes gives 25.
        poll();
        assertEquals(25, ring.getProgress());
        first.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        poll();
        assertEquals(100, ring.getProgress());
        assertFalse(ring.isDownloadActive());

        // After success the ring is no longer active, so the button starts a second request.
        activity.findViewById(R.id.download_button).performClick();
        ShadowDownloadManager.ShadowRequest second = shadowOf(downloads.getRequest(1));
        second.setTotalSize(100);
        second.setBytesSoFar(40);
        // 40 of 100 is shown as 40 and then kept through the failure.
        poll();
        second.setStatus(DownloadManager.STATUS_FAILED);
        poll();
        assertEquals("the error keeps its progress", 40, ring.getProgress());
        assertFalse(ring.isDownloadActive());

        // The ring uses the same listener as the button, so this tap enqueues the third request.
        ring.performClick();
        assertEquals(3, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest third = shadowOf(downloads.getRequest(2));
        third.setTotalSize(100);
        third.setBytesSoFar(30);
        poll();
        assertEquals(30, ring.getProgress());
        // Removing download id 2 leaves the poll's query without a row, which the activity shows
        // as cancelled.
        manager.remove(2);
        poll();
        assertEquals("cancelled clears progress", -1, ring.getProgress());
        assertFalse(ring.isDownloadActive());
    }

    /**
     * 500 ms equals the activity's poll interval.
     */
    private static void poll() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
