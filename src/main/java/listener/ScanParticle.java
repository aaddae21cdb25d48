package listener;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.eltefen.viruscleaner.ui.ScanProgressView;

/**
 * One dot of the scan progress ring. It flies in from outside the ring to its place at degrees
 * (clockwise from the top) as progress goes from 0 to 1; below 0 it waits.
 */
public final class ScanParticle {
    public final ScanProgressView view;
    public final int degrees;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float progress;

    public ScanParticle(ScanProgressView view, float progress, int degrees) {
        this.view = view;
        this.progress = progress;
        this.degrees = degrees;
        this.paint.setColor(Color.WHITE);
    }

    public static void draw(ScanParticle particle, Canvas canvas) {
        ScanProgressView view = particle.view;
        // Unfinished dots also move with the running spin cycle.
        float t = particle.progress < 1.0F ? particle.progress + view.spinAngle : 1.0F;
        if (t <= 0.0F) {
            return;
        }
        if (t > 1.0F) {
            t = 1.0F;
        }
        float distance = view.radius + view.orbitOffset * (1.0F - t);
        double angle = Math.toRadians(particle.degrees - 90);
        particle.paint.setAlpha((int) (255 * t));
        canvas.drawCircle(view.centerX + (float) (distance * Math.cos(angle)), view.centerY + (float) (distance * Math.sin(angle)), view.dotSize / 2.0F, particle.paint);
    }
}
