package app.shape;

import app.render.ErrorLogger;

/**
 * Draws one edge of a shape into its path; the plain edge is a straight line.
 */
public abstract class EdgeTreatment {
    public void addEdge(float length, float interpolation, ErrorLogger shapePath) {
        shapePath.lineTo(length, 0.0f);
    }
}
