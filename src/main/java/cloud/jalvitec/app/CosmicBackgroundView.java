/*
 * Paints a fixed space-style backdrop: a near-black fill, two translucent radial glows, a field of
 * dots, and two thin gradient-stroked ovals. onSizeChanged fills the dot array from a fixed seed,
 * so the same size always gives the same layout. onDraw reads that array each frame.
 */
package cloud.jalvitec.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/** 우주 네온 배경. */
public final class CosmicBackgroundView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The seed is set again on every resize, so this starting value matters only until the first
     * size change.
     */
    private final Random random = new Random(4172026L);
    private float[] stars = new float[0];

    public CosmicBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Dot count grows with width: 1080 px gives 270 dots (810 floats), and any width under 280
        // px falls back to 70. Each dot stores x, y and radius.
        int count = Math.max(70, w / 4);
        stars = new float[count * 3];
        random.setSeed(4172026L);
        for (int i = 0; i < stars.length; i += 3) {
            stars[i] = random.nextFloat() * w;
            stars[i + 1] = random.nextFloat() * h;
            // Radius ranges from 0.35 to just under 1.7.
            stars[i + 2] = 0.35f + random.nextFloat() * 1.35f;
        }
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        canvas.drawColor(Color.rgb(2, 3, 13));
        paint.setShader(new RadialGradient(w * .74f, h * .18f, w * .65f,
                new int[]{Color.argb(115, 15, 72, 255), Color.argb(35, 142, 17, 255), Color.TRANSPARENT},
                new float[]{0f, .38f, 1f}, Shader.TileMode.CLAMP));
        canvas.drawCircle(w * .74f, h * .18f, w * .65f, paint);
        paint.setShader(new RadialGradient(w * .06f, h * .42f, w * .48f,
                new int[]{Color.argb(92, 183, 11, 255), Color.argb(20, 31, 24, 108), Color.TRANSPARENT},
                null, Shader.TileMode.CLAMP));
        canvas.drawCircle(w * .06f, h * .42f, w * .48f, paint);
        paint.setShader(null);
        for (int i = 0; i < stars.length; i += 3) {
            float size = stars[i + 2];
            // Larger dots are more opaque: a radius of 1.0 gives 80 + 85 = 165.
            int alpha = Math.min(230, 80 + Math.round(size * 85));
            // Because i steps by 3, i % 12 == 0 picks every fourth dot, which gets a blue tint;
            // the rest are near white.
            paint.setColor(Color.argb(alpha, i % 12 == 0 ? 49 : 236, i % 12 == 0 ? 146 : 239, 255));
            canvas.drawCircle(stars[i], stars[i + 1], size, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setShader(new LinearGradient(0, 0, w, h * .35f,
                new int[]{Color.TRANSPARENT, Color.rgb(22, 109, 255), Color.rgb(226, 28, 255), Color.TRANSPARENT},
                null, Shader.TileMode.CLAMP));
        canvas.drawOval(-w * .35f, h * .18f, w * .55f, h * .48f, paint);
        canvas.drawOval(w * .62f, h * .06f, w * 1.28f, h * .34f, paint);
        // Clears the shader and restores FILL so the next frame starts from the same paint state.
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
    }
}
