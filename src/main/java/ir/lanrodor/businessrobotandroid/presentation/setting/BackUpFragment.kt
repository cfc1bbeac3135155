/*
 * Inflates the backup screen, checks that each view it needs is present, and keeps those views in
 * a binding object for as long as the view exists. onCreateView either builds the binding or
 * throws, naming the first view it could not find. onViewCreated then gives btnGetBackup and
 * btnRestoreBackup their own BackUpClickListener, each holding this fragment and an integer code
 * (0 and 1). onDestroyView clears the binding, so after that any reader of binding gets null.
 */
package ir.lanrodor.businessrobotandroid.presentation.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import ir.lanrodor.businessrobotandroid.databinding.FragmentBackUpBinding as VerificationBinding
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import galrobex.BackUpClickListener

class BackUpFragment : BaseFragment() {
    /**
     * Non-null only from a successful onCreateView until onDestroyView.
     */
    private var _binding: VerificationBinding? = null
    /**
     * The getter is nullable, so callers must go through ?. or let, and they get null rather than
     * a destroyed view tree.
     */
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With attachToRoot false, container only supplies layout params; the fragment manager
        // adds the returned view itself.
        val view = inflater.inflate(R.layout.fragment_back_up, container, false)
        // Each required view is checked in turn; missingId holds the one being checked
        var missingId = R.id.border1
        // findChildViewById searches the root's descendants, not the root itself. It returns null
        // when none has the id, and each null sends control past all the nested ifs to the throw
        // at the end.
        val border1 = ViewBindings.findChildViewById<View>(view, missingId)
        if (border1 != null) {
            missingId = R.id.btn_back
            if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                missingId = R.id.btnGetBackup
                val btnGetBackup = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId)
                if (btnGetBackup != null) {
                    missingId = R.id.btnRestoreBackup
                    val btnRestoreBackup = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId)
                    if (btnRestoreBackup != null) {
                        missingId = R.id.gl1a
                        if (ViewBindings.findChildViewById<Guideline>(view, missingId) != null) {
                            missingId = R.id.gl2b
                            if (ViewBindings.findChildViewById<Guideline>(view, missingId) != null) {
                                missingId = R.id.helpTitle1
                                val helpTitle1 = ViewBindings.findChildViewById<TextView>(view, missingId)
                                if (helpTitle1 != null) {
                                    missingId = R.id.helpTitle2
                                    val helpTitle2 = ViewBindings.findChildViewById<TextView>(view, missingId)
                                    if (helpTitle2 != null) {
                                        missingId = R.id.imgBack
                                        val imgBack = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                                        if (imgBack != null) {
                                            missingId = R.id.scrollView
                                            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, missingId)
                                            if (scrollView != null) {
                                                missingId = R.id.title1
                                                val title1 = ViewBindings.findChildViewById<TextView>(view, missingId)
                                                if (title1 != null) {
                                                    missingId = R.id.title2
                                                    if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                                                        missingId = R.id.toolbar
                                                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) != null) {
                                                            // The layout's root must be a ConstraintLayout; any
                                                            // other root type makes this cast throw
                                                            // ClassCastException instead of the
                                                            // NullPointerException below.
                                                            val root = view as ConstraintLayout
                                                            // The generated binding takes every view with an id, so the ones
                                                            // only checked above are looked up again for it.
                                                            _binding = VerificationBinding(
                                                                root, border1, root.findViewById(R.id.btn_back), btnGetBackup, btnRestoreBackup,
                                                                root.findViewById(R.id.gl1a), root.findViewById(R.id.gl2b),
                                                                helpTitle1, helpTitle2, imgBack, scrollView, title1,
                                                                root.findViewById(R.id.title2), root.findViewById(R.id.toolbar)
                                                            )
                                                            // onViewCreated receives this same root, so a normal
                                                            // return here means _binding is already set when
                                                            // listeners are attached.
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
        // This is reached only when a check fails, and missingId still holds the id of that check.
        // For example, if helpTitle2 is absent the message ends in id/helpTitle2. Views found
        // before it are discarded, and _binding stays null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is non-null here whenever onCreateView returned normally, because it either
        // assigns _binding or throws.
        binding?.let {
            // The integer is the only thing that tells the two listeners apart: 0 here and 1 for
            // restore. The listener class decides what each code does.
            it.btnGetBackup.setOnClickListener(BackUpClickListener(this, 0))
        }
        binding?.let {
            it.btnRestoreBackup.setOnClickListener(BackUpClickListener(this, 1))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view tree be collected while the fragment itself
        // lives on, for example on the back stack. The next onCreateView builds a fresh binding.
        _binding = null
    }

    companion object {
        const val defaultValue = 0
    }
}
