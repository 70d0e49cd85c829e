// Stand-in for OpenImage (com.flyjingfish.openimagelib): the kind of a preview item.
package com.flyjingfish.openimagelib.enums;

public enum MediaType { NONE, IMAGE, VIDEO }
