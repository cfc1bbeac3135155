/*
 * Wraps an AlertDialog built from the state_deka_dialog layout and styles it by DialogType. The
 * constructor inflates the view and looks up its parts, then sets the icon, circle tint, progress
 * bar and button visibility from the type and the cancelable flag. Callers then set text, title
 * and listeners through the setters and call show. A cancel listener set here dismisses the dialog
 * after it runs, but an OK listener does not. show and dismiss log any exception and do not
 * rethrow it.
 */
package app.dialog

import android.app.AlertDialog
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ir.lanrodor.businessrobotandroid.R

class DecaDialog(context: Context, decaDialogType: DialogType, cancelable: Boolean = false, dismissable: Boolean = false) {
    // The form Java callers use: the last argument is the mask of defaulted parameters, cancelable as given.
    constructor(context: Context, decaDialogType: DialogType, cancelable: Boolean, defaults: Int) : this(context, decaDialogType, cancelable)

    private var bt_cancel: TextView
    private var bt_ok: TextView
    /** The OK button, for the Java callers. */
    val btOk: TextView get() = bt_ok
    private var coloredCircle: ConstraintLayout
    private val contexto: Context?
    private var dialog: AlertDialog
    private var dialogIcon: ImageView
    @JvmField var dialogImage: ImageView
    @JvmField val dialogType: DialogType
    private lateinit var dialogView: View
    private val dismissable: Boolean
    private var progressBar: ProgressBar
    private var tvMessage: TextView
    private var tvTitle: TextView

    companion object {
        @JvmStatic
        fun setButtonText(decaDialog: DecaDialog, text: String) {
            // A progress dialog keeps its OK button hidden, so the text is dropped; any other type
            // shows OK with its text in upper case.
            if (decaDialog.dialogType != DialogType.PROGRESSBAR) {
                val okButton: TextView = decaDialog.bt_ok
                okButton.text = text
                okButton.visibility = View.VISIBLE
                okButton.isAllCaps = true
            }
        }
    }
    fun setButtonText(text: String) = setButtonText(this, text)

    /**
     * The cast is unchecked, so a layout view of the wrong type fails with ClassCastException only
     * where the result is used as ViewClass; dialogView must already be inflated.
     */
    fun <ViewClass : View> findView(id: Int): ViewClass {
        return dialogView.findViewById<View>(id) as ViewClass
    }
    init {
        contexto = context
        this.dialogType = decaDialogType
        this.dismissable = dismissable
        // dialogView is assigned inside the builder block, before any findView call below reads
        // it.
        dialog = AlertDialog.Builder(context).run {
             dialogView = LayoutInflater.from(this.context).inflate(R.layout.state_deka_dialog,null)
            setView(dialogView)
            create()
        }
        // The transparent window background lets the layout's own shape show, and the no-title
        // feature is requested before the dialog is ever shown.
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialogIcon = findView(R.id.dialog_icon)
        tvTitle = findView(R.id.dialog_title)
        tvMessage = findView(R.id.dialog_message)
        coloredCircle = findView(R.id.colored_circle)
        progressBar = findView(R.id.progressBar)
        // The title stays hidden until setTitle is called.
        tvTitle.visibility = View.GONE
        bt_ok = findView(R.id.btDialogOk)
        bt_cancel = findView(R.id.btDialogCancel)
        dialogImage = findView(R.id.img_dialog_image)
        val conLayDialog: ConstraintLayout = findView(R.id.dialog_body)
        bt_cancel.visibility = View.GONE
        // Back-press cancelling starts on for every type, and the PROGRESSBAR branch below turns
        // it off; the cancelable parameter never reaches this and only controls the cancel button.
        setCancelable(true)

        if (dialogType === DialogType.PROGRESSBAR) {
            progressBar.visibility = View.VISIBLE
            dialogIcon.visibility = View.INVISIBLE
        } else {
            progressBar.visibility = View.INVISIBLE
            dialogIcon.visibility = View.VISIBLE
        }

        // Each type picks an icon and a circle tint; PROGRESSBAR gets no icon, because the icon
        // was made INVISIBLE above.
        when (dialogType) {
            DialogType.SUCCESS -> {
                setIcon(R.drawable.dialog_success)
                setCircleColor(R.color.dialog_success)
            }
            DialogType.INFO -> {
                setIcon(R.drawable.dialog_info)
                setCircleColor(R.color.dialog_info)
            }
            DialogType.WARNING -> {
                setIcon(R.drawable.dialog_warning)
                setCircleColor(R.color.dialog_warning)
            }
            DialogType.ERROR -> {
                setIcon(R.drawable.dialog_error)
                setCircleColor(R.color.red)
            }
            DialogType.PROGRESSBAR -> {
                setCircleColor(R.color.dialog_info)
                bt_cancel.visibility = View.GONE
                bt_ok.visibility = View.GONE
                setCancelable(false)
            }
            else -> {
            }
        }
        // For example, cancelable true with WARNING shows both buttons, cancelable false with INFO
        // shows only OK, and PROGRESSBAR hides both whatever the flag.
        if (!cancelable && dialogType !== DialogType.PROGRESSBAR) {
            bt_cancel.visibility = View.GONE
        } else if (!cancelable && dialogType === DialogType.PROGRESSBAR || cancelable && dialogType === DialogType.PROGRESSBAR) {
            bt_cancel.visibility = View.GONE
            bt_ok.visibility = View.GONE
            // The final line can't show OK again on a progress dialog.
        } else {
            bt_cancel.visibility = View.VISIBLE
        }
        if (dialogType !== DialogType.PROGRESSBAR) bt_ok.visibility = View.VISIBLE
    }

