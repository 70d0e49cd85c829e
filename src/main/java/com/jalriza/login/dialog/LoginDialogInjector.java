/*
 * Entry point installed in the fragment component, letting Hilt_LoginDialog cast the generated
 * component and inject a LoginDialog's fields through injectLoginDialog.
 */
package com.jalriza.login.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LoginDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginDialogInjector {

    void injectLoginDialog(LoginDialog loginDialog);
}
