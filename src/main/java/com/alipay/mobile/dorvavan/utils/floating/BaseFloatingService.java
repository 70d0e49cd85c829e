package com.alipay.mobile.dorvavan.utils.floating;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.alipay.mobile.dorvavan.utils.floating.FloatingParams.FloatingPosition;
import com.alipay.mobile.dorvavan.utils.floating.FloatingParams.UserAction;
import com.alipay.mobile.dorvavan.utils.floating.view.RoundAngleFrameLayout;
import com.alipay.mobile.dorvavan.utils.floating.view.RoundAngleFrameLayout.DragCallback;

import logging.Logger;

/**
 * Owns the draggable rounded container and keeps it inside the screen margins; subclasses decide
 * how a layout change is applied through updateView.
 */
public abstract class BaseFloatingService {
    public RoundAngleFrameLayout container;
    public FloatingParams params;
    public Context context;
	public FloatingPosition position = FloatingPosition.RIGHT;

    public final String logTag = "FloatingManager:BaseService:";
    public Point screenSize = new Point();
    public int width;
    public int height;
    public static final int horizontalMargin = FloatingUtils.dpFromPx(24);// Float window's distance from the left or right screen edge
    public static final int verticalMargin = FloatingUtils.dpFromPx(24);// Float window's distance from the top or bottom screen edge
    
    public static void refreshScreen(BaseFloatingService bfws) {
    	bfws.updateScreenInfo2();
	}

	/**
	 * width and height start at 1 until adjustParams sets them. context is assigned before
	 * updateScreenInfo2, which needs it, and initViews runs last.
	 */
	public BaseFloatingService(Context applicationContext) {
		width = 1;
		height = 1;
		position = FloatingPosition.RIGHT;
		context = applicationContext;
		updateScreenInfo2();
        initViews(applicationContext);
    }    
    
    /**
     * Destroy resources.
     * 
     */
    public void destroy() {
    	Logger.info(logTag, "destroy");
    	// After this, updateScreenInfo2 returns early, so screenSize keeps its last value.
    	context = null;
    }
    
