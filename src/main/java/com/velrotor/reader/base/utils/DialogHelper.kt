/*
 * Shows an alert with title and message resources and a single OK button that only closes it. The
 * back button also closes it.
 */
package com.velrotor.reader.base.utils

import android.app.Activity
import android.app.AlertDialog
import androidx.annotation.StringRes

class DialogHelper(private val activity: Activity) {

    fun showDismissibleDialogCoroutine(@StringRes titleRes: Int, @StringRes messageRes: Int) {
        AlertDialog.Builder(activity).setTitle(titleRes).setMessage(messageRes)
            .setPositiveButton(android.R.string.ok, null).setCancelable(true).show()
    }
}
