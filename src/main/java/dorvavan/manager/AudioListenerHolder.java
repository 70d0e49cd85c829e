/*
 * Creates one AudioListenerImpl at construction and passes itself so the listener keeps a
 * back-reference.
 */
package dorvavan.manager;

import dorvavan.callback.AudioListener;

public class AudioListenerHolder {

    public AudioListenerHolder() {
        this.audioListener = new AudioListenerImpl(this);
    }

    public AudioListener audioListener;
}
