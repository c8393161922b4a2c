/*
 * Lazily builds one non-cancelable LoadingDialog for an activity that is held weakly. The dialog
 * is shown or hidden only while that activity is not finishing.
 */
package me.majiajie.abase.ui.dialog

import android.app.Activity
import java.lang.ref.WeakReference

class LoadingDialogHelper(activity: Activity?) {

    private val mActivity: WeakReference<Activity?> = WeakReference(activity)

    /**
     * Evaluated once. If the activity is gone or finishing on first use, this stays null and
     * showLoading and hideLoading do nothing.
     */
    private val mLoadingDialog: LoadingDialog? by lazy {
        val act = mActivity.get()
        if (act != null && !act.isFinishing) {
            LoadingDialog(act).apply {
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }
        } else null
    }

    fun showLoading(msg: String, cancelable: Boolean = false) {
        if (mActivity.get()?.isFinishing == false) {
            mLoadingDialog?.setCancelable(cancelable)
            mLoadingDialog?.setMessage(msg)
            mLoadingDialog?.show()
        }
    }

    fun hideLoading() {
        if (mActivity.get()?.isFinishing == false) {
            if (mLoadingDialog?.isShowing == true) {
                mLoadingDialog?.cancel()
            }
        }
    }

}
