/*
 * Logs the main-settings analytics event in onCreate, then inflates a layout whose four required
 * views are checked in order and wrapped in a binding. onViewCreated gives three of them a
 * SettingMainClickListener holding this fragment and one of the companion's codes. Those codes (0,
 * 1 and 2) are the only thing that tells the listeners apart. onDestroyView clears the binding.
 */
package ir.lanrodor.businessrobotandroid.presentation.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ir.lanrodor.businessrobotandroid.databinding.FragmentMainSettingBinding as PurchaseParams
import app.inject.LoggingViewModel
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.LogType
import org.koin.androidx.viewmodel.ext.android.viewModel
import galrobex.SettingMainClickListener

class SettingMainFragment : BaseFragment() {

    private var _binding: PurchaseParams? = null
    private val binding get() = _binding

    private val analytics: LoggingViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per onCreate, before the view exists.
        analytics.logEvent(LogType.MAIN_SETTING)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_main_setting, container, false)
        // Each required view is checked in turn; missingId holds the one being checked
        var missingId = R.id.btnHeadlineAutoReply
        // The check order decides which id is reported when several are missing.
        val btnHeadlineAutoReply = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
        if (btnHeadlineAutoReply != null) {
            missingId = R.id.btnSettingAutoReply
            val btnSettingAutoReply = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
            if (btnSettingAutoReply != null) {
                missingId = R.id.imgBack
                val imgBack = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                if (imgBack != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
                    if (toolbar != null) {
                        // The binding is built from the views found above. The root must be a
                        // ConstraintLayout or the cast throws ClassCastException.
                        _binding = PurchaseParams(
                            view as ConstraintLayout, btnHeadlineAutoReply, btnSettingAutoReply, imgBack, toolbar
                        )
                        // _binding was assigned on the line above, so this returns the inflated
                        // view itself.
                        return binding?.root!!
                    }
                }
            }
        }
        // This is reached only when a check fails. For example, if toolbar is absent the first
        // three checks pass, missingId is R.id.toolbar, and the message ends in id/toolbar.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // The auto-reply row gets autoReplyClick, which is 0.
            it.btnSettingAutoReply.setOnClickListener(SettingMainClickListener(this, autoReplyClick))
        }
        binding?.let {
            // The headline row gets headLineClick, which is 1.
            it.btnHeadlineAutoReply.setOnClickListener(SettingMainClickListener(this, headLineClick))
        }
        binding?.let {
            // The back image gets back, which is 2. The listener sees only these integers, so
            // changing a value here changes which code a view sends.
            it.imgBack.setOnClickListener(SettingMainClickListener(this, back))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree; a later onCreateView builds a new binding.
        _binding = null
    }

    companion object {
        const val defaultValue = 0
        /**
         * autoReplyClick is internal, so it is visible across the module, while headLineClick and
         * back are private to this class.
         */
        internal const val autoReplyClick = 0
        private const val headLineClick = 1
        private const val back = 2
    }
}
