// Stand-in for OpenImage (com.flyjingfish.openimagelib): the corner radius of the clicked image's shape.
package com.flyjingfish.openimagelib.beans;

public class RectangleConnerRadius {
    public final float radius;

    public RectangleConnerRadius(float radius) {
        this.radius = radius;
    }
}
