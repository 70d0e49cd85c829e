// Stand-in for OpenImage (com.flyjingfish.openimagelib): the shape of the clicked image.
package com.flyjingfish.openimagelib.enums;

public enum ImageShapeType { OVAL, RECTANGLE }
