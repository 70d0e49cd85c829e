/*
 * Holds the handle of a transition resource, which TransitionInflater.inflateTransition loads.
 */
package com.jalriza.chat;

public final class R$transition {
    public static int grid_detail_transition = 2132017152;

    private R$transition() {
    }
}
