/*
 * Builds a screen for composing a menu: a title field, a list of editable sub-menu rows, a list of
 * main-menu titles from the navigation arguments and a fixed three-item preview list. onCreateView
 * inflates the layout and assembles the view binding by hand. onViewCreated then attaches
 * adapters, argument values, input listeners and two view-model flow collectors to that binding,
 * and onDestroyView drops the binding and drawables again. Views are reached only through the
 * nullable binding, so anything registered here must stop at the end of the view lifecycle. Saving
 * and navigation are delegated to handler objects that receive this fragment, and the public
 * @JvmField fields are reachable by them.
 */
package ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment

import app.menu.MenuAdapter as MenuTitleAdapter
import app.menu.TreeAdapter as SubMenuItemAdapter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import callback.BindingCallback
import callback.FragmentCallback
import click.BindingClickListener
import ir.lanrodor.businessrobotandroid.databinding.FragmentCreateMenuAndSubMenuBinding
import focus.TitleFocusChangeListener
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.inject.LoggingViewModel
import app.menu.handlers.CreateMenuAndSubMenuFragmentArgs
import app.menu.handlers.CreateMenuClickListener
import app.menu.handlers.GotoNextMenuContinuation
import app.menu.handlers.MenuReplyResultContinuation
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import menu.SubMenuItemCallback
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import textwatcher.BindingTextWatcher
import app.menu2.MenuViewModel
import watcher.TitleTextWatcher

/**
 * Each field tied to views is filled in onCreateView or onViewCreated and released in
 * onDestroyView.
 */
class CreateMenuAndSubMenuFragment : BaseFragment() {

    /**
     * Resolved from this fragment's own view in onViewCreated, so it is null before the view
     * exists.
     */
    @JvmField var navController: NavController? = null
    /**
     * Created in onViewCreated and set back to null in onDestroyView, so it never outlives its
     * RecyclerView.
     */
    private var subMenuAdapter: SubMenuItemAdapter? = null

    /**
     * Non-null only between a successful onCreateView and onDestroyView, and every use goes
     * through a null check.
     */
    @JvmField var binding: FragmentCreateMenuAndSubMenuBinding? = null

    /**
     * If non-null when the view is created, a copy of it seeds the sub-menu rows. Otherwise the
     * adapter starts with three blank rows.
     */
    var savedMenuItems: List<String>? = null
    /**
     * Assigned in onViewCreated. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menuViewModel: MenuViewModel

    /**
     * Both ids stay 0 unless the navigation arguments carry a dataTransfer.
     */
    @JvmField var parentId = 0L
    @JvmField var parentItemId = 0L

    /**
     * Loaded from resources in onViewCreated and cleared in onDestroyView.
     */
    @JvmField var defaultBackground: Drawable? = null
    @JvmField var typingBackground: Drawable? = null
    @JvmField var errorBackground: Drawable? = null

    /**
     * Scoped to this fragment, unlike sharedState. Its purchased flag sets the sub-menu adapter's
     * expanded state.
     */
    private val analytics: LoggingViewModel by viewModel()

    /** The menu screens' shared state (the activity's view model). */
    val sharedState: LoggingViewModel by activityViewModel()

    private val args: CreateMenuAndSubMenuFragmentArgs by navArgs()

    /**
     * Stays empty when the arguments have no dataTransfer, so rvMainMenu then shows nothing.
     */
    private var mainMenuItems: List<String> = emptyList()

    /**
     * Each call replaces rvShow's layout manager and adapter with new ones. The call does nothing
     * when the view has been destroyed.
     */
    fun showMenuItems(items: List<String>) {
        binding?.let {
            it.rvShow.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            val adapter = MenuTitleAdapter(requireContext(), 1)
            adapter.items = items
            it.rvShow.adapter = adapter
        }
    }



