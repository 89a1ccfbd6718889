/*
 * Screen class that adds nothing to BaseActivity beyond its own type.
 */
package com.velrotor.reader



class DebugSettingsActivity : BaseActivity()