    fun dismiss() {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            Log.d("[AwSDialog : dismiss]", " Erro ao remover diálogo (%s)")
        }
    }

    /**
     * setOnClickListener replaces any earlier listener, so only the last one set runs.
     */
    fun setCancelListener(listener: () -> Unit) {
        bt_cancel.setOnClickListener {
            listener()
            dismiss()
        }
    }

    /**
     * The two-argument form the splash uses: the listener gets this dialog and the clicked button,
     * and the dialog is then dismissed.
     */
    fun setCancelListener(listener: (DecaDialog, View) -> Unit) {
        bt_cancel.setOnClickListener {
            listener(this, it)
            dismiss()
        }
    }

    fun setCancelable(cancelableFlag: Boolean) {
        dialog.setCancelable(cancelableFlag)
    }

    /**
     * SRC_IN tints the circle's background drawable with the color while keeping the drawable's
     * shape; contexto is always set from the non-null constructor context.
     */
    fun setCircleColor(@ColorRes colorRes: Int) {
            val color = ContextCompat.getColor(contexto!!, colorRes)
            coloredCircle.background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * The icon's visibility is copied from the inflated root, which makes the icon visible again
     * even on a progress dialog, and it then fades in with its new drawable.
     */
    fun setIcon(@DrawableRes iconRes: Int) {
        val animation = AnimationUtils.loadAnimation(contexto,R.anim.fade_in)

        dialogIcon.visibility = dialogView.visibility
        dialogIcon.startAnimation(animation)
        dialogIcon.setImageDrawable(contexto?.getDrawable(iconRes))
    }

    fun setMessage(message: String?) {
        tvMessage.text = message
    }

    /**
     * The listener must call dismiss itself if the dialog should close.
     */
    fun setOkListener(listener: (DecaDialog) -> Unit) {
        bt_ok.setOnClickListener { listener(this) }
    }

    /**
     * The two-argument form the splash uses; like the one above, it does not dismiss.
     */
    fun setOkListener(listener: (DecaDialog, View) -> Unit) {
        bt_ok.setOnClickListener { listener(this, it) }
    }

    /**
     * The context the dialog was built with (an activity for the splash's dialogs).
     */
    val context: Context?
        get() = contexto

    /**
     * Setting a title also reveals the title view that init hid.
     */
    fun setTitle(title: CharSequence?) {
        tvTitle.visibility = View.VISIBLE
        tvTitle.text = title
    }

    /**
     * If the context is an Activity that is finishing, the dialog is skipped without a log; a
     * failure while showing is only logged, so the caller gets no signal.
     */
    fun show() {
        try {
            val c: Context? = contexto
            if (c is Activity) {
                val activity = c as Activity
                if (!activity.isFinishing) {
                    dialog.show()
                }
            } else {
                dialog.show()
            }
        } catch (e: Exception) {

            Log.e("[AwSDialog:showAlert]", "Erro ao exibir alert")
        }
    }
}
