/*
 * Logs an analytics event in onCreate, then inflates the auto-reply settings screen and checks 19
 * child views in a fixed order. It builds the binding from the root and those same 19 located
 * views, without a second findViewById pass. onViewCreated gives five views a
 * SettingAutoReplyClickListener holding this fragment and a code from 0 to 4. The listener class
 * decides what each code means. Unlike the other screens, binding is not private, so code holding
 * this fragment can read the views, and it sees null once onDestroyView has run.
 */
package ir.lanrodor.businessrobotandroid.presentation.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import ir.lanrodor.businessrobotandroid.databinding.FragmentSettingAutoReplyBinding as AddProductBinding
import app.inject.LoggingViewModel
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.LogType
import org.koin.androidx.viewmodel.ext.android.viewModel
import galrobex.SettingAutoReplyClickListener

class SettingAutoReplyFragment : BaseFragment() {

    /**
     * Non-null only from a successful onCreateView until onDestroyView.
     */
    private var _binding: AddProductBinding? = null
    /**
     * Any outside reader must handle null: before onCreateView finishes and after onDestroyView it
     * returns null.
     */
    val binding get() = _binding
    /**
     * Koin resolves this lazily on first use, in onCreate, and scopes it to the fragment's
     * ViewModelStore.
     */
    private val analytics: LoggingViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs once per onCreate, not on every view rebuild.
        analytics.logEvent(LogType.AUTO_ANSWER_SETTING)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The container only supplies layout params; attachToRoot is false because the fragment
        // manager adds the view.
        val view = inflater.inflate(R.layout.fragment_setting_auto_reply, container, false)
        // Each required view is checked in turn; missingId holds the one being checked
        var missingId = R.id.border1
        // findChildViewById searches the inflated root's descendants and returns null when none
        // matches, which skips to the throw at the end.
        val border1 = ViewBindings.findChildViewById<View>(view, missingId)
        if (border1 != null) {
            missingId = R.id.btn_back
            // btnBack is kept as a plain View, so only View methods such as setOnClickListener are
            // used on it.
            val btnBack = ViewBindings.findChildViewById<View>(view, missingId)
            if (btnBack != null) {
                missingId = R.id.checkBoxNotification
                // The checkbox is required and bound, but no click listener is attached to it in
                // onViewCreated.
                val checkBoxNotification = ViewBindings.findChildViewById<AppCompatCheckBox>(view, missingId)
                if (checkBoxNotification != null) {
                    missingId = R.id.gl1
                    // All four guidelines must exist even though nothing in this class reads them
                    // after binding.
                    val gl1 = ViewBindings.findChildViewById<Guideline>(view, missingId)
                    if (gl1 != null) {
                        missingId = R.id.gl1a
                        val gl1a = ViewBindings.findChildViewById<Guideline>(view, missingId)
                        if (gl1a != null) {
                            missingId = R.id.gl2
                            val gl2 = ViewBindings.findChildViewById<Guideline>(view, missingId)
                            if (gl2 != null) {
                                missingId = R.id.gl2b
                                val gl2b = ViewBindings.findChildViewById<Guideline>(view, missingId)
                                if (gl2b != null) {
                                    missingId = R.id.imgBack
                                    val imgBack = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                                    if (imgBack != null) {
                                        missingId = R.id.parentDayActive
                                        // The three parent rows are the click targets for codes 3,
                                        // 1 and 4 in onViewCreated.
                                        val parentDayActive = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId)
                                        if (parentDayActive != null) {
                                            missingId = R.id.parentHourActive
                                            val parentHourActive = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId)
                                            if (parentHourActive != null) {
                                                missingId = R.id.parentNotification
                                                val parentNotification = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId)
                                                if (parentNotification != null) {
                                                    missingId = R.id.scrollView
                                                    val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, missingId)
                                                    if (scrollView != null) {
                                                        missingId = R.id.toolbar
                                                        // The toolbar is looked up here as a
                                                        // ConstraintLayout.
                                                        val toolbar = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId)
                                                        if (toolbar != null) {
                                                            missingId = R.id.txtDaysActive
                                                            val txtDaysActive = ViewBindings.findChildViewById<TextView>(view, missingId)
                                                            if (txtDaysActive != null) {
                                                                missingId = R.id.txtHelpDaysActive
                                                                val txtHelpDaysActive = ViewBindings.findChildViewById<TextView>(view, missingId)
                                                                if (txtHelpDaysActive != null) {
                                                                    missingId = R.id.txtHelpHoursActive
                                                                    val txtHelpHoursActive = ViewBindings.findChildViewById<TextView>(view, missingId)
                                                                    if (txtHelpHoursActive != null) {
                                                                        missingId = R.id.txtHelpNotification
                                                                        val txtHelpNotification = ViewBindings.findChildViewById<TextView>(view, missingId)
                                                                        if (txtHelpNotification != null) {
                                                                            missingId = R.id.txtHoursActive
                                                                            val txtHoursActive = ViewBindings.findChildViewById<TextView>(view, missingId)
                                                                            if (txtHoursActive != null) {
                                                                                missingId = R.id.txtNotification
                                                                                val txtNotification = ViewBindings.findChildViewById<TextView>(view, missingId)
                                                                                if (txtNotification != null) {
                                                                                    // The layout's root must be a ConstraintLayout;
                                                                                    // another root type makes this cast throw
                                                                                    // ClassCastException.
                                                                                    val root = view as ConstraintLayout
                                                                                    // Arguments are matched by position to the binding's
                                                                                    // constructor. Neighbours of the same type, such as
                                                                                    // gl1 and gl1a or the txtHelp TextViews, can be
                                                                                    // swapped without a compile error, and the binding
                                                                                    // would then hold the wrong view.
                                                                                    _binding = AddProductBinding(
                                                                                        root, border1, btnBack, checkBoxNotification,
                                                                                        gl1, gl1a, gl2,
                                                                                        gl2b, imgBack, parentDayActive, parentHourActive,
                                                                                        parentNotification, scrollView, toolbar, txtDaysActive, txtHelpDaysActive,
                                                                                        txtHelpHoursActive, txtHelpNotification, txtHoursActive, txtNotification
                                                                                    )
                                                                                    // _binding is already assigned, so onViewCreated can
                                                                                    // attach the listeners.
                                                                                    return root
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the check that failed. For example, if txtHelpNotification is
        // absent, the message ends in id/txtHelpNotification and the 15 views found before it are
        // discarded.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All five lets run in one call and read the same binding, so either every listener is
        // attached or, with a null binding, none is.
        binding?.let {
            // Code 0 goes to btnBack, while imgBack gets code 2 below: the two views are kept
            // apart by their codes.
            it.btnBack.setOnClickListener(SettingAutoReplyClickListener(this, 0))
        }

        // Code 1 for the hour row.
        binding?.let {
            (it.parentHourActive as ConstraintLayout?)?.setOnClickListener(SettingAutoReplyClickListener(this, 1))
        }
        binding?.let {
            // Code 2 for imgBack.
            it.imgBack.setOnClickListener(SettingAutoReplyClickListener(this, 2))
        }
        binding?.let {
            (it.parentDayActive as ConstraintLayout?)?.setOnClickListener(SettingAutoReplyClickListener(this, 3))
        }
        binding?.let {
            (it.parentNotification as ConstraintLayout?)?.setOnClickListener(SettingAutoReplyClickListener(this, 4))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree; outside readers of binding see null from here on.
        _binding = null
    }

    companion object {
        const val defaultValue = 0
    }
}
