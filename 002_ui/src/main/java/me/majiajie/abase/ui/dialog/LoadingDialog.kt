/*
 * Shows a wrap-content dialog with a rotating image and an optional line of text. A message can be
 * given before the views exist: setMessage stores it in mMessage, and onCreate applies it once the
 * layout is inflated. After that, refreshMessage updates the text view directly. The rotation
 * starts in onStart and is cleared in onStop, so it runs only while the dialog is started.
 */
package me.majiajie.abase.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import me.majiajie.abase.ui.R

/**
 * 加载窗口
 */
class LoadingDialog : AppCompatDialog {

    companion object {
        fun show(context: Context, message: CharSequence?, cancelable: Boolean = false): LoadingDialog {
            val dialog = LoadingDialog(context)
            /*该值决定了progressDialog是否可以用户主动cancel*/
            dialog.setCancelable(cancelable)
            // Set before show() because the first show() runs onCreate, which reads the stored
            // mMessage.
            dialog.setMessage(message)
            dialog.show()
            return dialog
        }
    }

    private var mImgLoad: ImageView? = null
    private var mTvMessage: TextView? = null
    private var mMessage: CharSequence? = null
    /**
     * Loaded on the first onStart and then reused on every later start.
     */
    private val mLoadingAnim: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.abase_ui_loading_rotate) }

    constructor(context: Context) : this(context, R.style.ABaseUI_Dialog)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {

        val view = LayoutInflater.from(context).inflate(R.layout.abase_ui_dialog_loading, null)

        mImgLoad = view.findViewById(R.id.img_load)
        mTvMessage = view.findViewById(R.id.tv_message)

        setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // Applies a message passed to setMessage before onCreate, when mTvMessage was still null.
        refreshMessage(mMessage)

        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        mImgLoad?.startAnimation(mLoadingAnim)
    }

    override fun onStop() {
        super.onStop()
        mImgLoad?.clearAnimation()
    }

    /**
     * 设置显示的提示文字
     */
    fun setMessage(message: CharSequence?) {
        refreshMessage(message)
        mMessage = message
    }

    private fun refreshMessage(message: CharSequence?) {
        mTvMessage?.text = message
        // A null or empty message hides the text view, leaving only the image.
        mTvMessage?.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

}
