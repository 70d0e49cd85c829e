package com.braleno.listen

import dagger.hilt.android.HiltAndroidApp

/**
 * The application: BaseApplication's start-up, with the Hilt component of this package.
 */
@HiltAndroidApp
class App : Hilt_App()
