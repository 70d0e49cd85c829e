package com.jalriza.square.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import xyz.doikki.videoplayer.player.VideoView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


/**
 * Hilt base for VideoPlayerActivity, over the player pages' base: the subclass builds its content
 * in getContentView() and sets it up in initView(); the player in mVideoView follows the page
 * (paused, resumed, released) and takes the back key first.
 */
public abstract class Hilt_VideoPlayerActivity<T extends VideoView>
    extends AppCompatActivity implements GeneratedComponentManagerHolder {

  protected T mVideoView;

  protected View getContentView() {
    return null;
  }

  protected int getTitleResId() {
    return 0;
  }

  protected void initView() {
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (mVideoView != null) mVideoView.pause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (mVideoView != null) mVideoView.resume();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK && mVideoView != null && mVideoView.onBackPressed()) return true;
    return super.onKeyDown(keyCode, event);
  }


  /**
   * Volatile so the double-checked lock in componentManager() hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private void initSavedStateHandleHolder() {
    // Only a Hilt application has a component; otherwise the holder stays null and onDestroy skips
    // clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder that is still valid keeps its existing extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandleHolder();
    View content = getContentView();
    if (content != null && content.getParent() == null) setContentView(content);
    if (getTitleResId() != 0) setTitle(getTitleResId());
    initView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (mVideoView != null) mVideoView.release();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }

  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_VideoPlayerActivity() {
    super();
    // Registered here so injection runs as soon as a context is available, during super.onCreate.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private boolean injected = false;

  public void inject() {
    // The flag keeps injection to a single run even if inject() is called again.
    if (!injected) {
      injected = true;
      ((VideoPlayerActivityEntryPoint) generatedComponent())
          .injectVideoPlayerActivity(UnsafeCasts.<VideoPlayerActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
