package com.alipay.mobile.dorvavan.utils.floating;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.alipay.mobile.dorvavan.utils.floating.FloatingParams.FloatingPosition;
import com.alipay.mobile.dorvavan.utils.floating.FloatingParams.RemovedReason;
import com.alipay.mobile.dorvavan.utils.floating.FloatingParams.UserAction;
import com.alipay.mobile.dorvavan.utils.floating.compatible.FloatingPermission;
import com.alipay.mobile.dorvavan.utils.floating.compatible.FloatingPermission.Permission;
import com.alipay.mobile.artvccore.R;

import session.SessionHelper;
import logging.Logger;

import java.util.List;

/**
 * Drives the floating window for one room: it checks overlay permission on join and may ask the
 * user. It opens the window once the check ends, then closes it and releases the service on leave.
 */
public class FloatingManager {
	public boolean openWhenReady;
	public boolean appBackground = false;
	public FloatingPermission.Permission permission;
	public boolean inRoom = false;
	public Context context = null;
	public BeeFloatingWindowService service = null;
	public PermissionCondition permissionCondition;
	/**
	 * Time at which the check reached PERMISSION_END or PERMISSION_NOT_SUPPORTED; handed to the
	 * service as its base time when the window opens.
	 */
	public long permissionEndTime = 0;
	public FloatingListener windowListener = new FloatingListener() {

		@Override
		public void onMove(int xDelta, int yDelta) {

		}

		@Override
		public void onRemoving(List views, RemovedReason reason) {

		}

		@Override
		public void onViewsRemoved(List views, RemovedReason reason) {

		}

		@Override
		public void onUserAction(List views, UserAction action) {
			if (action == UserAction.VIEW_CLICKED) {
				Logger.info("AlipayDorvavanFloatingManager.IMPL", "floatingWindow onClicked");
				if (appBackground) {
					//设置点击时页面打开， 如果页面还在就显示，页面被清理则会重新打开
					Intent launchIntent = new Intent(context, ((Activity) context).getClass());
					launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
					launchIntent.setAction(Intent.ACTION_MAIN);
					launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
					context.startActivity(launchIntent);
				} else{
					Logger.info("AlipayDorvavanFloatingManager.IMPL", "isAppBackground=false,onUserAction.onClick:do noting");
				}
			}

		}
	};
	public StateListener listener = null;

	public FloatingManager(Context context, boolean openWhenReady) {
		Logger.info("AlipayDorvavanFloatingManager.IMPL", "SystemVersion: " + Build.VERSION.RELEASE + " SystemModel: " + Build.MODEL + " DeviceBrand: " + Build.BRAND);
		Logger.info("AlipayDorvavanFloatingManager.IMPL", "_openWhenReady = "+ openWhenReady);
		this.openWhenReady = openWhenReady;
		this.context = context;
		this.permission = queryPermission();
	}

	/**
	 * Only PERMISSION_END and PERMISSION_NOT_SUPPORTED notify the listener, and only
	 * PERMISSION_END may open the window, when openWhenReady is set. Synchronized like
	 * openFloating and closeFloating.
	 */
	public final synchronized void changePermissionStatusTo(PermissionCondition newCondition){
		Logger.info("AlipayDorvavanFloatingManager.IMPL", "changePermissionStatusTo:"+newCondition);
		permissionCondition = newCondition;
		switch (newCondition){
			case PERMISSION_END:
					permissionEndTime = System.currentTimeMillis();
					if(listener != null){
						listener.onStateChanged();
					}
					// openFloating still refuses unless in a room and a fresh query returns OK.
					if(openWhenReady){
						openFloating();
					}
					break;
			case PERMISSION_NOT_SUPPORTED:
				permissionEndTime = System.currentTimeMillis();
				if(listener != null){
					listener.onStateChanged();
				}
				break;
			default:
					break;
		}
		Logger.debug("AlipayDorvavanFloatingManager.IMPL", "PermissionCondition（change to）:" + permissionCondition);
	}

    public final Permission queryPermission() {
        Permission permission = FloatingPermission.getPermission(context);
        return permission;
    }

	/**
	 * close Floating
	 * 
	 */
    public final synchronized boolean closeFloating() {
    	Logger.info("AlipayDorvavanFloatingManager.IMPL", "close()");
    	// Returns false without touching the window when overlay is unsupported or no service
    	// exists.
    	if (permission != Permission.NOT_SUPPORTED && service != null) {
    		return service.removeWindow(RemovedReason.USER);
    	}
    	Logger.debug("AlipayDorvavanFloatingManager.IMPL", "permission not supported or service==null.Do not close. permission=" + permission + " service=" + service);
    	return false;
    }

