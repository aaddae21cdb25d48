/*
 * Adds an arc to the path with size f*f2, start 180 and sweep 90, then draws a line to (f*f2, 0),
 * because sin 90° is 1 and sin 0° is 0. For example, f=10 and f2=0.5 give a line to (5, 0).
 */
package app.render;

import app.shape.EdgeTreatment;

public final class ArcEdge extends EdgeTreatment {
    @Override
    public final void addEdge(float f, float f2, ErrorLogger shapePath) {
        shapePath.addArc(f * f2, 180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians((double) 90.0f));
        double d = (double) f2;
        double d2 = (double) f;
        shapePath.lineTo((float) (sin * d * d2), (float) (Math.sin(Math.toRadians((double) 0.0f)) * d * d2));
    }
}
