package com.velrotor.reader.base.navigator

import android.app.Application

/** App-wide navigation service; screens are opened by the callers themselves. */
class Navigator(val application: Application)