	/**
	 * Joining twice only calls the given listener back; the listener stored by the first join
	 * stays in place.
	 */
	public void createOrJoinRoom(StateListener listener, Context context) {
		Logger.info("AlipayDorvavanFloatingManager.IMPL", "createOrJoinRoom");
		if(inRoom){
			Logger.error("AlipayDorvavanFloatingManager.IMPL", "already in room , do nothing");
			listener.onStateChanged();
			return;
		}
		inRoom = true;
		this.context = context;
		/**
		 * renew permission and make sure service init
		 */
		if (permission != Permission.NOT_SUPPORTED){
			permission = queryPermission();
			changePermissionStatusTo(PermissionCondition.PERMISSION_FIRST_CHECKED);
			if(service == null){
				service = BeeFloatingWindowService.getInstance(context);
			}
		}
		// Must be stored before the main action below, which may notify it synchronously.
		this.listener = listener;
		if(this.listener == null){
			Logger.error("AlipayDorvavanFloatingManager.IMPL", "FloatingManager().listener == null");
		}
		//main action
		if (permission == Permission.OK) {
			completePermissionCheck();
		} else if (permission == Permission.NO_PERMISSION) {
			// Asking is on by default; when the session config turns it off, the check ends at
			// once with no dialog.
			if (isActivelyApplyForPermission(true)){
				showPermissionDialog();
			}else{
				changePermissionStatusTo(PermissionCondition.PERMISSION_END);
			}
		} else {
			changePermissionStatusTo(PermissionCondition.PERMISSION_NOT_SUPPORTED);
		}
	}

	public void leaveRoom() {
		Logger.info("AlipayDorvavanFloatingManager.IMPL", "leaveRoom() openWhenReady=" + openWhenReady);
		if(!inRoom){
			Logger.error("AlipayDorvavanFloatingManager.IMPL", "not in room , do nothing");
			return;
		}
		inRoom = false;
		// Close before release: closeFloating needs the service that releaseService destroys and
		// nulls.
		closeFloating();
		releaseService();
	}

	public final void releaseService() {
		// Also drops context, so openOverlaySettings and showPermissionDialog must not run after
		// leaving the room.
		context = null;
		if (service != null) {
			service.destroy();
			service = null;
		}
	}

   public final void openOverlaySettings() {
		   // Opens the system overlay permission screen for this app. Its result is not observed
		   // here; openFloating queries permission again instead.
		   Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
		   intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		   intent.setData(Uri.parse("package:" + context.getPackageName()));
		   context.startActivity(intent);
		Logger.info("AlipayDorvavanFloatingManager.IMPL", "getPermissionAction END");
	}

