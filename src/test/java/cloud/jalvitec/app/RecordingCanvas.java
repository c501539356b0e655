/*
 * A Canvas for tests that only records: each drawText call adds its text, and each drawCircle call
 * adds "cx,cy,radius", in draw order. Tests can therefore compare whole lists.
 */
package cloud.jalvitec.app;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/** Records the text and circles that a view draws. */
final class RecordingCanvas extends Canvas {
    final List<String> texts = new ArrayList<>();
    final List<String> circles = new ArrayList<>();

    @Override
    public void drawText(String text, float x, float y, Paint paint) {
        texts.add(text);
    }

    @Override
    public void drawCircle(float cx, float cy, float radius, Paint paint) {
        circles.add(cx + "," + cy + "," + radius);
    }
}
