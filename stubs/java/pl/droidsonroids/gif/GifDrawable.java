// Stand-in for gif-drawable (pl.droidsonroids.gif), whose decoder is native code: a drawable that
// shows the GIF's first frame, decoded with BitmapFactory; start/stop only switch its running state
// (the frames do not advance).
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends BitmapDrawable implements Animatable {
    private boolean mRunning = true;

    public GifDrawable(File file) throws IOException {
        super(null, firstFrame(file));
    }

    private static Bitmap firstFrame(File file) throws IOException {
        byte[] header = new byte[6];
        try (InputStream in = new FileInputStream(file)) {
            if (in.read(header) != 6 || !new String(header, "US-ASCII").matches("GIF8[79]a")) {
                throw new GifIOException("Data is not in GIF format: " + file);
            }
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) throw new GifIOException("GIF could not be decoded: " + file);
        return bitmap;
    }

    @Override
    public void start() {
        mRunning = true;
    }

    @Override
    public void stop() {
        mRunning = false;
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }
}
