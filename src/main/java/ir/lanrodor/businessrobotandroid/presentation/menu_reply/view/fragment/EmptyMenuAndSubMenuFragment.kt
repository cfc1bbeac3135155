/*
 * Shows a screen with back, create-menu and help controls and no menu content. onCreate logs a
 * screen event once per fragment instance. onCreateView assembles the view binding by hand and
 * throws with the name of the first missing view. onViewCreated attaches one click-listener class
 * to all three buttons, told apart by an index. A stored preference flag decides whether the help
 * icon shakes, and the flag is cleared at once, so the hint plays only on the first view creation
 * after it is set.
 */
package ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import ir.lanrodor.businessrobotandroid.databinding.FragmentEmptyMenuAndSubMenuBinding
import org.koin.android.ext.android.inject
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.SharedPreference
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.isShowHelpMenuReply
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.setShowHelpMenuReply
import ir.lanrodor.core.model.LogType
import app.inject.LoggingViewModel
import app.menu.handlers.EmptyMenuClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.menu2.MenuViewModel

/**
 * Extends Fragment directly, unlike the create screen, which extends BaseFragment.
 */
class EmptyMenuAndSubMenuFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentEmptyMenuAndSubMenuBinding? = null
    /**
     * Assigned in onViewCreated and read again in onDestroyView to cancel its job.
     */
    private lateinit var menuViewModel: MenuViewModel

    private val analytics: LoggingViewModel by viewModel()

    /**
     * Logged here rather than in onViewCreated, so returning from the back stack, which rebuilds
     * only the view, does not log again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.logEvent(LogType.MENU_REPLY_SCREEN)
    }

    /**
     * The same missing-view pattern as the create screen: id tracks the current lookup, and a
     * failed lookup falls through to the throw. gl1, gl11 and scrollView are checked but not kept.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_empty_menu_and_sub_menu, container, false)
        // bind every required child view, remembering the id of the first one that is missing
        var id = R.id.btn_back
        run {
            val btnBack = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.btnCreateMenuMain
            val btnCreateMenuMain = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.gl1
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@run
            id = R.id.gl11
            ViewBindings.findChildViewById<Guideline>(view, id) ?: return@run
            id = R.id.gl1a
            val gl1a = ViewBindings.findChildViewById<Guideline>(view, id) ?: return@run
            id = R.id.gl2
            val gl2 = ViewBindings.findChildViewById<Guideline>(view, id) ?: return@run
            id = R.id.gl22
            val gl22 = ViewBindings.findChildViewById<Guideline>(view, id) ?: return@run
            id = R.id.gl2b
            val gl2b = ViewBindings.findChildViewById<Guideline>(view, id) ?: return@run
            id = R.id.helpMenuReply
            val helpMenuReply = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.iconReply
            val iconReply = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.imgBack
            val imgBack = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.scrollView
            ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: return@run
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.txt1
            val txt1 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.txt2
            val txt2 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // The cast requires the inflated root to be a ConstraintLayout, otherwise
            // ClassCastException is thrown.
            binding = FragmentEmptyMenuAndSubMenuBinding(
                view as ConstraintLayout, btnBack, btnCreateMenuMain, gl1a,
                gl2, gl22, gl2b, helpMenuReply,
                iconReply, imgBack, toolbar, txt1, txt2
            )
            return view
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The safe call skips cancelling when the view model holds no job. Otherwise work started
        // in it stops with this view.
        menuViewModel.newJob?.cancel()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        menuViewModel = getViewModel()
        // Back, create and help get one listener class with indexes 0, 1 and 2.
        binding?.let { binding ->
            binding.btnBack.setOnClickListener(EmptyMenuClickListener(this, 0))
            binding.btnCreateMenuMain.setOnClickListener(EmptyMenuClickListener(this, 1))
            binding.helpMenuReply.setOnClickListener(EmptyMenuClickListener(this, 2))
        }

        if (sharedPreference.isShowHelpMenuReply()) {
            // The shake waits 750 ms and repeats twice. A null binding passes a null target.
            YoYo.with(Techniques.Shake).delay(750L).repeat(2).playOn(binding?.helpMenuReply)
            // Clearing the flag right after starting the animation keeps it from replaying on
            // later visits, even if the animation is interrupted.
            sharedPreference.setShowHelpMenuReply(false)
        }
    }


    /**
     * Resolved lazily by Koin on first access, which happens in onViewCreated.
     */
    private val sharedPreference: SharedPreference by inject()


    companion object {
        const val defaultValue = 0
        const val REQUEST_CODE = 0
    }

}