	/**
	 * asks the user whether to open the overlay permission settings
	 */
	public final void showPermissionDialog() {
		Logger.info("AlipayDorvavanFloatingManager.IMPL", "getPermissionWithConfirm(), showPermissionDialog, ");
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		try {
			String title = context.getString(R.string.str_request_permission_title);
			String content = context.getString(R.string.str_reqeust_floating_window_permission_desc);
			String confirm = context.getString(R.string.str_yes);
			String cancel = context.getString(R.string.str_no);
			builder.setTitle(title);
			builder.setMessage(content);
			builder.setPositiveButton(confirm, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Logger.info("AlipayDorvavanFloatingManager.IMPL", "permission builder click comfirm,goto get permission");
					// USER_IS_SETTING notifies nobody and does not open the window.
					changePermissionStatusTo(PermissionCondition.PERMISSION_USER_IS_SETTING);
					openOverlaySettings();
				}
			});
			builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Logger.info("AlipayDorvavanFloatingManager.IMPL", "permission builder click cancel,goto GetEnd");
					// Declining still ends the check, so openWhenReady may try to open; that fails
					// unless permission was granted elsewhere.
					completePermissionCheck();
				}
			});
			// Back or outside-touch dismissal is treated like declining.
			builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					Logger.info("AlipayDorvavanFloatingManager.IMPL", "permission builder click cancel,goto GetEnd");
					completePermissionCheck();
				}
			});
			Logger.info("AlipayDorvavanFloatingManager.IMPL", "Confirm.show()");
			builder.show();
			Logger.info("AlipayDorvavanFloatingManager.IMPL", "Confirm.show() end");
		} catch (Exception e) {
			Logger.error("AlipayDorvavanFloatingManager.IMPL", e.getMessage());
			e.printStackTrace();
			Logger.info("AlipayDorvavanFloatingManager.IMPL", "permission builder fatal exception Error ,goto GetEnd");
			completePermissionCheck();
		}
	}

	public interface StateListener{
		void onStateChanged();
	}
	public final void completePermissionCheck(){
		Logger.info("AlipayDorvavanFloatingManager.IMPL", "permissionGetEnd");
		changePermissionStatusTo(PermissionCondition.PERMISSION_END);
	}



	public static enum PermissionCondition{
		PERMISSION_FIRST_CHECKED,
		PERMISSION_USER_IS_SETTING,
		PERMISSION_END,
		PERMISSION_NOT_SUPPORTED,
	}

	/**
	 * The config value is a bit mask, and bit 2 set disables asking. Example: 3 gives false, 1
	 * gives true. A missing or non-Integer value yields defa.
	 */
	public final boolean isActivelyApplyForPermission(boolean defa){
		Logger.info("AlipayDorvavanFloatingManager.IMPL", "isActivelyApplyForPermission:"+defa);
		boolean isActivelyApplyForPermission ;
		Object value = SessionHelper.getInstance().getValue("RTC_FW_OPEN_CONFIG_KEY");
		if(value instanceof Integer){
			isActivelyApplyForPermission = ((Integer) value & (RtcFwConfig.CLOSE_ACTIVELY_APPLY_FOR_PERMISSION.getValue())) == 0;
			Logger.info("AlipayDorvavanFloatingManager.IMPL", "isActivelyApplyForPermission="+isActivelyApplyForPermission);
		}else {
			isActivelyApplyForPermission = defa;
			Logger.info("AlipayDorvavanFloatingManager.IMPL", "isActivelyApplyForPermission=defaultValue="+defa);
		}
		return isActivelyApplyForPermission;
	}
	/**
	 * Bit 1 of the same mask: 1 or 3 gives true, 0 or 2 gives false. A missing or non-Integer
	 * value yields defa.
	 */
	public static boolean isOpenConfigured(boolean defa){
		Logger.info("AlipayDorvavanFloatingManager.IMPL", "isOpen:"+defa);
		boolean isOpen;
		Object value = SessionHelper.getInstance().getValue("RTC_FW_OPEN_CONFIG_KEY");
		if(value instanceof Integer){
			isOpen = ((Integer) value & (RtcFwConfig.OPEN.getValue())) != 0;
			Logger.info("AlipayDorvavanFloatingManager.IMPL", "isOpen="+isOpen);
		}else {
			isOpen = defa;
			Logger.info("AlipayDorvavanFloatingManager.IMPL", "isOpen=defaultValue="+defa);
		}
		return isOpen;
	}
	/**
	 * Bit flags of RTC_FW_OPEN_CONFIG_KEY; ClOSE sets no bit, so it is never tested directly.
	 */
	public static enum RtcFwConfig{
			ClOSE(0),
			OPEN(1),
			CLOSE_ACTIVELY_APPLY_FOR_PERMISSION(2);
			int value;
			RtcFwConfig(int value) {
				this.value = value;
			}
			public int getValue() {
				return value;
			}
	}
	public final synchronized boolean openFloating() {
		Logger.info("AlipayDorvavanFloatingManager.IMPL", "open()");
		if (!inRoom) {
			Logger.info("AlipayDorvavanFloatingManager.IMPL", "inRoom==false,do not open");
			return false;
		}
		if (permission == Permission.NOT_SUPPORTED) {
			Logger.debug("AlipayDorvavanFloatingManager.IMPL", "permission not supported.Do not open");
			return false;
		}
		Logger.debug("AlipayDorvavanFloatingManager.IMPL", "checkPermission()");
		// check permission again
		permission = queryPermission();
		Logger.debug("AlipayDorvavanFloatingManager.IMPL", "permission="+permission);
		if (permission == Permission.OK) {
				// Expects service to be set; createOrJoinRoom creates it whenever permission was
				// not NOT_SUPPORTED.
				service.setBaseTimeValue(permissionEndTime);
				boolean ret = service.addToWindow(context,
						FloatingPosition.RIGHT,
						FloatingUtils.dpFromPx(118),
						FloatingUtils.dpFromPx(166),
						windowListener);
				return ret;
		}
		return false;
	}

}
