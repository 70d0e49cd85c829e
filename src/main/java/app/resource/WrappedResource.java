/*
 * Base Glide Resource around a single object passed through Preconditions2.checkNotNull: get
 * returns that object, getResourceClass gives its runtime class, getSize always reports 1 and
 * recycle does nothing.
 */
package app.resource;

import com.bumptech.glide.load.engine.Resource;

import app.util3.Preconditions2;

public abstract class WrappedResource implements Resource {

    public final Object value;

    public WrappedResource(Object value) {
        this.value = Preconditions2.checkNotNull(value);
    }

    @Override
    public void recycle() {

    }

    @Override
    public Class getResourceClass() {
        return value.getClass();
    }

    @Override
    public final Object get() {
        return value;
    }

    @Override
    public final int getSize() {
        return 1;
    }
}
