// Stand-in for gif-drawable (pl.droidsonroids.gif): a GIF that could not be read.
package pl.droidsonroids.gif;

import java.io.IOException;

public class GifIOException extends IOException {
    GifIOException(String message) {
        super(message);
    }
}
