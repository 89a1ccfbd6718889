/*
 * Wraps the Application instance, exposed as a read-only property.
 */
package com.velrotor.reader.base.navigator

import android.app.Application

class Navigator(val application: Application)
