/*
 * Looks up the note fragment control by router path and casts it; a null navigation result gives
 * null, while a non-matching object fails the cast.
 */
package com.jalriza.main.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.jalriza.business.impl.NoteFragmentControl

// Factory for NoteFragmentControl, resolved through the router
private object NoteFragmentControlFactory : Function0<NoteFragmentControl?> {
    override fun invoke() = ARouter.getInstance()
        .build("/square/NoteFragmentNewInstanceImpl")
        .navigation() as NoteFragmentControl?
}
