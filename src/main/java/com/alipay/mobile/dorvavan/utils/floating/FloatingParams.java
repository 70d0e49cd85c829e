package com.alipay.mobile.dorvavan.utils.floating;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes one floating window: its side, the views it shows, the listener for its events and its
 * layout params.
 */
public class FloatingParams {

    public enum FloatingPosition {
        LEFT,
        RIGHT,
        ARBITRARY
    }
    
	public enum RemovedReason {
		USER,
		SEIZED,
        BACKGROUND,
        ANOTHER_PLAYER,
        PLAYER_STOPPED,
        
        VIEW_VIS_CHANGED,
        PAGE_PAUSED,
        PAGE_RESUMED,
	}
	
	public enum UserAction {
		VIEW_CLICKED,
		CLOSE_CLICKED,
	}
	
	public enum WindowType {
		NONE,
		PAGE,
		MINI_PROGRAM,
		ALIPAY_APP
	}
    
	public FloatingPosition position;
	public List views;
	public FloatingListener listener;
	public ViewGroup.LayoutParams layoutParams;
	
	/**
	 * @return the layoutParams
	 */
	public ViewGroup.LayoutParams getLayoutParams() {
		return layoutParams;
	}
	/**
	 * @return the listener
	 */
	public FloatingListener getListener() {
		return listener;
	}
	/**
	 * @return the views
	 */
	public List getViews() {
		// Created lazily, so this never returns null and listeners always get a list.
		if (views == null) {
			views = new ArrayList();
		}
		return views;
	}
	/**
	 * @param layoutParams the layoutParams to set
	 */
	public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
		this.layoutParams = layoutParams;
	}
	/**
	 * @param listener the listener to set
	 */
	public void setListener(FloatingListener listener) {
		this.listener = listener;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "FloatingWindowParams{position=" + position + ", view=" + views + ", listener=" + listener + ", layoutParams=" + layoutParams + "}";
	}
}
