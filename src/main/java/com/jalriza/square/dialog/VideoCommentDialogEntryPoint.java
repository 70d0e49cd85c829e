package com.jalriza.square.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoCommentDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoCommentDialogEntryPoint {
  void injectVideoCommentDialog(VideoCommentDialog target);
}
