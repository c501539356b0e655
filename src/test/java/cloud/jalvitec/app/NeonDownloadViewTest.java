/*
 * Pins down NeonDownloadView's state rules: progress is -1 while unknown and is ignored outside an
 * active download. During a download it is clamped to 0..100 and never decreases, and it is kept
 * or cleared depending on how the download ends. The tests also check each state's labels through
 * RecordingCanvas, and that a draw schedules another redraw only while the ring is active and
 * visible.
 */
package cloud.jalvitec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NeonDownloadViewTest {
    private NeonDownloadView ring;

    @Before
    public void createRing() {
        // Each test gets a fresh, idle ring whose progress is -1.
        ring = new NeonDownloadView(RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void progressIsClampedAndNeverGoesBackWhileDownloading() {
        ring.setProgress(40);
        assertEquals("ignored while idle", -1, ring.getProgress());
        assertFalse(ring.isDownloadActive());

        ring.setStarting();
        assertTrue(ring.isDownloadActive());
        // From unknown (-1), even 0 counts as forward.
        ring.setProgress(0);
        assertEquals("the first value is taken, even 0", 0, ring.getProgress());
        // 150 is clamped to 100.
        ring.setProgress(150);
        assertEquals(100, ring.getProgress());

        // setDownloading resets progress to unknown, even from 100.
        ring.setDownloading();
        assertEquals("back to starting", -1, ring.getProgress());
        // -5 is clamped to 0.
        ring.setProgress(-5);
        assertEquals(0, ring.getProgress());
        ring.setProgress(60);
        // 30 is below the current 60, so it is dropped.
        ring.setProgress(30);
        assertEquals("never backwards", 60, ring.getProgress());
        assertTrue(ring.isDownloadActive());
    }

    @Test
    public void completeErrorAndCancelEndTheDownload() {
        ring.setStarting();
        ring.setProgress(70);
        // After an error, 70 stays and later values such as 90 are ignored.
        ring.setError();
        assertEquals("an error keeps the last progress", 70, ring.getProgress());
        assertFalse(ring.isDownloadActive());
        ring.setProgress(90);
        assertEquals(70, ring.getProgress());

        ring.setStarting();
        ring.setProgress(20);
        ring.setCancelled();
        assertEquals("cancel clears progress", -1, ring.getProgress());
        ring.setProgress(50);
        assertEquals(-1, ring.getProgress());
        assertFalse(ring.isDownloadActive());

        ring.setStarting();
        // Completion reports 100 even though no progress was ever set.
        ring.setComplete();
        ring.setProgress(10);
        assertEquals(100, ring.getProgress());
        assertFalse(ring.isDownloadActive());
    }

    @Test
    public void eachStateDrawsItsOwnLabels() {
        ring.layout(0, 0, 400, 300);
        // An idle ring draws no text at all.
        assertEquals(Collections.emptyList(), draw());
        ring.setStarting();
        assertEquals(Arrays.asList("STARTING", "PREPARING LINK"), draw());
        ring.setProgress(42);
        // The number is drawn with a percent sign as the first label.
        assertEquals(Arrays.asList("42%", "DOWNLOADING"), draw());
        ring.setComplete();
        assertEquals(Collections.singletonList("COMPLETED"), draw());
        ring.setError();
        assertEquals(Arrays.asList("!", "TRY AGAIN"), draw());
        ring.setCancelled();
        assertEquals(Arrays.asList("CANCELLED", "TAP TO RETRY"), draw());
    }

    @Test
    public void redrawsOnlyWhileActiveAndShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The ring is placed in a shown activity so that visibility changes affect whether it
        // schedules redraws.
        activity.setContentView(ring);
        ring.setStarting();
        assertTrue(drawSchedulesRedraw());

        ring.setVisibility(View.GONE);
        assertFalse("hidden", drawSchedulesRedraw());

        ring.setVisibility(View.VISIBLE);
        ring.setComplete();
        assertFalse("complete", drawSchedulesRedraw());
    }

    private List<String> draw() {
        RecordingCanvas canvas = new RecordingCanvas();
        ring.draw(canvas);
        return canvas.texts;
    }

    /** Runs what the main looper has due first, so that only this draw's posts are pending. */
    private boolean drawSchedulesRedraw() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofMillis(40));
        draw();
        // A next-task time of zero means nothing is pending, so any other value shows that the
        // draw posted work.
        return looper.getNextScheduledTaskTime() != Duration.ZERO;
    }
}
