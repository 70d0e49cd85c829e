// Stands for CameraX (androidx.camera), which Maven Central serves only in versions this build can't take and which has
// no camera to open on these machines: the members MyCameraActivity uses, over a camera that sees a plain grey scene.
package androidx.camera.video;

import java.io.File;

public final class FileOutputOptions {
    private final File file;
    FileOutputOptions(File file) { this.file = file; }
    public File getFile() { return file; }

    public static final class Builder {
        private final File file;
        public Builder(File file) { this.file = file; }
        public FileOutputOptions build() { return new FileOutputOptions(file); }
    }
}
