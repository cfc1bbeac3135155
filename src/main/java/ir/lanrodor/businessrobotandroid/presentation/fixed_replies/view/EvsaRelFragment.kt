/*
 * A screen fragment for fixed replies that builds its view binding by hand and wires the screen up
 * once the view exists. In onViewCreated it creates the popup list, the adapter, back navigation
 * and click handlers. It then combines the view model's replies and count flows for as long as the
 * view lives. Two view models are resolved lazily, and the logging one records a screen event once
 * per fragment creation. View-bound state is cleared in onDestroyView, and the popup is dismissed
 * in onStop. Tapping the reply row opens DialogAddReplyFixedFragment with CaseDispatchLambda(8,
 * this) as its callback.
 */
package ir.lanrodor.businessrobotandroid.presentation.fixed_replies.view

import lorlalor.FixedReplyAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.ListPopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import ir.lanrodor.businessrobotandroid.presentation.fixed_replies.dialog.DialogAddReplyFixedFragment
import ir.lanrodor.businessrobotandroid.databinding.FragmentFixRepliesBinding
import kotlinx.coroutines.flow.combine
import app.datastore.mapper.CaseDispatchLambda
import ixronix.observers.FragmentAccessor
import ixronix.observers.ViewModelInitializer
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.LogType
import ir.lanrodor.core.model.PropertiesValue
import app.inject.LoggingViewModel
import app.evsarel.ui.EvsaRelActions
import app.evsarel.ui.EvsaRelLoader
import kotlinx.coroutines.flow.launchIn
import app.belnolin.EvsaRelViewModel
import androidx.viewbinding.ViewBindings

