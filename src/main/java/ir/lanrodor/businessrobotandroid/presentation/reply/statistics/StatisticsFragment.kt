/*
 * Shows reply statistics for one social network or for all of them. The fragment binds its layout
 * by hand and puts a network menu adapter and a swipeable sender-and-replies adapter into two
 * RecyclerViews. It collects the view model's state on resume and its events while the view lives,
 * and sends button clicks, text changes and activity results to handler objects that hold this
 * fragment. All view and adapter references exist only between onCreateView and onDestroyView.
 */
package ir.lanrodor.businessrobotandroid.presentation.reply.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import ir.lanrodor.businessrobotandroid.databinding.FragmentStatisticsBinding as StatisticsBinding

import app.utils.collectFlowInFragment

import app.reply.statistics.MenuReplyHandler

import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.SocialNetworks

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import app.menu.MenuAdapter

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import results.StatisticsResultCallback

import app.reply.statistics.SenderSwipeCallback
import app.reply.statistics.SaveStatisticsCsv
import app.reply.statistics.SenderAndRepliesAdapter
import app.reply.statistics.StatisticsClickHandler
import app.reply.statistics.StatisticsClickListener
import app.reply.statistics.StatisticsStateUpdater
import app.reply.statistics.StatisticsViewModel

import watchers.SearchTextWatcher

import androidx.lifecycle.lifecycleScope
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import app.inject.LoggingViewModel as EvsaRelViewModel
import app.utils.onEach
class StatisticsFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * This is non-null only after every required view was found in onCreateView, and it is cleared
     * in onDestroyView. Code that uses ?. on it does nothing while no view exists.
     */
    @JvmField var binding: StatisticsBinding? = null

    /**
     * Koin scopes this view model to this fragment. The view model on the next line is shared with
     * the host activity.
     */
    val viewModel: StatisticsViewModel by viewModel()

    val viewModelOfActivity: EvsaRelViewModel by activityViewModel()

    @JvmField var networksAdapter: MenuAdapter? = null

    /**
     * The adapters are built in onViewCreated and dropped in onDestroyView, along with the
     * binding.
     */
    @JvmField var repliesAdapter: SenderAndRepliesAdapter? = null

    // دخیره سوشال شبکه انتخاب شده کاربر
    @JvmField var selectedNetwork: SocialNetworks = SocialNetworks.ALL_NETWORKS

    /**
     * This is assigned in onViewCreated. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var registerLauncher: ActivityResultLauncher<Intent>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToRoot false, because the fragment manager adds the
        // returned view to the container.
        val view = inflater.inflate(R.layout.fragment_statistics, container, false)
        // پیدا کردن ویوهای لازم؛ نبود هر کدام با شناسه‌اش خطا می‌دهد
        var id = R.id.border1
        // Each lookup that returns null leaves this block through return@run and falls through to
        // the throw. At that point id still holds the ID that failed, so if gl1 is missing, the
        // message names R.id.gl1.
        run {
            val border1 = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.closeSearch
            val closeSearch = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.downloadData
            val downloadData = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.editTextSearch
            val editTextSearch = ViewBindings.findChildViewById<EditText>(view, id) ?: return@run
            id = R.id.gl1
            val gl1 = ViewBindings.findChildViewById<Guideline>(view, id) ?: return@run
            id = R.id.gl2
            val gl2 = ViewBindings.findChildViewById<Guideline>(view, id) ?: return@run
            id = R.id.img_empty_message
            val imgEmptyMessage = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.messageSocialNetwork
            val messageSocialNetwork = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.numberAllMessage
            val numberAllMessage = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.parentEmptyMessage
            val parentEmptyMessage = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.parentSearchDownload
            val parentSearchDownload = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.parentSearchMessage
            val parentSearchMessage = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.recyclerViewSocialNetwork
            val recyclerViewSocialNetwork = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.refreshData
            val refreshData = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.searchData
            val searchData = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.searchData2
            val searchData2 = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.sent_messages_count
            val sentMessagesCount = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.txt1
            // txt1 must be present but is not passed to the binding.
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.txt2
            val txt2 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.txt3
            val txt3 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // The layout root must be a ConstraintLayout, or this cast throws.
            val root = view as ConstraintLayout
            // The arguments are positional, so they must follow the order of the binding
            // constructor's parameters.
            binding = StatisticsBinding(
                root, border1, closeSearch, downloadData, editTextSearch,
                gl1, gl2, imgEmptyMessage, messageSocialNetwork,
                numberAllMessage, parentEmptyMessage, parentSearchDownload, parentSearchMessage, recyclerViewSocialNetwork,
                refreshData, searchData, searchData2, sentMessagesCount, txt2,
                txt3
            )
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }


    override fun onResume() {
        super.onResume()
        // This passes the view model's state holder and an updater bound to this fragment to
        // collectFlowInFragment. It runs again on every resume.
        collectFlowInFragment(this, viewModel.stateHolder, StatisticsStateUpdater(this, null))

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The network menu and the reply list use the same click handler type, built with
        // different numeric arguments.
        networksAdapter = MenuAdapter(StatisticsClickHandler(this, 1))

        binding?.recyclerViewSocialNetwork?.adapter = networksAdapter

        repliesAdapter =
            SenderAndRepliesAdapter(StatisticsClickHandler(this, 2), MenuReplyHandler(2, this))

        // The !! holds because repliesAdapter was assigned just above.
        val swipeHandler = SenderSwipeCallback(repliesAdapter!!)
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        // Swipes on the replies list go to SenderSwipeCallback, which holds the replies adapter.
        itemTouchHelper.attachToRecyclerView(binding?.messageSocialNetwork)


        // The launcher is registered here, before the fragment reaches STARTED, as the activity
        // result API requires.
        registerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), StatisticsResultCallback(3, this))
        // Each event goes to SaveStatisticsCsv. The collection runs in the view's lifecycle scope,
        // so it stops when the view is destroyed.
        viewModel.events.onEach(SaveStatisticsCsv(this, null))
            .launchIn(viewLifecycleOwner.lifecycleScope)


        // ثبت رویداد های کلیک روی دکمه ها
        binding?.run {
            closeSearch.setOnClickListener {
                // Clearing a non-empty text also notifies the SearchTextWatcher that is added
                // below.
                editTextSearch.text.clear()
                editTextSearch.appearState()
            }
            // One listener class serves all three buttons, told apart by its numeric argument.
            downloadData.setOnClickListener(StatisticsClickListener(this@StatisticsFragment, 0))
            refreshData.setOnClickListener(StatisticsClickListener(this@StatisticsFragment, 1))
            searchData.setOnClickListener(StatisticsClickListener(this@StatisticsFragment, 2))
        }

        binding?.editTextSearch?.addTextChangedListener(SearchTextWatcher(5, this))

        // The replies adapter is set last, after the swipe helper is attached to the same list.
        binding?.messageSocialNetwork?.adapter = repliesAdapter
    }



    override fun onDestroyView() {
        // The references are cleared after super so the fragment keeps no views or adapters while
        // it lives without a view, for example on the back stack.
        super.onDestroyView()
        networksAdapter = null
        repliesAdapter = null
        binding = null
    }
}