    /**
     * Each findChildViewById that returns null jumps out of run with id still holding that view,
     * so the exception names the exact missing resource. Guidelines gl1, gl11, gl2, gl22, gl222,
     * gl2b and the containerRegister and toolbar containers are only checked for presence and are
     * not stored in the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView = inflater.inflate(R.layout.fragment_create_menu_and_sub_menu, container, false)
        // bind every required child view, remembering the id of the first one that is missing
        var id = R.id.btn_back
        run {
            val btnBack = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
            id = R.id.clear_main_menu
            val clearMainMenu = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.containerRegister
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@run
            id = R.id.containerShowMenuAndItem
            val containerShowMenuAndItem =
                ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@run
            id = R.id.edtMainTitle
            val edtMainTitle = ViewBindings.findChildViewById<EditText>(rootView, id) ?: return@run
            id = R.id.empty_error
            val emptyError = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
            id = R.id.frame
            val frame = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@run
            id = R.id.gl1
            ViewBindings.findChildViewById<Guideline>(rootView, id) ?: return@run
            id = R.id.gl11
            ViewBindings.findChildViewById<Guideline>(rootView, id) ?: return@run
            id = R.id.gl111
            val gl111 = ViewBindings.findChildViewById<Guideline>(rootView, id) ?: return@run
            id = R.id.gl1a
            val gl1a = ViewBindings.findChildViewById<Guideline>(rootView, id) ?: return@run
            id = R.id.gl2
            ViewBindings.findChildViewById<Guideline>(rootView, id) ?: return@run
            id = R.id.gl22
            ViewBindings.findChildViewById<Guideline>(rootView, id) ?: return@run
            id = R.id.gl222
            ViewBindings.findChildViewById<Guideline>(rootView, id) ?: return@run
            id = R.id.gl2b
            ViewBindings.findChildViewById<Guideline>(rootView, id) ?: return@run
            id = R.id.imgBack
            val imgBack = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@run
            id = R.id.layout_editText
            val layoutEditText = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@run
            id = R.id.parentMain
            val parentMain = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@run
            id = R.id.register
            val register = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
            id = R.id.rvMainMenu
            val rvMainMenu = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
            id = R.id.rvShow
            val rvShow = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
            id = R.id.scrollView
            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(rootView, id) ?: return@run
            id = R.id.subMenuItemsRecyclerView
            val subMenuItemsRecyclerView =
                ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@run
            id = R.id.textTitle
            val textTitle = ViewBindings.findChildViewById<TextView>(rootView, id) ?: return@run
            id = R.id.toolbar
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@run
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            binding = FragmentCreateMenuAndSubMenuBinding(
                rootView as ConstraintLayout, btnBack, clearMainMenu, containerShowMenuAndItem,
                edtMainTitle, emptyError, frame, gl111,
                gl1a, imgBack, layoutEditText, parentMain,
                register, rvMainMenu, rvShow, scrollView, subMenuItemsRecyclerView,
                textTitle
            )
            // This is a non-local return out of onCreateView, so the throw below is reached only
            // after a lookup fails.
            return rootView
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView is valid here because onViewCreated runs only after onCreateView returned a
        // view.
        navController = Navigation.findNavController(requireView())
        // Koin resolves a view model scoped to this fragment, so it survives view recreation but
        // not the fragment itself.
        menuViewModel = getViewModel()

        // multi-line text with capitalized sentences
        binding?.edtMainTitle?.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE

        // sub menu items list
        binding?.let {
            it.subMenuItemsRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Besides the context, the adapter gets three callbacks: two reach this fragment and
            // one holds the binding, so row events can update the screen.
            val adapter = SubMenuItemAdapter(
                requireContext(),
                SubMenuItemCallback(defaultIndex, this),
                BindingCallback(10, it), FragmentCallback(22, this)
            )
            subMenuAdapter = adapter
            // toMutableList gives the adapter its own mutable list. With no saved items, the
            // default list of three empty strings produces three blank rows.
            adapter.items = savedMenuItems?.toMutableList() ?: mutableListOf("", "", "")
            subMenuAdapter?.expanded = analytics.purchased
            it.subMenuItemsRecyclerView.adapter = subMenuAdapter
        }
        // A null dataTransfer leaves parentId, parentItemId and mainMenuItems at their defaults
        // (0, 0 and an empty list).
        args.dataTransfer?.let {
            parentId = it.parentId
            parentItemId = it.parentItemId
            mainMenuItems = it.listMainMenu
        }
        // Read after the argument block so the adapter gets the list from the arguments, not the
        // initial empty one.
        val mainMenu = mainMenuItems
        binding?.let {
            it.rvMainMenu.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            val adapter = MenuTitleAdapter(requireContext(), 0)
            adapter.items = mainMenu
            it.rvMainMenu.adapter = adapter
        }

        // applying styles
        defaultBackground = ContextCompat.getDrawable(requireContext(), R.drawable.ic_rectangle_default)
        // The three backgrounds are loaded before the listeners are attached, so the watchers can
        // find them set.
        typingBackground = ContextCompat.getDrawable(requireContext(), R.drawable.ic_rectangle_typing)
        errorBackground = ContextCompat.getDrawable(requireContext(), R.drawable.ic_rectangle_empty_error)
        binding?.let {
            // The title field gets two text watchers: this one and the TitleTextWatcher added
            // below. Both run on each change.
            it.edtMainTitle.addTextChangedListener(BindingTextWatcher(4, it))
        }

        binding?.textTitle?.text = resources.getString(R.string.create_menu_and_sub_menu)
        // The preview always shows the same three string resources, independent of the arguments.
        showMenuItems(
            listOf(resources.getString(R.string.item1), resources.getString(R.string.item2), resources.getString(R.string.item3))
        )
        // Collection is tied to the view lifecycle, so it stops in onDestroyView before binding is
        // cleared.
        // menuChannel: the waiting dialog while the menu is saved, then (main menu) the stored menu,
        // which opens the show-menu screen.
        menuViewModel.menuState.onEach(MenuReplyResultContinuation(this, null) as suspend (Any?) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // itemState true: the saved menu's items are stored in Room. A main menu is then loaded
        // (and shown, above); a sub-menu goes back to the show-menu screen it was opened from.
        menuViewModel.itemState.onEach(GotoNextMenuContinuation(this, null) as suspend (Any?) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Back and register share one listener class, told apart only by the second argument.
        binding?.let {
            it.btnBack.setOnClickListener(CreateMenuClickListener(this, 0))
            it.edtMainTitle.onFocusChangeListener = TitleFocusChangeListener(it, this, 5)
            it.edtMainTitle.addTextChangedListener(TitleTextWatcher(it, 1, this))
            it.register.setOnClickListener(CreateMenuClickListener(this, 1))
            it.clearMainMenu.setOnClickListener(BindingClickListener(17, it))
        }
    }

    /**
     * ADJUST_RESIZE is set on the activity's window, not the fragment's. It therefore stays in
     * effect for later screens in that activity, and nothing in this file resets it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity()
            .window
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * Clearing these references after super lets the views and drawables be collected while the
     * fragment stays on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        subMenuAdapter = null
        defaultBackground = null
        typingBackground = null
        errorBackground = null
        binding = null
    }



    companion object {
        /**
         * Passed as the starting index to SubMenuItemCallback when the sub-menu adapter is built.
         */
        const val defaultIndex = 0
    }
}
