/*
 * Logs an analytics event when the fragment is created, then inflates the privacy policy screen,
 * verifies each required view and keeps them in a binding. onCreate logs the event, so it runs
 * again when the fragment is recreated but not when only its view is rebuilt. onCreateView builds
 * the binding or throws, naming the first absent view. onViewCreated attaches a
 * FilterClickListener with code 10 to btnBack. onDestroyView clears the binding.
 */
package ir.lanrodor.businessrobotandroid.presentation.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import ir.lanrodor.businessrobotandroid.databinding.FragmentPrivacyPolicyBinding as VerificationBinding
import app.inject.LoggingViewModel
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.businessrobotandroid.presentation.sales_menu.orders.orders.set_filters.FilterClickListener
import ir.lanrodor.core.model.LogType
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrivacyPolicyFragment : BaseFragment() {

    /**
     * Non-null only between a successful onCreateView and onDestroyView.
     */
    private var _binding: VerificationBinding? = null
    private val binding get() = _binding
    /**
     * Koin's viewModel() delegate is lazy: the LoggingViewModel is resolved on first access, which
     * is the logEvent call in onCreate, and is scoped to this fragment's ViewModelStore.
     */
    private val analytics: LoggingViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per onCreate, before any view exists.
        analytics.logEvent(LogType.PRIVACY_SETTING_SCREEN)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The container only supplies layout params here; the fragment manager attaches the
        // returned view.
        val view = inflater.inflate(R.layout.fragment_privacy_policy, container, false)
        // Each required view is checked in turn; missingId holds the one being checked
        var missingId = R.id.btn_back
        // The lookup order fixes which id is reported when several views are missing: the first
        // one in this chain wins.
        val btnBack = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
        if (btnBack != null) {
            missingId = R.id.gl1
            if (ViewBindings.findChildViewById<Guideline>(view, missingId) != null) {
                missingId = R.id.gl2
                if (ViewBindings.findChildViewById<Guideline>(view, missingId) != null) {
                    missingId = R.id.scrollView
                    val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, missingId)
                    if (scrollView != null) {
                        missingId = R.id.toolbar
                        // In this layout the toolbar is looked up as a LinearLayout, whereas the
                        // backup screen expects a ConstraintLayout.
                        val toolbar = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
                        if (toolbar != null) {
                            missingId = R.id.txtHelp1
                            val txtHelp1 = ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (txtHelp1 != null) {
                                missingId = R.id.txtHelp2
                                val txtHelp2 = ViewBindings.findChildViewById<TextView>(view, missingId)
                                if (txtHelp2 != null) {
                                    missingId = R.id.txtHelp3
                                    val txtHelp3 = ViewBindings.findChildViewById<TextView>(view, missingId)
                                    if (txtHelp3 != null) {
                                        missingId = R.id.txtHelp4
                                        if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                                            missingId = R.id.txtHelp5
                                            val txtHelp5 = ViewBindings.findChildViewById<TextView>(view, missingId)
                                            if (txtHelp5 != null) {
                                                missingId = R.id.txtTitle
                                                if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                                                    missingId = R.id.txtTitle1
                                                    val txtTitle1 = ViewBindings.findChildViewById<TextView>(view, missingId)
                                                    if (txtTitle1 != null) {
                                                        missingId = R.id.txtTitle2
                                                        if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                                                            // The layout's root must be a ConstraintLayout, or
                                                            // this cast throws ClassCastException.
                                                            val root = view as ConstraintLayout
                                                            // Arguments are positional; swapping two TextViews
                                                            // still compiles but binds the wrong view.
                                                            // The generated binding takes every view with an id, so the ones
                                                            // only checked above are looked up again for it.
                                                            _binding = VerificationBinding(
                                                                root, btnBack, root.findViewById(R.id.gl1), root.findViewById(R.id.gl2), scrollView, toolbar, txtHelp1,
                                                                txtHelp2, txtHelp3, root.findViewById(R.id.txtHelp4), txtHelp5, root.findViewById(R.id.txtTitle), txtTitle1,
                                                                root.findViewById(R.id.txtTitle2)
                                                            )
                                                            // Returning here means _binding is set before
                                                            // onViewCreated runs.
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
        // missingId names the failing check. For example, if txtHelp4 is absent, the message ends
        // in id/txtHelp4. Views found earlier are not kept, and _binding stays null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The let is skipped if binding is null, so no listener is attached without a view.
        binding?.let {
            // The listener comes from the orders filter package and receives code 10 plus this
            // fragment. That class decides what code 10 does.
            it.btnBack.setOnClickListener(FilterClickListener(10, this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree while the fragment instance may live on; a later onCreateView
        // makes a new binding.
        _binding = null
    }
}
