/*
 * Immutable SignedState holding one int that getState returns unchanged.
 */
package com.jalriza.corelib.drawable;

public final class StateValue implements SignedState {

    public final int state;

    public StateValue(int state) {
        this.state = state;
    }

    @Override
    public int getState() {
        return state;
    }
}
