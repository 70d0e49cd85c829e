/*
 * Declares the single injection method that Hilt's fragment component provides for
 * ChangeBusinessCardDialog; Hilt_ChangeBusinessCardDialog casts its component to this interface to
 * inject fields.
 */
package com.jalriza.main.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ChangeBusinessCardDialog.class)
@GeneratedEntryPoint
public interface ChangeBusinessCardDialog_GeneratedInjector {
  void injectChangeBusinessCardDialog(ChangeBusinessCardDialog changeBusinessCardDialog);
}