    public final void initViews(Context applicationContext) {

    	Logger.info(logTag, "initViews begin context="+applicationContext);
    	
    	container = new RoundAngleFrameLayout(applicationContext, 30.0F);
    	Logger.info(logTag, "mContainer="+container);
    	
    	container.setOnScrollListener(new DragCallback() {
    		
			@Override
			public void onDown() {
				// Screen size is refreshed on each touch down, so clamping uses the current
				// orientation.
				refreshScreen(BaseFloatingService.this);
			}

			@Override
			public void onDrag(int dx, int dy) {
				if (null==params) {
					return;
				}
				ViewGroup.LayoutParams lp = params.getLayoutParams();
				if (lp==null) {
					return;
				}
				if (lp instanceof WindowManager.LayoutParams) {
					WindowManager.LayoutParams params = (WindowManager.LayoutParams) lp;
					params.x += dx;
					params.y += dy;
					
					// Clamp to margin .. screen - size - margin. Example: screen 1080, width 300,
					// margin 60 keeps x within 60..720.
					if (params.x < horizontalMargin) {
						params.x = horizontalMargin;
					} else if (params.x > screenSize.x - params.width - horizontalMargin) {
						params.x = screenSize.x - params.width - horizontalMargin;
					}
					
					if (params.y < verticalMargin) {
						params.y = verticalMargin;
					} else if (params.y > screenSize.y - params.height - verticalMargin) {
						params.y = screenSize.y - params.height - verticalMargin;
					}
				} else if (lp instanceof FrameLayout.LayoutParams) {
					FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) lp;
					flp.leftMargin += dx;
					flp.topMargin += dy;
					
					if (flp.leftMargin < horizontalMargin) {
						flp.leftMargin = horizontalMargin;
					} else if (flp.leftMargin > screenSize.x - flp.width - horizontalMargin) {
						flp.leftMargin = screenSize.x - flp.width - horizontalMargin;
					}
					
					if (flp.topMargin < verticalMargin) {
						flp.topMargin = verticalMargin;
					} else if (flp.topMargin > screenSize.y - flp.height - verticalMargin) {
						flp.topMargin = screenSize.y - flp.height - verticalMargin;
					}
				}
				
				// Runs for any params type; types other than the two above are passed on
				// unchanged.
				updateView(container, lp);
				
				if (null==params) {
					return;
				}
				if(params.getListener()!=null)
					params.getListener().onMove(dx, dy);
			}

			@Override
			public void onClick() {
				if(params==null){
					return;
				}
				if(params.getListener()!=null){
					params.getListener().onUserAction(params.getViews(), UserAction.VIEW_CLICKED);
				}
			}

			@Override
			public void onDragEnd() {
				if(params==null){
					Logger.error(logTag, "onTouchUp mWindowParams==null");
					return;
				}
				ViewGroup.LayoutParams lps = params.getLayoutParams();
				if (lps instanceof WindowManager.LayoutParams) {
					WindowManager.LayoutParams wlps = (WindowManager.LayoutParams) lps;
					Logger.debug(logTag, "onTouch ACTION_UP, params.x="
							+ wlps.x
							+ ", params.width="
							+ wlps.width);
					// Snap horizontally to the nearer side; y is kept. Example: screen 1080, width
					// 300 means x below 390 goes left.
					if (wlps.x < (screenSize.x - wlps.width) / 2) {
						wlps.x = horizontalMargin;
					} else {
						wlps.x = screenSize.x - wlps.width - horizontalMargin;
					}
				} else if (lps instanceof FrameLayout.LayoutParams) {
					FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) lps;
					if (flp.leftMargin < (screenSize.x - flp.width) / 2) {
						flp.leftMargin = horizontalMargin;
					} else {
						flp.leftMargin = screenSize.x - flp.width - horizontalMargin;
					}
				}
				
				updateView(container, lps);
			}
    	});
    	
    	Logger.info(logTag, "initView end");
    }

    /**
     * Records the size and sets the starting spot. ARBITRARY leaves x and margins untouched,
     * though window params still get y = verticalMargin.
     */
    public void adjustParams(LayoutParams layoutParams, FloatingPosition floatingPosition, int _width, int _height) {
    	Logger.debug(logTag, "adjustParams, width="+_width+", height="+_height);
    	width = _width;
    	height = _height;
    	int newWidth = _width;
    	int newHeight = _height;
    	Logger.debug(logTag, "adjustParams, newWidth="+newWidth+", newHeight="+newHeight);
    	layoutParams.width = newWidth;
    	layoutParams.height = newHeight;
    	
    	if (layoutParams instanceof WindowManager.LayoutParams) {
    		WindowManager.LayoutParams params = (WindowManager.LayoutParams) layoutParams;
    		params.y = verticalMargin;
    		if (floatingPosition==FloatingPosition.LEFT) {
    			params.x = horizontalMargin;
    		} else if (floatingPosition==FloatingPosition.RIGHT) {
    			params.x = screenSize.x - newWidth - horizontalMargin;
    			// Right-side start is 543/1625 of the screen height, truncated. Example: 1625 px
    			// gives y = 543, 2400 px gives y = 801.
    			params.y = (int)(screenSize.y * 543.0 / 1625.0);
    		}
    		Logger.debug(logTag, "adjustParamDimension, x="+params.x+", y="+params.y);
    	} else if (layoutParams instanceof FrameLayout.LayoutParams) {
    		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
    		// With this gravity, margins count from the top-left corner.
    		params.gravity = Gravity.LEFT | Gravity.TOP;
    		if (floatingPosition==FloatingPosition.LEFT) {
    			params.leftMargin = horizontalMargin;
    			// Frame-layout windows start at a bottom corner, while window-param windows start
    			// near the top.
    			params.topMargin = screenSize.y - params.height - verticalMargin;
    			Logger.debug(logTag, "adjustParamDimension, leftMargin="+params.leftMargin+", topMargin="+params.topMargin);
    		} else if (floatingPosition==FloatingPosition.RIGHT) {
    			params.leftMargin = screenSize.x - params.width - horizontalMargin;
    			params.topMargin = screenSize.y - params.height - verticalMargin;
    			Logger.debug(logTag, "adjustParamDimension, leftMargin="+params.leftMargin+", topMargin="+params.topMargin);
    		}
    	}
    }
    
    public abstract void updateView(View view, LayoutParams layoutParams);

	public final void updateScreenInfo2() {
		// Any failure is only logged and screenSize keeps its old value, which is 0 x 0 before the
		// first success.
		try {
			if (null==context) {
				Logger.error(logTag, "updateScreenInfo():context==null");
				return;
			}
			
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			// Fills screenSize in place with the size for the current rotation, so width and
			// height swap in landscape.
			wm.getDefaultDisplay().getSize(screenSize);
			Logger.debug(logTag, "updateScreenInfo, mScreenSize="+screenSize);
			
			// Rotation is only logged; nothing here depends on it.
			int rotation = wm.getDefaultDisplay().getRotation();
			switch (rotation) {
			case Surface.ROTATION_90:
				Logger.debug(logTag, "updateScreenInfo, rotation=ROTATION_90");
				break;
			case Surface.ROTATION_180:
				Logger.debug(logTag, "updateScreenInfo, rotation=ROTATION_180");
				break;
			case Surface.ROTATION_270:Logger.debug(logTag, "updateScreenInfo, rotation=ROTATION_270");
				break;
			default:
				Logger.debug(logTag, "updateScreenInfo, rotation=ROTATION_0");
				break;
			}
		} catch (Throwable e) {
			Logger.error(logTag, e.toString());
		}
	}
}
