/*
 * Shows one reply menu and its sub-menu items, with a manually built view binding, two
 * Koin-resolved view models and navigation arguments as the data source. The menu, the main-menu
 * strings and the parent and menu ids are copied from the navigation arguments into fields once,
 * and then bound into two RecyclerViews. Flows from both view models are collected for as long as
 * the view lives. A pending load job on the menu view model is cancelled on stop and on view
 * destruction. When the shared view model carries an auto-navigation request, the view starts a
 * load for the requested menu item and clears that request so it runs only once.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment

import app.menu.MenuAdapter as MainMenuAdapter
import app.menu.TreeMenuAdapter as SubMenuAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.ListPopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import app.menu.handlers.ShowMenuBackCallback as m0_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.navigation.Navigation
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import ir.lanrodor.businessrobotandroid.databinding.FragmentShowMenuAndSubMenuBinding
import org.koin.android.ext.android.getKoinScope
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDto
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDtoWithMenuItemDto
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto
import ir.lanrodor.businessrobotandroid.data.local.model.DataTransferForMenuReply
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.SharedPreference
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.isShowHelpMenuReply
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.setShowHelpMenuReply
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.dialog.DialogAddEditSubMenuFragment
import ir.lanrodor.core.model.LogType
import ir.lanrodor.core.model.PropertiesValue
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.resolveViewModel
import app.menu2.MenuIdTask as LoadMenuBlock
import app.menu2.MenuViewModel
import app.menu.handlers.MenuItemHandler as EditSubMenuCallback
import app.menu.handlers.ShowMenuClickListener as MenuClickListener
import app.menu.handlers.MenuStateCollector
import app.menu.handlers.ShowMenuAndSubMenuArgs as ShowMenuAndSubMenuFragmentArgs
import app.menu.handlers.ShowMenuHandler as SubMenuItemAction
import app.menu.handlers.MenuItemPopupHandler as SubMenuItemListener
import app.menu.handlers.ActiveTypeCollector as UiStateCollector
import providers.FragmentProvider
import providers.ViewModelResolver
import app.inject.LoggingViewModel as SharedViewModel
import app.autoreply2.AutoReplyViewModel as UiStateViewModel
import org.koin.android.ext.android.inject

import androidx.lifecycle.lifecycleScope
/**
 * Fragment fields hold navigation-argument data across view recreation, while view-bound objects
 * such as the binding and the popup are recreated with each view.
 */
class ShowMenuAndSubMenuFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView and set back to null in onDestroyView, so every use goes
     * through a safe call and does nothing while no view exists.
     */
    @JvmField var binding: FragmentShowMenuAndSubMenuBinding? = null

    /**
     * Created in onViewCreated, dismissed in onStop and dropped in onDestroyView, so a new popup
     * exists for each view.
     */
    @JvmField var popupWindow: ListPopupWindow? = null

    /**
     * Read from the navigation arguments only while still null, so a value that is already set
     * survives a view recreation instead of being read again.
     */
    @JvmField var menuWithItems: MenuDtoWithMenuItemDto? = null

    lateinit var menuViewModel: MenuViewModel

    lateinit var navController: NavController

    @JvmField var menuItem: MenuItemDto? = null

    @JvmField var menuDto: MenuDto? = null

    @JvmField var mainMenuList: List<String>? = null

    /**
     * Copied together with parentId and parentItemId from the same navigation payload in
     * onViewCreated; it stays 0 when the payload is absent.
     */
    @JvmField var menuId: Long = 0

    @JvmField var parentId: Long = 0

    @JvmField var parentItemId: Long = 0

    @JvmField var pendingItemId: Long = 0

    /**
     * The lazy uses LazyThreadSafetyMode.NONE, so it must only be touched from the main thread;
     * its first access is the screen log in onCreate.
     */
    private val sharedState: Lazy<SharedViewModel> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelResolver(this, FragmentProvider(this, 27), 12))
    /**
     * Koin lazy injection; the preference store is resolved on the first read of value, in the
     * help-hint check.
     */
    val sharedPreference: Lazy<SharedPreference> = inject()

    /**
     * The arguments are read through requireArguments on the first access to value, so this must
     * not be read before the fragment has its arguments.
     */
    private val argsViewModel: NavArgsLazy<ShowMenuAndSubMenuFragmentArgs> =
        NavArgsLazy(ShowMenuAndSubMenuFragmentArgs::class) { requireArguments() }

    init {
        val value = PropertiesValue.DISABLE
    }

    fun getSharedState(): SharedViewModel {
        return sharedState.value
    }

    /**
     * Each call builds a new vertical, non-reversed layout manager and adapter and replaces
     * whatever the RecyclerView held before. The items are set before the adapter is attached.
     */
    fun setupMainMenu(list: List<String>) {
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding?.rvMainMenu?.layoutManager = layoutManager
        val mainMenuAdapter = MainMenuAdapter(requireContext(), 0)
        mainMenuAdapter.items = list
        binding?.rvMainMenu?.adapter = mainMenuAdapter
    }

    /**
     * Copies the items into a new list and appends one blank MenuItemDto, so the adapter always
     * gets one extra row; for example, 3 items give 4 rows and an empty list gives 1. Two of the
     * handlers are the same action type, built with different integer arguments.
     */
    fun setupSubMenu(list: List<MenuItemDto>) {
        val subMenuItems = ArrayList<MenuItemDto>()
        list.map { subMenuItems.add(it) }
        // empty trailing item at the end of the sub menu list
        subMenuItems.add(MenuItemDto())
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding?.rvSubMenu?.layoutManager = layoutManager
        val firstAction = SubMenuItemAction(this, 1)
        val itemListener = SubMenuItemListener(1, this)
        val secondAction = SubMenuItemAction(this, 2)
        val subMenuAdapter = SubMenuAdapter(firstAction, itemListener, secondAction)
        subMenuAdapter.items = subMenuItems
        binding?.rvSubMenu?.adapter = subMenuAdapter
    }

    /**
     * Reads menuViewModel, so it must only run after onViewCreated has set it. The dialog goes to
     * childFragmentManager under a fixed tag, which ties it to this fragment's lifecycle. The
     * callback holds both this fragment and the item being edited.
     */
    fun showEditSubMenuDialog(item: MenuItemDto) {
        val isEditable = menuViewModel.isEditable
        val text = item.text
        val callback = EditSubMenuCallback(this, item, 1)
        DialogAddEditSubMenuFragment(isEditable, text, callback).show(childFragmentManager, "dialogAddEditSubMenuFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment container attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_show_menu_and_sub_menu, container, false)
        // id always holds the last id looked up, so the exception at the end names the first view
        // that was missing.
        var id = R.id.btn_back
        val btnBack = ViewBindings.findChildViewById<View>(view, id)
        if (btnBack != null) {
            id = R.id.btnClickMoreMenuMain
            val btnClickMoreMenuMain = ViewBindings.findChildViewById<View>(view, id)
            if (btnClickMoreMenuMain != null) {
                id = R.id.containerTitle
                // The title container, the guidelines, the two image views and the toolbar are
                // only checked for presence; they are not passed into the binding.
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                    id = R.id.gl1
                    if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                        id = R.id.gl11
                        if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                            id = R.id.gl1a
                            if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                                id = R.id.gl2
                                if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                                    id = R.id.gl22
                                    if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                                        id = R.id.gl2b
                                        if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                                            id = R.id.gl3
                                            if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                                                id = R.id.gl4
                                                if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                                                    id = R.id.helpMenuReply
                                                    val helpMenuReply = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                                                    if (helpMenuReply != null) {
                                                        id = R.id.imgBack
                                                        if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                                                            id = R.id.imgMore
                                                            if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                                                                id = R.id.moreSetting
                                                                val moreSetting = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                                                                if (moreSetting != null) {
                                                                    id = R.id.parentScrollApp
                                                                    val parentScrollApp = ViewBindings.findChildViewById<NestedScrollView>(view, id)
                                                                    if (parentScrollApp != null) {
                                                                        id = R.id.pop_up_menu
                                                                        val popUpMenu = ViewBindings.findChildViewById<View>(view, id)
                                                                        if (popUpMenu != null) {
                                                                            id = R.id.rvMainMenu
                                                                            val rvMainMenu = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                                                            if (rvMainMenu != null) {
                                                                                id = R.id.rvSubMenu
                                                                                val rvSubMenu = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                                                                if (rvSubMenu != null) {
                                                                                    id = R.id.textTitle
                                                                                    val textTitle = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                    if (textTitle != null) {
                                                                                        id = R.id.toolbar
                                                                                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                                                                                            // The layout root is cast to ConstraintLayout, so a
                                                                                            // different root type would throw ClassCastException
                                                                                            // here.
                                                                                            val constraintLayout = view as ConstraintLayout
                                                                                            binding = FragmentShowMenuAndSubMenuBinding(
                                                                                                constraintLayout, btnBack, btnClickMoreMenuMain, helpMenuReply, moreSetting,
                                                                                                parentScrollApp, popUpMenu, rvMainMenu, rvSubMenu, textTitle,
                                                                                            )
                                                                                            return constraintLayout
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
            }
        }
        // Reached whenever any lookup above returns null; getResourceName turns the stored id into
        // its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag stops a later view of this screen from repeating the auto-navigation
        // branch in onViewCreated.
        getSharedState().isAutoGoToPage = false
        // Cancelling here stops a menu load that was started for this view from running after the
        // view is gone.
        menuViewModel.newJob?.cancel(null)
        // Both references are dropped so nothing tied to the destroyed view hierarchy stays
        // reachable from the fragment.
        popupWindow = null
        binding = null
    }

    /**
     * onStop runs before onDestroyView; the popup is only dismissed here and stays reusable if the
     * fragment restarts without a new view.
     */
    override fun onStop() {
        super.onStop()
        menuViewModel.newJob?.cancel(null)
        popupWindow?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content stays hidden until menu data is bound below; if no menu is available it
        // stays invisible.
        binding?.parentScrollApp?.visibility = View.INVISIBLE

        // requireView is valid at this point because onCreateView has already returned the root.
        navController = Navigation.findNavController(requireView())

        // Both view models are resolved the same way, from a Koin scope of this fragment and the
        // store of the owner that FragmentProvider returns; they differ only in the provider
        // argument and the class.
        val menuViewModelStore = (FragmentProvider(this, 24).invoke() as ViewModelStoreOwner).viewModelStore
        val menuCreationExtras = defaultViewModelCreationExtras
        val menuScope = getKoinScope()
        menuViewModel = resolveViewModel(MenuViewModel::class, menuViewModelStore, null, menuCreationExtras, null, menuScope, null)

        val uiStateViewModelStore = (FragmentProvider(this, 25).invoke() as ViewModelStoreOwner).viewModelStore
        val uiStateCreationExtras = defaultViewModelCreationExtras
        val uiStateScope = getKoinScope()
        val uiStateViewModel = resolveViewModel(UiStateViewModel::class, uiStateViewModelStore, null, uiStateCreationExtras, null, uiStateScope, null)

        // Both flows are collected in the view lifecycle scope, so collection stops when the view
        // is destroyed and starts again for a new view. Collection starts before the menu data is
        // bound.
        uiStateViewModel.eventFlow.onEach(UiStateCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)
        menuViewModel.menuFlow.onEach(MenuStateCollector(this, null) as suspend (Any?) -> Unit).launchIn(viewLifecycleOwner.lifecycleScope)

        popupWindow = ListPopupWindow(requireContext(), null)
        // The arguments are read only on the first view creation, because later views find
        // menuWithItems already set.
        if (this.menuWithItems == null) {
            val dataTransfer: DataTransferForMenuReply? = argsViewModel.value.dataTransferForMenuReply
            if (dataTransfer != null) {
                menuWithItems = dataTransfer.menuDtoWithMenuItemDto
                mainMenuList = dataTransfer.listMainMenu
                parentId = dataTransfer.parentId
                parentItemId = dataTransfer.parentItemId
                menuId = dataTransfer.menuId
            }
        }

        // Nothing is bound when no menu is available, so the title, both lists and the visibility
        // change are all skipped together.
        val currentMenu = this.menuWithItems
        if (currentMenu != null) {
            menuDto = currentMenu.menuDto
            val mainMenu = mainMenuList
            if (mainMenu != null) {
                setupMainMenu(mainMenu)
            }

            // The title is read through the field again, so it shows the same menu whose items are
            // bound just below.
            binding?.textTitle?.text = this.menuWithItems?.menuDto?.title

            val menuItems = this.menuWithItems?.menuItemsDto
            if (menuItems != null) {
                setupSubMenu(menuItems)
            }

            binding?.parentScrollApp?.visibility = View.VISIBLE
        }

        // opens the requested menu once when the fragment is reached through auto navigation
        val currentDestination = navController.currentDestination
        // All four conditions must hold. For example, with isAutoGoToPage true and
        // autoGoMenuItemId 42, the flags are cleared, any running job is cancelled, a load for 42
        // starts and the id goes back to 0. With the id at 0, nothing runs and the flags stay as
        // they were.
        if (currentDestination != null && currentDestination.id == R.id.showMenuAndSubMenuFragment && this.getSharedState().isAutoGoToPage && this.getSharedState().autoGoMenuItemId != 0L) {
            Log.i("DevLogger", "Auto Go to Page")
            this.getSharedState().isAutoGoToPage = false
            menuViewModel.isAutoGoToPage = false
            this.getSharedState().isAutoGoActive = false
            val targetId = this.getSharedState().autoGoMenuItemId
            // The previous job is cancelled before it is replaced, so at most one tracked load
            // runs at a time.
            menuViewModel.newJob?.cancel(null)
            menuViewModel.newJob = menuViewModel.launch(block = LoadMenuBlock(menuViewModel, targetId, null))
            // Resetting the id makes the auto-navigation condition false for any later view.
            this.getSharedState().autoGoMenuItemId = 0L
        }

        // The callback is registered against viewLifecycleOwner, so the dispatcher removes it when
        // the view is destroyed and callbacks don't pile up across view recreations.
        val backCallback = m0_2(4, this)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)

        val currentBinding = binding
        if (currentBinding != null) {
            // All four buttons share one listener type and differ only in the integer passed with
            // this fragment.
            currentBinding.btnBack.setOnClickListener(MenuClickListener(this, 0))
            currentBinding.btnClickMoreMenuMain.setOnClickListener(MenuClickListener(this, 1))
            currentBinding.moreSetting.setOnClickListener(MenuClickListener(this, 2))
            currentBinding.helpMenuReply.setOnClickListener(MenuClickListener(this, 3))
        }

        // The help icon shakes with a 750 ms delay and a repeat count of 2, and the preference is
        // then switched off, so the hint plays on one visit only.
        if (this.sharedPreference.value.isShowHelpMenuReply()) {
            YoYo.with(Techniques.Shake).delay(750L).repeat(2).playOn(binding?.helpMenuReply)
            this.sharedPreference.value.setShowHelpMenuReply(false)
        }
    }

    /**
     * onCreate runs once per fragment instance and not once per view, so a return from the back
     * stack that only rebuilds the view logs nothing. This is also the first access of the shared
     * view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.getSharedState().sendScreenLog(LogType.MENU_REPLY_SCREEN)
    }

    companion object {
        const val defaultFlag = 0
    }
}
