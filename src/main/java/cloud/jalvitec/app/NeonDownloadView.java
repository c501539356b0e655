/*
 * Draws a circular download indicator whose ring, colors and center text follow one of six states,
 * which the public setters change before calling invalidate. onDraw paints several layers in
 * order: orbit ticks, a pulsing aura, a dark disc, a base track, a gradient arc and then the
 * state's label or icon. Each helper sets only the Paint properties it needs on the one shared
 * Paint, so each step resets what an earlier step left set. Animation phases come from the uptime
 * clock on every frame, and only STARTING and DOWNLOADING post another redraw every 32 ms. The
 * sweep gradient is cached by state and center point.
 */
package cloud.jalvitec.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public final class NeonDownloadView extends View {
    /**
     * Both typefaces are created once and shared by every instance, so text measuring and drawing
     * allocate no fonts per frame.
     */
    private static final Typeface NORMAL_TYPEFACE =
            Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
    private static final Typeface BOLD_TYPEFACE =
            Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);

    private enum State { IDLE, STARTING, DOWNLOADING, COMPLETE, ERROR, CANCELLED }

    /**
     * This Paint is shared by every drawing step, so shader, shadow, style, stroke, text settings
     * and alpha carry over from one call to the next unless reset.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    /**
     * The cache key is the state plus the center point. The NaN start values never compare equal
     * to any float, so no stored center can match before the first build.
     */
    private SweepGradient cachedGradient;
    private State cachedGradientState;
    private float cachedGradientX = Float.NaN;
    private float cachedGradientY = Float.NaN;
    private State state = State.IDLE;
    /**
     * A value of -1 means no percentage is known. setComplete forces 100, and setError keeps
     * whatever value was last stored.
     */
    private int progress = -1;

    public NeonDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A software layer lets the shadow-layer glows set on arcs, circles and paths render,
        // because hardware-accelerated canvases have not drawn shadow layers on non-text shapes on
        // all platform levels.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setFocusable(false);
    }

    public void setIdle() {
        state = State.IDLE;
        progress = -1;
        invalidate();
    }

    public void setStarting() {
        state = State.STARTING;
        progress = -1;
        invalidate();
    }

    /**
     * This only enters STARTING. The view switches to DOWNLOADING on the first accepted
     * setProgress call.
     */
    public void setDownloading() {
        setStarting();
    }

    /**
     * The value is clamped to 0..100, so 150 becomes 100 and -5 becomes 0. Calls are ignored
     * outside the two active states. Once in DOWNLOADING, a lower value is dropped, so 40 followed
     * by 30 keeps 40. An equal value is stored again and still redraws.
     */
    public void setProgress(int value) {
        if (state != State.STARTING && state != State.DOWNLOADING) {
            return;
        }
        int next = Math.max(0, Math.min(100, value));
        if (state == State.DOWNLOADING && next < progress) {
            return;
        }
        state = State.DOWNLOADING;
        progress = next;
        invalidate();
    }

    public void setComplete() {
        state = State.COMPLETE;
        progress = 100;
        invalidate();
    }

    /**
     * progress is left unchanged here, so getProgress still reports the last percentage after an
     * error.
     */
    public void setError() {
        state = State.ERROR;
        invalidate();
    }

    public void setCancelled() {
        state = State.CANCELLED;
        progress = -1;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public boolean isDownloadActive() {
        return isActive();
    }

    private boolean isActive() {
        return state == State.STARTING || state == State.DOWNLOADING;
    }

    private SweepGradient gradientForState(float centerX, float centerY) {
        // Cache the shader between frames; rebuild only when state or center changes.
        if (cachedGradient != null
                && cachedGradientState == state
                && cachedGradientX == centerX
                && cachedGradientY == centerY) {
            return cachedGradient;
        }

        // Every palette starts and ends with the same color, so the sweep has no seam where 360°
        // wraps back to 0°.
        int[] colors;
        if (state == State.ERROR) {
            colors = new int[] {
                    Color.rgb(255, 68, 110),
                    Color.rgb(255, 33, 93),
                    Color.rgb(255, 68, 110)
            };
        } else if (state == State.COMPLETE) {
            colors = new int[] {
                    Color.rgb(0, 225, 255),
                    Color.rgb(20, 237, 199),
                    Color.rgb(0, 225, 255)
            };
        } else if (state == State.CANCELLED) {
            colors = new int[] {
                    Color.rgb(255, 190, 72),
                    Color.rgb(255, 101, 127),
                    Color.rgb(255, 190, 72)
            };
        } else {
            // IDLE, STARTING and DOWNLOADING share this five-stop palette.
            colors = new int[] {
                    Color.rgb(0, 225, 255),
                    Color.rgb(27, 93, 255),
                    Color.rgb(220, 26, 255),
                    Color.rgb(255, 43, 224),
                    Color.rgb(0, 225, 255)
            };
        }

        // With null positions the stops are spaced evenly around the circle.
        cachedGradient = new SweepGradient(centerX, centerY, colors, null);
        cachedGradientState = state;
        cachedGradientX = centerX;
        cachedGradientY = centerY;
        return cachedGradient;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth();
        float height = getHeight();
        // The smaller dimension sets every size, so the ring fits either way. For a 400x300 view,
        // side is 300 and radius is 106.5.
        float side = Math.min(width, height);

        float radius = side * 0.355f;

        boolean active = isActive();
        long now = SystemClock.uptimeMillis();
        // One full turn every 1600 ms. For example, now % 1600 = 400 gives 90°.
        float spin = (now % 1600L) / 1600f * 360f;
        // A triangle wave that runs from 1 down to 0 and back to 1 every 1200 ms. Remainders of 0,
        // 600 and 900 give pulse values of 1, 0 and 0.5.
        float pulse = Math.abs(((now % 1200L) / 600f) - 1f);

        float centerX = width * 0.5f;
        float centerY = height * 0.5f;

        // Drawn first so the aura, disc and ring paint over the orbit details.
        drawOrbitDetails(canvas, centerX, centerY, radius, side, active, now, pulse);

        // Soft depth aura around the ring.
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(Math.max(1.5f, side * 0.006f));
        paint.clearShadowLayer();
        // With side 300, the three aura circles sit 7.5, 15.9 and 24.3 px outside the ring, plus
        // up to 2.4 px while active. Active alpha at full pulse is 68, 61 and 54. Idle alpha is
        // 28, 22 and 16, and it never drops below 8. Even indices are blue and odd indices are
        // purple.
        for (int i = 0; i < 3; i++) {
            float depth = radius + side * (0.025f + i * 0.028f)
                    + (active ? pulse * side * 0.008f : 0f);
            int alpha = Math.max(8, active ? 34 + (int) (pulse * 34) - i * 7 : 28 - i * 6);
            int color = (i & 1) == 0
                    ? Color.argb(alpha, 45, 55, 255)
                    : Color.argb(alpha, 220, 33, 255);
            paint.setColor(color);
            canvas.drawCircle(centerX, centerY, depth, paint);
        }

        // Dark disc behind the text to keep it readable.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(188, 3, 6, 28));
        // The glow is cleared right after the disc so it does not reach the base track.
        paint.setShadowLayer(side * 0.035f, 0f, 0f, Color.rgb(36, 31, 122));
        canvas.drawCircle(centerX, centerY, radius * 0.93f, paint);
        paint.clearShadowLayer();

        // Base track.
        ring.set(centerX - radius, centerY - radius,
                centerX + radius, centerY + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(Math.max(9f, side * 0.037f));
        paint.setColor(Color.argb(148, 27, 31, 83));
        canvas.drawArc(ring, 0f, 360f, false, paint);

        // The colored arc takes the cached state gradient and a glow, red for ERROR and blue for
        // every other state.
        paint.setShader(gradientForState(centerX, centerY));
        paint.setShadowLayer(side * 0.042f, 0f, 0f,
                state == State.ERROR
                        ? Color.rgb(255, 47, 114)
                        : Color.rgb(56, 76, 255));

        // STARTING draws a fixed 92° arc on a rotated canvas. Rotating by spin - 90 puts its start
        // at the top when spin is 0 and turns it clockwise as time passes.
        if (state == State.STARTING) {
            canvas.save();
            canvas.rotate(spin - 90f, centerX, centerY);
            canvas.drawArc(ring, 0f, 92f, false, paint);
            canvas.restore();
        } else if (state == State.DOWNLOADING) {
            // The arc starts at the top. A progress of 0 still shows a 3° sliver, and 50 sweeps
            // 180°.
            float sweep = progress <= 0 ? 3f : progress * 3.6f;
            canvas.drawArc(ring, -90f, sweep, false, paint);

            // A thin white 28° highlight spins over the progress arc, so the view looks alive
            // while the percentage stays the same.
            paint.setShader(null);
            paint.setStrokeWidth(Math.max(2f, side * 0.009f));
            paint.setColor(Color.argb(150, 255, 255, 255));
            canvas.save();
            canvas.rotate(spin - 90f, centerX, centerY);
            canvas.drawArc(ring, 0f, 28f, false, paint);
            canvas.restore();
        } else {
            // IDLE, COMPLETE, ERROR and CANCELLED draw a full ring in their own gradient.
            canvas.drawArc(ring, -90f, 360f, false, paint);
        }

        // Without this reset, the text and icons below would pick up the ring's shader and glow.
        paint.setShader(null);
        paint.clearShadowLayer();
        paint.setAlpha(255);

        if (state == State.DOWNLOADING) {
            String percent = progress + "%";
            float percentSize = side * 0.145f;
            float primaryBaseline = centeredBaseline(centerY, percentSize, true);
            drawCenteredText(canvas, percent, centerX, primaryBaseline,
                    percentSize, Color.WHITE, true);
            drawCenteredText(canvas, "DOWNLOADING", centerX,
                    centerY + side * 0.190f, side * 0.048f,
                    Color.rgb(255, 54, 255), true);
        } else if (state == State.STARTING) {
            float statusSize = side * 0.102f;
            float statusBaseline = centeredBaseline(centerY, statusSize, true);
            drawCenteredText(canvas, "STARTING", centerX, statusBaseline,
                    statusSize,
                    Color.WHITE, true);
            drawCenteredText(canvas, "PREPARING LINK", centerX,
                    centerY + side * 0.180f, side * 0.038f,
                    Color.rgb(220, 225, 239), false);
        } else if (state == State.COMPLETE) {
            // The check is raised by 0.08 side so it clears the label drawn below it.
            drawCheck(canvas, centerX, centerY - side * 0.080f, side);
            drawCenteredText(canvas, "COMPLETED", centerX,
                    centerY + side * 0.200f, side * 0.050f,
                    Color.rgb(20, 237, 199), true);
        } else if (state == State.ERROR) {
            float warningSize = side * 0.190f;
            drawCenteredText(canvas, "!", centerX,
                    centerY - side * 0.035f, warningSize,
                    Color.rgb(255, 68, 110), true);
            // The baseline is set one warning-glyph size below center, which keeps the label under
            // the "!".
            drawCenteredText(canvas, "TRY AGAIN", centerX,
                    centerY + warningSize, side * 0.054f,
                    Color.WHITE, true);
        } else if (state == State.CANCELLED) {
            float cancelledSize = side * 0.070f;
            drawCenteredText(canvas, "CANCELLED", centerX,
                    centeredBaseline(centerY, cancelledSize, true),
                    cancelledSize,
                    Color.rgb(255, 190, 72), true);
            drawCenteredText(canvas, "TAP TO RETRY", centerX,
                    centerY + side * 0.180f, side * 0.038f,
                    Color.WHITE, false);
        } else {
            drawArrow(canvas, centerX, centerY, side);
        }

        // Only active states need a looping invalidation. Idle,
        // complete, error, and cancelled states stay quiet unless updated.
        if (active && isAttachedToWindow() && isShown()) {
            // isAttachedToWindow and isShown stop the redraw loop for a detached or hidden view. A
            // setter that returns to an active state calls invalidate, and the next onDraw resumes
            // posting.
            postInvalidateDelayed(32L);
        }
    }

    /**
     * Draws two thin orbit rings at 1.16 and 1.28 times the radius, then a ring of 36 ticks. The
     * outer ring breathes by up to 1.2% with the pulse. Both rings and the ticks are brighter
     * while active.
     */
    private void drawOrbitDetails(Canvas canvas, float centerX, float centerY,
                                  float radius, float side, boolean active,
                                  long now, float pulse) {
        paint.setShader(null);
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);

        paint.setStrokeWidth(Math.max(1.2f, side * 0.0048f));
        paint.setColor(Color.argb(active ? 92 : 65, 40, 78, 255));
        canvas.drawCircle(centerX, centerY, radius * 1.16f, paint);
        paint.setColor(Color.argb(active ? 110 : 82, 217, 35, 255));
        canvas.drawCircle(centerX, centerY, radius * (1.28f + 0.012f * pulse), paint);

        canvas.save();
        if (active) {
            canvas.rotate((now % 8889L) / 8889f * 360f, centerX, centerY);
        }
        // 36 ticks at 10 degree steps, starting from the top. Every third tick spans a wider
        // radius band. When active, the ring turns steadily at 0.18 of the spin speed, one turn
        // per 8889 ms (about 8.9 seconds).
        for (int i = 0; i < 36; i++) {
            // Subtracting 90° puts tick 0 straight up, because screen y grows downward.
            double angle = Math.toRadians(i * 10.0 - 90.0);
            int alpha = active ? 100 : 62;
            // Every third tick spans 1.085 to 1.145 of the radius. The others span only 1.100 to
            // 1.130.
            float innerRadius = i % 3 == 0 ? radius * 1.085f : radius * 1.100f;
            float outerRadius = i % 3 == 0 ? radius * 1.145f : radius * 1.130f;
            float startX = centerX + (float) Math.cos(angle) * innerRadius;
            float startY = centerY + (float) Math.sin(angle) * innerRadius;
            float endX = centerX + (float) Math.cos(angle) * outerRadius;
            float endY = centerY + (float) Math.sin(angle) * outerRadius;
            // Colors alternate cyan and violet, so 36 ticks give 18 of each.
            paint.setColor(i % 2 == 0
                    ? Color.argb(alpha, 31, 214, 255)
                    : Color.argb(alpha, 208, 42, 255));
            canvas.drawLine(startX, startY, endX, endY, paint);
        }
        // Restoring the canvas undoes the rotation before the aura and ring are drawn in fixed
        // orientation.
        canvas.restore();
    }

    /**
     * Ascent is negative and descent is positive, so subtracting their midpoint puts the glyphs'
     * vertical center on centerY. With ascent -40 and descent 10, the baseline is centerY + 15.
     * Callers must pass the same size and weight they later draw with, because this sets those
     * values on the shared Paint.
     */
    private float centeredBaseline(float centerY, float textSize, boolean bold) {
        paint.setTextSize(textSize);
        paint.setTypeface(bold ? BOLD_TYPEFACE : NORMAL_TYPEFACE);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return centerY - ((metrics.ascent + metrics.descent) * 0.5f);
    }

    /**
     * Draws the idle glyph as a shaft from arrowHeight above center to 0.34 below, an open chevron
     * with its tip at 0.62, and a bar at 0.95. A vertical gradient runs white to violet to cyan. A
     * new Path and gradient are built on each idle frame.
     */
    private void drawArrow(Canvas canvas, float centerX, float centerY, float side) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(side * 0.043f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setShader(new LinearGradient(centerX, centerY - side * 0.220f,
                centerX, centerY + side * 0.220f,
                new int[] { Color.WHITE, Color.rgb(190, 155, 255), Color.rgb(38, 218, 255) },
                null, Shader.TileMode.CLAMP));
        paint.setShadowLayer(side * 0.035f, 0f, 0f, Color.rgb(73, 68, 255));

        float arrowHeight = side * 0.170f;

        canvas.drawLine(centerX, centerY - arrowHeight,
                centerX, centerY + arrowHeight * 0.34f, paint);

        Path head = new Path();
        float width = arrowHeight * 0.55f;
        head.moveTo(centerX - width, centerY + arrowHeight * 0.05f);
        head.lineTo(centerX, centerY + arrowHeight * 0.62f);
        head.lineTo(centerX + width, centerY + arrowHeight * 0.05f);
        canvas.drawPath(head, paint);

        canvas.drawLine(centerX - width, centerY + arrowHeight * 0.95f,
                centerX + width, centerY + arrowHeight * 0.95f, paint);

        // Clears the arrow's shader and glow so nothing drawn later inherits them.
        paint.setShader(null);
        paint.clearShadowLayer();
    }

    /**
     * Draws the check as one open stroke: from the left point down to the bottom vertex, then up
     * to the longer right arm. Only the shadow is cleared afterward. drawCenteredText then sets
     * its own style and color.
     */
    private void drawCheck(Canvas canvas, float centerX, float centerY, float side) {
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(side * 0.043f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.rgb(20, 237, 199));
        paint.setShadowLayer(side * 0.036f, 0f, 0f, Color.rgb(0, 203, 255));
        Path check = new Path();
        check.moveTo(centerX - side * 0.100f, centerY);
        check.lineTo(centerX - side * 0.025f, centerY + side * 0.075f);
        check.lineTo(centerX + side * 0.130f, centerY - side * 0.105f);
        canvas.drawPath(check, paint);
        paint.clearShadowLayer();
    }

    /**
     * Text is centered horizontally through Align.CENTER, with the baseline supplied by the
     * caller. setAlpha(255) runs after setColor, so the text is fully opaque whatever alpha the
     * color carries.
     */
    private void drawCenteredText(Canvas canvas, String text, float centerX,
                                  float baseline, float textSize, int color,
                                  boolean bold) {
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        paint.setTypeface(bold ? BOLD_TYPEFACE : NORMAL_TYPEFACE);
        paint.setColor(color);
        paint.setAlpha(255);
        canvas.drawText(text, centerX, baseline, paint);
    }
}
