/*
 * Shows the question-and-answer list screen and switches its toolbar between a default mode and a
 * delete mode, where items can be selected. The view is inflated by hand into a binding.
 * onViewCreated then resolves the view models through Koin, starts a fetch and collects
 * questionAnswerFlow for the view's lifetime. Clicks, the search field's text watcher and back
 * presses are wired to listener objects that receive the fragment or its binding. The mode
 * methods, the adapter and the full questionAnswerList are the shared state those objects act on.
 * onDestroyView drops the binding and adapter, so the mode methods do nothing until a new view
 * exists.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package ir.lanrodor.businessrobotandroid.presentation.question_answer.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import app.questionanswer.QuestionAnswerBackCallback as m0_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.autoreply2.AutoReplyViewModel
import app.inject.LoggingViewModel
import app.purchase.callbacks.FragmentLazyProviders as FragmentLazyProvider
import app.questionanswer.LoadQuestionAnswersCoroutine
import app.questionanswer.QuestionAnswerClickListener
import app.questionanswer.SearchCardClickListener
import app.viewmodel.init.MultiFieldWatcher
import ixronix.observers.ViewModelInitializer
import autoreply.FetchQuestionAnswersLauncher
import autoreply.QuestionAnswerViewModel
import androidx.lifecycle.lifecycleScope
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import ir.lanrodor.businessrobotandroid.databinding.FragmentQuestionAnswerBinding
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.SharedPreference
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.LogType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.resolveViewModel
import questionanswer.QuestionAnswerAdapter

class QuestionAnswerFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX: Int = 0

        /**
         * Returns a new list of the entries whose question or answer contains query, in source
         * order. Matching is case-sensitive, and an empty query matches every entry. For example,
         * with questions "Price?" and "Hours?", the query "price" returns nothing while "Price"
         * returns the first. Reading questionAnswerList throws if it has not been assigned yet.
         */
        @JvmStatic
        fun filterQuestionAnswers(
            fragment: QuestionAnswerFragment,
            query: String
        ): ArrayList<QuestionAnswerDto> {
            return fragment.questionAnswerList.filterTo(ArrayList()) {
                it.question.contains(query) || it.answer.contains(query)
            }
        }
    }

    /**
     * Nullable so it can be dropped in onDestroyView; every use goes through a safe call, so UI
     * updates made after the view is gone do nothing.
     */
    @JvmField var binding: FragmentQuestionAnswerBinding? = null
    lateinit var questionAnswerViewModel: QuestionAnswerViewModel
    /**
     * While this is null, the mode methods skip every adapter update.
     */
    var adapter: QuestionAnswerAdapter? = null // Allow adapter to be reset to null
    /**
     * This is the full, unfiltered list; showDefaultMode puts it back into the adapter, so it must
     * be assigned before that runs with a non-null adapter.
     */
    lateinit var questionAnswerList: List<QuestionAnswerDto>
    /**
     * Emptied whenever delete mode is entered and when the view is destroyed, so selections never
     * carry over.
     */
    @JvmField val selectedItems = ArrayList<Long>()
    /**
     * Holds either "default_mode" or "delete_mode". It changes only while a binding exists,
     * because both mode methods assign it inside binding?.apply.
     */
    @JvmField var mode: String = "default_mode" // Tracks current mode
    /**
     * Created on first access, which is the log call in onCreate; LazyThreadSafetyMode.NONE skips
     * synchronization, so it must be touched from one thread only.
     */
    val analytics: LoggingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer(this@QuestionAnswerFragment, FragmentLazyProvider(this@QuestionAnswerFragment, 6), 14)
            .invoke() as LoggingViewModel
    }

    /**
     * Resolved from Koin on first access.
     */
    val sharedPreference: SharedPreference by inject()

    /**
     * Restores the normal toolbar and hides the bottom bar, the search bar and the empty-search
     * message. It clears the search text and disables the delete button. The adapter gets the full
     * list back in place of any search filter and leaves selection mode.
     */
    fun showDefaultMode() {
        binding?.apply {
            mode = "default_mode"
            more.visibility = View.VISIBLE
            search.visibility = View.VISIBLE
            layoutTitle.visibility = View.VISIBLE
            add.visibility = View.VISIBLE
            layoutBottom.visibility = View.GONE
            layoutSearch.visibility = View.GONE
            emptySearchResult.visibility = View.GONE
            edtSearch.setText("")
            setSendButtonEnabled(false)
            adapter?.apply {
                filteredItems = questionAnswerList
                notifyDataSetChanged()
            }
            adapter?.selectionMode = false
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Clears earlier selections before showing the bottom bar, so the delete button starts
     * disabled with zero items chosen. Toolbar icons become INVISIBLE rather than GONE, so they
     * keep their space in the layout.
     */
    fun showDeleteMode() {
        binding?.apply {
            setSendButtonEnabled(false)
            mode = "delete_mode"
            selectedItems.clear()
            layoutBottom.visibility = View.VISIBLE
            more.visibility = View.INVISIBLE
            search.visibility = View.INVISIBLE
            layoutTitle.visibility = View.INVISIBLE
            add.visibility = View.INVISIBLE
            menuDelete.visibility = View.GONE
            adapter?.selectionMode = true
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Swaps the delete button's background between the active and disabled drawables and sets
     * isEnabled to match, so its look and clickability stay in step.
     */
    fun setSendButtonEnabled(enabled: Boolean) {
        binding?.apply {
            if (enabled) {
                delete.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_btn_rectangle
                )
                delete.isEnabled = true
            } else {
                delete.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_btn_rectangle_disable
                )
                delete.isEnabled = false
            }
        }
    }

    /**
     * Logs the screen event once per fragment creation, not once per view, since onCreate does not
     * run again when only the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.logEvent(LogType.QUESTION_ANSWER_REPLY_SCREEN)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        val itemView = inflater.inflate(R.layout.fragment_question_answer, container, false)

        // Finds a required child view, failing with its resource name when it is absent
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(itemView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + itemView.resources.getResourceName(id)
                )

        val add: AppCompatImageView = requireChild(R.id.add)
        val back: AppCompatImageView = requireChild(R.id.back)
        val clearSearch: AppCompatImageView = requireChild(R.id.clear_search)
        val delete: ConstraintLayout = requireChild(R.id.delete)
        val edtSearch: EditText = requireChild(R.id.edtSearch)
        val emptySearchResult: ConstraintLayout = requireChild(R.id.empty_search_result)
        // Views looked up without keeping the result are only checked for presence and are not
        // passed to the binding.
        requireChild<Guideline>(R.id.guideline2)
        requireChild<Guideline>(R.id.h_line_40)
        requireChild<Guideline>(R.id.h_line_50)
        val helpQuestionAnswer: AppCompatImageView = requireChild(R.id.helpQuestionAnswer)
        val imageView2: ImageView = requireChild(R.id.imageView2)
        requireChild<ImageView>(R.id.img_question_answer_logo)
        requireChild<ImageView>(R.id.imgSearchGo)
        val layoutBottom: ConstraintLayout = requireChild(R.id.layout_bottom)
        val layoutContainer: ConstraintLayout = requireChild(R.id.layout_container)
        val layoutHelp: ConstraintLayout = requireChild(R.id.layoutHelp)
        val layoutMain: ConstraintLayout = requireChild(R.id.layout_main)
        val layoutSearch: ConstraintLayout = requireChild(R.id.layout_search)
        requireChild<FrameLayout>(R.id.layout_status)
        val layoutTitle: ConstraintLayout = requireChild(R.id.layoutTitle)
        val menuDelete: CardView = requireChild(R.id.menu_delete)
        val more: ImageView = requireChild(R.id.more)
        val recycler: RecyclerView = requireChild(R.id.recycler)
        val search: ImageView = requireChild(R.id.search)
        val textView6: TextView = requireChild(R.id.textView6)
        val textView7: TextView = requireChild(R.id.textView7)
        val toolbar: ConstraintLayout = requireChild(R.id.toolbar)
        val txtAutomaticAnswer: TextView = requireChild(R.id.txtAutomaticAnswer)
        val txtQuestionAnswerHelp1: TextView = requireChild(R.id.txt_question_answer_help_1)
        val txtQuestionAnswerHelp2: TextView = requireChild(R.id.txt_question_answer_help_2)
        requireChild<TextView>(R.id.txtReceivedMessage)
        requireChild<TextView>(R.id.txtTitle)
        requireChild<Guideline>(R.id.v_line_50)
        requireChild<View>(R.id.view2)
        // Assumes the layout's root is a ConstraintLayout; any other root throws
        // ClassCastException.
        val root = itemView as ConstraintLayout
        // The arguments are positional, so their order must match the binding constructor's
        // parameter order.
        binding = FragmentQuestionAnswerBinding(
            root, add, back, clearSearch, delete, edtSearch, emptySearchResult, helpQuestionAnswer,
            imageView2, layoutBottom, layoutContainer, layoutHelp, layoutMain, layoutSearch, layoutTitle,
            menuDelete, more, recycler, search, textView6, textView7, toolbar, txtAutomaticAnswer,
            txtQuestionAnswerHelp1, txtQuestionAnswerHelp2
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models are resolved through Koin against the ViewModelStore of the owner the
        // provider returns, so their lifetime follows that owner.
        val questionAnswerViewModelStore =
            (FragmentLazyProvider(this@QuestionAnswerFragment, 4).invoke() as ViewModelStoreOwner).viewModelStore
        val questionAnswerExtras = this@QuestionAnswerFragment.defaultViewModelCreationExtras
        val questionAnswerScope = this@QuestionAnswerFragment.getKoinScope()
        questionAnswerViewModel = resolveViewModel(
            QuestionAnswerViewModel::class,
            questionAnswerViewModelStore,
            extras = questionAnswerExtras,
            qualifier = null,
            scope = questionAnswerScope,
            parameters = null
        )

        val autoReplyViewModelStore =
            (FragmentLazyProvider(this@QuestionAnswerFragment, 5).invoke() as ViewModelStoreOwner).viewModelStore
        val autoReplyExtras = this@QuestionAnswerFragment.defaultViewModelCreationExtras
        val autoReplyScope = this@QuestionAnswerFragment.getKoinScope()
        val autoReplyViewModel = resolveViewModel(
            AutoReplyViewModel::class,
            autoReplyViewModelStore,
            extras = autoReplyExtras,
            qualifier = null,
            scope = autoReplyScope,
            parameters = null
        )

        // The fetch starts each time a view is created. Collection is bound to the view lifecycle
        // scope, so it stops in onDestroyView and restarts with the next view.
        questionAnswerViewModel.launch(
            block = FetchQuestionAnswersLauncher(questionAnswerViewModel, null)
        )
        questionAnswerViewModel.questionAnswerFlow
            .onEach(LoadQuestionAnswersCoroutine(this@QuestionAnswerFragment, null))
            .launchIn(this@QuestionAnswerFragment.viewLifecycleOwner.lifecycleScope)
        // Inside apply, this is the binding, so SearchCardClickListener and MultiFieldWatcher
        // receive the binding while the other listeners receive the fragment.
        binding?.apply {
            back.setOnClickListener(QuestionAnswerClickListener(this@QuestionAnswerFragment, 0))
            add.setOnClickListener(QuestionAnswerClickListener(this@QuestionAnswerFragment, 2))
            search.setOnClickListener(QuestionAnswerClickListener(this@QuestionAnswerFragment, 3))
            clearSearch.setOnClickListener(QuestionAnswerClickListener(this@QuestionAnswerFragment, 4))
            more.setOnClickListener(SearchCardClickListener(this, 0))
            menuDelete.setOnClickListener(QuestionAnswerClickListener(this@QuestionAnswerFragment, 5))
            layoutMain.setOnClickListener(SearchCardClickListener(this, 1))
            layoutHelp.setOnClickListener(SearchCardClickListener(this, 2))
            root.setOnClickListener(SearchCardClickListener(this, 3))
            delete.setOnClickListener(QuestionAnswerClickListener(this@QuestionAnswerFragment, 6))
            edtSearch.addTextChangedListener(MultiFieldWatcher(this, 2, this@QuestionAnswerFragment))
            helpQuestionAnswer.setOnClickListener(QuestionAnswerClickListener(this@QuestionAnswerFragment, 1))
        }
        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and is not stacked up across view recreations.
        val onBackPressedCallback = m0_2(5, this@QuestionAnswerFragment)
        requireActivity().onBackPressedDispatcher.addCallback(
            this@QuestionAnswerFragment.viewLifecycleOwner,
            onBackPressedCallback
        )
        // The help icon shakes only on the first visit, after a 750 ms delay and repeated twice;
        // the stored flag is then cleared so later visits skip it.
        if (sharedPreference.isShowHelpQuestionAnswer) {
            YoYo.with(Techniques.Shake)
                .delay(750L)
                .repeat(2)
                .playOn(binding?.helpQuestionAnswer)
            sharedPreference.isShowHelpQuestionAnswer = false
        }
    }

    /**
     * Clears the selections and drops the adapter and binding, so the fragment no longer holds the
     * destroyed view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        selectedItems.clear()
        adapter = null
        binding = null
    }
}
