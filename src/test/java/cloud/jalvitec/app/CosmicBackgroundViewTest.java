/*
 * Checks that CosmicBackgroundView draws a width-dependent number of stars, recorded as circles
 * minus the two nebulae, and that returning to an earlier width redraws the identical pattern.
 */
package cloud.jalvitec.app;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CosmicBackgroundViewTest {
    /** The two nebulae are circles too, drawn before the stars. */
    private static final int NEBULAE = 2;

    private final CosmicBackgroundView sky =
            new CosmicBackgroundView(RuntimeEnvironment.getApplication(), null);

    @Test
    public void drawsMaxOf70AndAQuarterOfTheWidthStarsInTheSamePattern() {
        sky.layout(0, 0, 200, 400);
        List<String> narrow = draw();
        // A quarter of 200 is 50, which is below 70, so the floor of 70 applies.
        assertEquals(70, narrow.size() - NEBULAE);

        sky.layout(0, 0, 1080, 400);
        // A quarter of 1080 is 270, which exceeds 70.
        assertEquals(270, draw().size() - NEBULAE);

        sky.layout(0, 0, 200, 400);
        // The lists hold position and radius strings, so equality means every star returns to the
        // same place.
        assertEquals(narrow, draw());
    }

    private List<String> draw() {
        RecordingCanvas canvas = new RecordingCanvas();
        sky.draw(canvas);
        return canvas.circles;
    }
}
