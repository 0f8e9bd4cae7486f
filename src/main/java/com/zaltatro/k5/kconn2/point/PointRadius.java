/*
 * Holds one mutable integer radius, which FlashPointView reads on each draw and changes through
 * setRadius.
 */
package com.zaltatro.k5.kconn2.point;

public class PointRadius {
    private int radius;

    public PointRadius(int i) {
        radius = i;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int r) {
        this.radius = r;
    }
}