import androidx.lifecycle.lifecycleScope
class EvsaRelFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and cleared in onDestroyView; click handlers reach it only while
     * the view exists.
     */
    var binding: FragmentFixRepliesBinding? = null
    /**
     * Rebuilt in every onViewCreated and dropped in onDestroyView, so it never outlives its view.
     */
    var adapter: FixedReplyAdapter? = null

    /**
     * Reset to null together with the adapter whenever the view is destroyed.
     */
    var selectedPosition: Int? = null

    /**
     * Assigned in onViewCreated, which must have run before onStop dismisses it.
     */
    lateinit var listPopupWindow: ListPopupWindow

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the first access must come from a
     * single thread, here the main thread.
     */
    private val evsaRelViewModelLazy =
        lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, FragmentAccessor(this, 15), 8))

    private val loggingViewModelLazy =
        lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, FragmentAccessor(this, 14), 7))

    init {
        // Reads the default property value; the result is not used.
        PropertiesValue.DISABLE
    }

    /**
     * The lazy resolves once; each read casts the cached value to EvsaRelViewModel.
     */
    val evsaRelViewModel: EvsaRelViewModel
        get() = evsaRelViewModelLazy.value as EvsaRelViewModel

    /**
     * Logging here rather than in onViewCreated records the event once per fragment instance, not
     * once per view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (loggingViewModelLazy.value as LoggingViewModel).logEvent(LogType.FIXED_REPLY_SCREEN)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Each child is looked up by id, and a missing one throws through missingView, so the
        // layout must contain every id listed here.
        val view = inflater.inflate(R.layout.fragment_fix_replies, container, false)
        val appCompatImageView2 = ViewBindings.findChildViewById(view, R.id.appCompatImageView2) as AppCompatImageView?
            ?: throw missingView(view, R.id.appCompatImageView2)
        val border2 = ViewBindings.findChildViewById<View>(view, R.id.border2)
            ?: throw missingView(view, R.id.border2)
        val btnBack = ViewBindings.findChildViewById(view, R.id.btn_back) as AppCompatImageView?
            ?: throw missingView(view, R.id.btn_back)
        val gl1 = ViewBindings.findChildViewById(view, R.id.gl1) as Guideline?
            ?: throw missingView(view, R.id.gl1)
        val gl11 = ViewBindings.findChildViewById(view, R.id.gl11) as Guideline?
            ?: throw missingView(view, R.id.gl11)
        val gl2 = ViewBindings.findChildViewById(view, R.id.gl2) as Guideline?
            ?: throw missingView(view, R.id.gl2)
        val gl22 = ViewBindings.findChildViewById(view, R.id.gl22) as Guideline?
            ?: throw missingView(view, R.id.gl22)
        val parentReplySelect = ViewBindings.findChildViewById(view, R.id.parentReplySelect) as ConstraintLayout?
            ?: throw missingView(view, R.id.parentReplySelect)
        val rv = ViewBindings.findChildViewById(view, R.id.rv) as RecyclerView?
            ?: throw missingView(view, R.id.rv)
        val scrollView = ViewBindings.findChildViewById(view, R.id.scrollView) as NestedScrollView?
            ?: throw missingView(view, R.id.scrollView)
        val text1 = ViewBindings.findChildViewById(view, R.id.text1) as TextView?
            ?: throw missingView(view, R.id.text1)
        val text2 = ViewBindings.findChildViewById(view, R.id.text2) as TextView?
            ?: throw missingView(view, R.id.text2)
        val textReplyFixed = ViewBindings.findChildViewById(view, R.id.textReplyFixed) as TextView?
            ?: throw missingView(view, R.id.textReplyFixed)
        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as LinearLayout?
            ?: throw missingView(view, R.id.toolbar)
        // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
        val root = view as ConstraintLayout
        // The arguments follow the binding constructor's parameter order; reordering them would
        // bind views to the wrong properties.
        binding = FragmentFixRepliesBinding(
            root, appCompatImageView2, border2, btnBack, gl1,
            gl11, gl2, gl22, parentReplySelect,
            rv, scrollView, text1, text2, textReplyFixed, toolbar
        )
        return root
    }

    /**
     * getResourceName yields the full "package:type/entry" name, so the message identifies exactly
     * which view is absent.
     */
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new popup is built for each view creation, with its background taken from
        // R.drawable.list_popup_background.
        listPopupWindow = ListPopupWindow(requireContext(), null).apply {
            setBackgroundDrawable(
                this@EvsaRelFragment.resources.getDrawable(
                    R.drawable.list_popup_background
                )
            )
        }

        // The two EvsaRelActions differ only in their second argument, 0 or 1.
        adapter = FixedReplyAdapter(
            requireContext(),
            EvsaRelActions(this, 0),
            EvsaRelActions(this, 1)
        )

        // Because the callback is registered against viewLifecycleOwner, it is removed when the
        // view is destroyed, so back presses reach it only while the screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A system back press does the same as btnBack: it pops one destination with
                    // navigateUp.
                    NavHostFragment.findNavController(this@EvsaRelFragment).navigateUp()
                }
            }
        )

        binding?.apply {
            parentReplySelect.setOnClickListener {
                // The add dialog opens only while textReplyFixed shows the chosen reply. A reply
                // accepted there is inserted through CaseDispatchLambda case 8.
                if (textReplyFixed.text.toString().isNotEmpty()) {
                    DialogAddReplyFixedFragment(CaseDispatchLambda(8, this@EvsaRelFragment))
                        .show(childFragmentManager, "DialogAddReplyFixedFragment")
                }
            }

            btnBack.setOnClickListener {
                NavHostFragment.findNavController(this@EvsaRelFragment).navigateUp()
            }
        }

        // combine emits once both flows have a value and again whenever either changes, passing
        // the latest replies and count to EvsaRelLoader.
        evsaRelViewModel.run {
            combine(
                    replies,
                    count,
                    EvsaRelLoader(0, this@EvsaRelFragment, null)
                ).launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The three view-bound fields are cleared together, so a recreated view starts with no
        // adapter, selection or binding.
        adapter = null
        selectedPosition = null
        binding = null
    }

    override fun onStop() {
        super.onStop()
        // Dismissing on stop keeps the popup from remaining attached while the screen is not
        // visible.
        listPopupWindow.dismiss()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
