/*
 * Runs the home screen where the user picks which automatic reply mode is active: fixed reply,
 * menu, questions and answers, server reply or sales menu. Each switch click writes a mode into
 * AutoReplyViewModel.status, then goes through the notification permission check to
 * saveActiveAutoReply, which stores the mode with a Jalali timestamp and starts
 * NotificationService, or runs DisableAutoReplyTask for DISABLE. The switches are never trusted as
 * the source of truth: they are redrawn from the stored activeAutoReply flow. Collectors are
 * registered once per view in onResume, guarded by resumeCollectorsStarted, and that flag and the
 * hand-built binding are reset in onDestroyView.
 */
package ir.lanrodor.businessrobotandroid.presentation.ixronix.view.fragment

import ir.lanrodor.core.model.remote.sales_menu.shop_info.ShopInfo
import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.autoreply2.AutoReplyViewModel
import util.result.PersianCalendar
import ir.lanrodor.businessrobotandroid.databinding.FragmentHomeBinding as AutoReplyFragmentBinding
import app.menu2.MenuViewModel
import ixronix.observers.MenuSelectionObserver
import ixronix.observers.DisableAutoReplyTask
import ir.lanrodor.businessrobotandroid.service_notification.permission.PermissionNotificationListenerActivity
import ixronix.observers.QuestionAnswerStatusObserver
import ixronix.observers.QuestionAnswerSyncObserver
import autoreply.SyncDataOnIo
import app.utils.CommonUtils
import util.ContextUtils
import kotlinx.coroutines.launch
import app.dialog.DecaDialog
import app.dialog.DialogType
import app.belnolin.EvsaRelViewModel
import app.utils.collectFlowInFragment
import notifications.NotificationReplyHelper
import org.koin.android.ext.android.inject
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.FixedDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveAutoReplyDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.EvsaRelDto
import autoreply.QuestionAnswerViewModel
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.businessrobotandroid.service_notification.service_notification.NotificationService
import ir.lanrodor.core.model.PropertiesValue
import ir.lanrodor.core.model.remote.profile.Data
import ir.lanrodor.core.util.ApiResponse
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.ProfileViewModel
import app.salesmenu.SalesMenuViewModel
import subscription.SubscriptionViewModel
import app.ui.toast.ToastBase
import v4.setupSwitch

class HomeFragment : BaseFragment() {

    /**
     * Built by hand in onCreateView and set back to null in onDestroyView, so callbacks that can
     * run after the view is gone read it with ?. and skip their work.
     */
    private var binding: AutoReplyFragmentBinding? = null
    private var isFirstStart: Boolean = true


    private var isQaSwitchUpdating = false
    private var isMenuSwitchUpdating = false


    companion object{
        const val DEFAULT_CODE=0
        const val companionMarker = 0
    }

    private val fixedReplyViewModel: EvsaRelViewModel by viewModel()

    /**
     * Set when the user is sent to the system notification settings instead of seeing the
     * permission prompt; onResume consumes it once the user returns, saving the chosen mode and
     * clearing the flag.
     */
    private var isPermissionRequestPending = false
    /**
     * Holds the single coroutine that redraws the switches from the stored active reply;
     * restartCollectJob cancels the previous one so two collectors never write the switches at
     * once.
     */
    private var collectJob: Job? = null
    /**
     * Makes the flow collectors in onResume register only once per view, since onResume runs on
     * every return to the screen; onDestroyView clears it so a recreated view gets fresh
     * collectors.
     */
    private var resumeCollectorsStarted = false

    /**
     * Whatever result the notification listener settings screen returns, the permission check runs
     * again, so a mode chosen earlier can be saved once access is granted.
     */
    private val notificationSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            requestNotificationPermission()
        }

    private val appSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            requestNotificationPermission()
        }

    /**
     * Callback of the system POST_NOTIFICATIONS prompt: the mode is saved only on grant, so a
     * denial leaves the previously stored active reply in place.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                saveActiveAutoReply()
            }
        }

    /**
     * Gates saving the chosen mode on the notification permission. Below API 33 there is no
     * runtime permission, so it saves at once; on 33 and up it saves if granted, shows the system
     * prompt the first time, or opens settings after an earlier refusal.
     */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {

                    saveActiveAutoReply()

                }

                // After a refusal the app sends the user to its notification settings page,
                // falling back to the app details page if that intent throws; saving is deferred
                // to onResume through isPermissionRequestPending.
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    try {
                        val fallbackIntent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            putExtra(
                                Settings.EXTRA_APP_PACKAGE,
                                requireContext().packageName
                            )
                        }
                        startActivity(fallbackIntent)
                    } catch (e: Throwable) {
                        val appDetails = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            data = Uri.fromParts("package", requireContext().packageName, null)
                        }
                        startActivity(appDetails)
                    }
                    isPermissionRequestPending = true
                }

                else -> {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        } else {
            saveActiveAutoReply()
        }
    }

    /**
     * Only acts when status is the combined Q&A-plus-menu mode. It requires that the profile is
     * registered, purchased and not expired; an unregistered user gets a toast, a user without a
     * purchase gets a dialog leading to subscription, and an expired one a dialog leading to the
     * profile. With full access it turns on the answer and menu switches, turns the other three
     * off and returns. In every refused case restartCollectJob redraws the switches from the
     * stored reply, undoing the user's click on screen.
     */
    fun checkQaAndMenuAccess() {

        val b = binding!!
        val status = getAutoReplyViewModel().status

        if (status != PropertiesValue.Q_AND_A_REPLY_AND_MENU_REPLY)
            return

        if (!profileData.isRegistered) {

            ToastBase.info(
                requireContext(),
                getString(R.string.register_before_enabling_QA_and_menu_answer),
                1
            ).show()

        } else if (!profileData.isPurchased || profileData.isExpired) {

            if (!profileData.isPurchased) {
                DecaDialog(requireContext(), DialogType.INFO, false).apply {
                    setTitle(getString(R.string.attention))
                    setMessage(getString(R.string.purchase_before_enabling_QA_and_menu_answer))
                    setButtonText(getString(R.string.subscription))
                    setCancelable(true)
                    setOkListener {
                        val direction =
                            HomeFragmentDirections.actionNavigationHomeToNavSubscription()
                        findNavController().navigate(direction)
                    }
                    show()
                }

            } else if (profileData.isExpired) {
                DecaDialog(requireContext(), DialogType.INFO, false).apply {
                    setTitle(getString(R.string.attention))
                    setMessage(getString(R.string.QA_and_menu_answer_subscription_has_expired))
                    setButtonText(getString(R.string.subscription))
                    setCancelable(true)
                    setOkListener {
                        val direction = HomeFragmentDirections
                            .actionNavigationHomeToNavProfile()
                        findNavController().navigate(direction)
                    }
                    show()
                }
            }

        } else {
            b.switchOnOffAnswerResponse.isChecked = true
            b.switchOnOffMenuResponse.isChecked = true
            b.switchSalesMenu.isChecked = false
            b.switchOnOffFixResponse.isChecked = false
            b.switchOnOffServerResponse.isChecked = false
            return
        }

        restartCollectJob()
    }

    /**
     * Uses the fragment's own lifecycleScope with launchWhenStarted, so collection pauses while
     * the fragment is stopped; collectLatest drops an older value still being drawn when a newer
     * one arrives.
     */
    private fun restartCollectJob() {
        collectJob?.cancel()
        collectJob = lifecycleScope.launchWhenStarted {
            getAutoReplyViewModel().activeAutoReply.collectLatest { dto ->
                showActiveAutoReply(dto?.activeType)
            }
        }


    }

    /**
     * Maps one stored mode to the five switches. For example, Q_AND_A_REPLY_AND_MENU_REPLY checks
     * both the answer and the menu switch, MENU_REPLY checks only the menu switch, and null leaves
     * all five unchecked.
     */
    private fun showActiveAutoReply(type: PropertiesValue?) {
        val b = binding ?: return
        b.switchOnOffAnswerResponse.isChecked =
            type == PropertiesValue.Q_AND_A_REPLY || type == PropertiesValue.Q_AND_A_REPLY_AND_MENU_REPLY
        b.switchOnOffMenuResponse.isChecked =
            type == PropertiesValue.MENU_REPLY || type == PropertiesValue.Q_AND_A_REPLY_AND_MENU_REPLY
        b.switchOnOffFixResponse.isChecked = type == PropertiesValue.FIXED_REPLY
        b.switchOnOffServerResponse.isChecked = type == PropertiesValue.SERVER_REPLY
        b.switchSalesMenu.isChecked = type == PropertiesValue.SALES_MENU
    }

    /**
     * The getter is renamed on the JVM because the default getter name would clash with the
     * explicit getAutoReplyViewModel() function below.
     */
    @get:JvmName("autoReplyViewModelLazy")
    private val autoReplyViewModel: AutoReplyViewModel by viewModel()

    /**
     * Renamed for the same reason, to avoid a JVM clash with getShopViewModel().
     */
    @get:JvmName("shopViewModelLazy")
    private val shopViewModel: MenuViewModel by viewModel()

    private val subscriptionViewModel: SubscriptionViewModel by viewModel()


    /**
     * Drives the Q&A sync: its newJob, syncCounterFlow and eventFlow are used by the Q&A subtitle
     * click and its two observers.
     */
    private val settingsViewModel: QuestionAnswerViewModel by viewModel()

    /** The questions-and-answers view model, for the Q&A sync observers. */
    val questionAnswerViewModel: QuestionAnswerViewModel get() = settingsViewModel

    private val profileViewModel: ProfileViewModel by viewModel()

    /**
     * Scoped to the activity, so shop info and sales menu access results are shared with other
     * screens of the same activity.
     */
    private val navigationViewModel: SalesMenuViewModel by activityViewModel()

    /**
     * Three states: null until a successful shop info result arrives, then true or false;
     * navigateToAutoReplyScreen treats null as not yet known.
     */
    private var isShopCreated: Boolean? = null
    /**
     * Mirrors subscriptionViewModel.isRegistered and stays false until that flow emits.
     */
    private var hasShop: Boolean = false

    fun getAutoReplyViewModel(): AutoReplyViewModel {
        return autoReplyViewModel

    }

    fun getShopViewModel(): MenuViewModel {
        return shopViewModel
    }







    /**
     * Builds the view binding by hand: every view is looked up by id and passed to the binding
     * constructor, whose parameter order the argument list must follow exactly. The root view must
     * be a ConstraintLayout, or the cast below throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_home, container, false)

        // هر نمای لازم که در چیدمان نباشد، خطا می‌دهد
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )


        val guideline1: Guideline = requireChild(R.id.guideline1)
        val guideline2: Guideline = requireChild(R.id.guideline2)
        val guideline333: Guideline = requireChild(R.id.guideline333)
        val guideline33973: Guideline = requireChild(R.id.guideline33973)
        val guideline34: Guideline = requireChild(R.id.guideline34)
        val guideline35: Guideline = requireChild(R.id.guideline35)
        val guideline36: Guideline = requireChild(R.id.guideline36)
        val guideline37: Guideline = requireChild(R.id.guideline37)
        val guideline38: Guideline = requireChild(R.id.guideline38)
        val guideline384: Guideline = requireChild(R.id.guideline384)
        val guideline40: Guideline = requireChild(R.id.guideline40)
        val guideline41: Guideline = requireChild(R.id.guideline41)

        val imgAnswerResponse: ImageView = requireChild(R.id.imgAnswerResponse)
        val imgCardIcon: ImageView = requireChild(R.id.imgCardIcon)
        val imgFixedResponse: ImageView = requireChild(R.id.img_fixed_response)
        val imgMenuResponse: ImageView = requireChild(R.id.imgMenuResponse)
        val imgServerResponse: ImageView = requireChild(R.id.imgServerResponse)
        val menuContainer: LinearLayout = requireChild(R.id.menu_container)

        val parentAnswerResponse: ConstraintLayout =
            requireChild(R.id.parentAnswerResponse)
        val fragmentHome: ConstraintLayout = view as ConstraintLayout
        val parentMenuResponse: ConstraintLayout = requireChild(R.id.parentMenuResponse)
        val parentReplySelect: ConstraintLayout = requireChild(R.id.parentReplySelect)
        val parentServerResponse: ConstraintLayout =
            requireChild(R.id.parentServerResponse)
        val parentSwitchAnswerResponse: FrameLayout =
            requireChild(R.id.parentSwitchAnswerResponse)
        val parentSwitchFixResponse: FrameLayout =
            requireChild(R.id.parentSwitchFixResponse)
        val parentSwitchMenuResponse: FrameLayout =
            requireChild(R.id.parentSwitchMenuResponse)
        val parentSwitchSalesMenu: FrameLayout =
            requireChild(R.id.parent_switch_sales_menu)
        val parentSwitchServerResponse: FrameLayout =
            requireChild(R.id.parentSwitchServerResponse)
        val salesMenu: ConstraintLayout = requireChild(R.id.sales_menu)
        val switchOnOffAnswerResponse: SwitchCompat = requireChild(R.id.switchOnOffAnswerResponse)
        val switchOnOffFixResponse: SwitchCompat = requireChild(R.id.switchOnOffFixResponse)
        val switchOnOffMenuResponse: SwitchCompat = requireChild(R.id.switchOnOffMenuResponse)
        val switchOnOffServerResponse: SwitchCompat = requireChild(R.id.switchOnOffServerResponse)
        val switchSalesMenu: SwitchCompat = requireChild(R.id.switch_sales_menu)
        val textReplyFixed: TextView = requireChild(R.id.textReplyFixed)
        val textViewAnswerResponse: TextView = requireChild(R.id.textViewAnswerResponse)
        val textViewMenuResponse: TextView = requireChild(R.id.textViewMenuResponse)
        val textViewServerResponse: TextView = requireChild(R.id.textViewServerResponse)
        val txtAnswerResponse: TextView = requireChild(R.id.txtAnswerResponse)
        val txtMenuResponse: TextView = requireChild(R.id.txtMenuResponse)
        val txtOnOffFixResponse: TextView = requireChild(R.id.txtOnOffFixResponse)
        val txtSalesMenuSubtitle: TextView = requireChild(R.id.txt_sales_menu_subtitle)
        val txtSalesMenuTitle: TextView = requireChild(R.id.txt_sales_menu_title)
        val txtServerResponse: TextView = requireChild(R.id.txtServerResponse)

        this.binding = AutoReplyFragmentBinding(
            fragmentHome,
            guideline1,
            guideline2,
            guideline333,
            guideline33973,
            guideline34,
            guideline35,
            guideline36,
            guideline37,
            guideline38,
            guideline384,
            guideline40,
            guideline41,
            imgAnswerResponse,
            imgCardIcon,
            imgFixedResponse,
            imgMenuResponse,
            imgServerResponse,
            menuContainer,
            parentAnswerResponse,
            parentMenuResponse,
            parentReplySelect,
            parentServerResponse,
            parentSwitchAnswerResponse,
            parentSwitchFixResponse,
            parentSwitchMenuResponse,
            parentSwitchSalesMenu,
            parentSwitchServerResponse,
            salesMenu,
            switchOnOffAnswerResponse,
            switchOnOffFixResponse,
            switchOnOffMenuResponse,
            switchOnOffServerResponse,
            switchSalesMenu,
            textReplyFixed,
            textViewAnswerResponse,
            textViewMenuResponse,
            textViewServerResponse,
            txtAnswerResponse,
            txtMenuResponse,
            txtOnOffFixResponse,
            txtSalesMenuSubtitle,
            txtSalesMenuTitle,
            txtServerResponse
        )
        return fragmentHome
    }


    /**
     * Cancels the shop view model's pending job and clears the collector flag before dropping the
     * binding, so the next view starts clean.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        getShopViewModel().newJob?.cancel()
        resumeCollectorsStarted = false
        binding = null
    }



    /**
     * Wires taps on the row containers to performClick on the matching switch, so a row tap runs
     * the same switch listener that onResume installs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b=binding!!

        b.salesMenu.setOnClickListener { navigateToAutoReplyScreen() }
        b.parentAnswerResponse.setOnClickListener { binding?.switchOnOffAnswerResponse?.performClick() }
        b.parentReplySelect.setOnClickListener { binding?.switchOnOffFixResponse?.performClick() }
        // The chosen fixed reply opens the list of fixed replies (constantReplyFragment).
        b.textReplyFixed.setOnClickListener { findNavController().navigate(R.id.action_constantReplyFragment) }
        b.parentMenuResponse.setOnClickListener { binding?.switchOnOffMenuResponse?.performClick() }
        b.parentServerResponse.setOnClickListener { binding?.switchOnOffServerResponse?.performClick() }
        // The server row's subtitle opens the server reply settings (url and header).
        b.textViewServerResponse.setOnClickListener { findNavController().navigate(R.id.action_serverReplyFragment) }
        // The menu row's subtitle opens the menu screens: MenuSelectionObserver shows the stored
        // main menu, or the empty state when there is none.
        b.textViewMenuResponse.setOnClickListener { shopViewModel.resetMenu() }
        // The menu state observer is registered here, once per view, so the resetMenu call from
        // the subtitle click is followed by navigation.
        collectFlowInFragment(this, shopViewModel.menuState, MenuSelectionObserver(this, null))
        // The Q&A row's subtitle asks the server whether the pairs are in sync: if so
        // QuestionAnswerSyncObserver opens the Q&A list, otherwise it reloads them from the server
        // and QuestionAnswerStatusObserver opens the list afterwards.
        b.textViewAnswerResponse.setOnClickListener {
            // Without a network the sync is not started and a no-connection dialog is shown
            // instead.
            if (!ContextUtils.isNetworkAvailable(requireContext())) {
                CommonUtils.showNoConnectionDialog(requireActivity())
            } else {
                // A running sync is cancelled before a new one starts, so repeated taps leave only
                // the latest request active.
                settingsViewModel.newJob?.cancel()
                settingsViewModel.newJob = settingsViewModel.launch { settingsViewModel.SyncDataOnIo() }
            }
        }
        collectFlowInFragment(this, settingsViewModel.syncCounterFlow, QuestionAnswerSyncObserver(this, null))
        collectFlowInFragment(this, settingsViewModel.eventFlow, QuestionAnswerStatusObserver(this, null))

        // درخواست نادیده گرفتن بهینه‌سازی باتری
        val apiVersion = Build.VERSION.SDK_INT
        val context: Context = requireContext()
        // Battery optimization exemption exists from API 23; the dialog is shown on each view
        // creation while the app is still not exempt, and cancelling it does nothing.
        if (apiVersion >= Build.VERSION_CODES.M) {
            val powerManager = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
            val isBRIO = powerManager.isIgnoringBatteryOptimizations(context.packageName)
            if (isBRIO.not()) {

                DecaDialog(
                    requireContext(),
                    DialogType.INFO,
                    false
                ).apply {
                    setTitle(getString(R.string.attention))
                    setMessage(requireContext().getString(R.string.allow_optimal_use_battery_stable_application))

                    setButtonText( getString(R.string.oK) )
                    setOkListener {
                        val intent = Intent(
                            Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                            Uri.parse("package:${context.packageName}")
                        )
                        startActivity(intent)
                    }
                    setCancelListener { }
                    show()
                }

            }
        }

    }

    /**
     * The result callback of this launcher reruns requestNotificationPermission, so returning from
     * the listener settings can save the chosen mode.
     */
    fun openNotificationListenerSettings() {
        val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        notificationSettingsLauncher.launch(intent)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



    }
    /**
     * Picks the sales menu destination from two flags. If not registered it goes to registration;
     * if registered and isShopCreated is false, to shop creation; if true, to the sales menu. If
     * the shop state is still unknown (null) it does not navigate and requests sales menu access
     * control again.
     */
    private fun navigateToAutoReplyScreen() {
        if (!hasShop) {
            findNavController().also { nav ->
                nav.navigate(ActionOnlyNavDirections(R.id.action_registerFragment))
            }
        } else if (isShopCreated == false) {

            findNavController().also { nav ->
                nav.navigate(ActionOnlyNavDirections(R.id.action_createShopFragment))
            }
        } else if (isShopCreated == true) {
            findNavController().also { nav ->
                nav.navigate(ActionOnlyNavDirections(R.id.action_salesMenuFragment))
            }
        }
        else

            navigationViewModel.getSalesMenuAccessControl()
    }
    /**
     * Default profile used until profileInfo emits; checkQaAndMenuAccess reads whatever value is
     * current, and each non-null emission replaces it.
     */
    private var profileData: Data = Data(0L, "", false, false, false)

    /**
     * Only a SuccessResult changes isShopCreated: it becomes true when the ShopInfo carries data,
     * and false when the payload or its data is null. Any other result keeps the previous value.
     */
    private fun initShopInfoResult(response: ApiResponse<*>) {
        if (response is util.result.SuccessResult) {
            isShopCreated = (response.data as ShopInfo?)?.data != null
        }
    }

    override fun onResume() {
        super.onResume()
        if (!resumeCollectorsStarted) {
            resumeCollectorsStarted = true
            // Each shop info result updates isShopCreated, which navigateToAutoReplyScreen reads.
            collectFlowInFragment(this, navigationViewModel.shopInfo, ::initShopInfoResult)

            // پاسخ‌های ثابت پیش‌فرض فقط یک بار ذخیره می‌شوند
            val sharedPreference = inject<ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.SharedPreference>()
            val replies = listOf(
                getString(R.string.fixed_text_1),
                getString(R.string.fixed_text_2),
                getString(R.string.fixed_text_3),
                getString(R.string.fixed_text_4)
            )
            // The fixedDefault preference makes the four default fixed replies get inserted only
            // on the first run; the first one also becomes the selected fixed reply.
            if (!sharedPreference.value.fixedDefault && replies.isNotEmpty()) {
                replies.map { text ->
                    fixedReplyViewModel.insertFixedReply(FixedDto(0L, text))
                }
                fixedReplyViewModel.saveFixedReply(EvsaRelDto(replies[0]))
                sharedPreference.value.fixedDefault = true
            }

            collectFlowInFragment(this, fixedReplyViewModel.fixedReply) { reply ->
                binding?.textReplyFixed?.text = reply?.reply
            }
            // This collector keeps the switches in line with the stored mode from then on;
            // restartCollectJob adds a second, restartable one only after a disable or a refused
            // access check.
            collectFlowInFragment(this, getAutoReplyViewModel().activeAutoReply) { dto ->
                showActiveAutoReply(dto?.activeType)
            }
            collectFlowInFragment(this, profileViewModel.profileInfo) { data ->
                data?.let { profileData = it }
            }

            // These collectors use the view lifecycle scope, so they stop with the view, matching
            // the reset of resumeCollectorsStarted in onDestroyView.
            subscriptionViewModel.isRegistered
                .onEach { hasShop = it }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // When a purchase becomes known, the access check runs again, so a pending combined
            // mode can switch both Q&A and menu on.
            subscriptionViewModel.isPurchased
                .onEach { if (it) checkQaAndMenuAccess() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            getShopViewModel().salesMenuEnabled
                .onEach { binding?.switchSalesMenu?.isEnabled = it }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            getShopViewModel().menuEnabled
                .onEach { binding?.switchOnOffMenuResponse?.isEnabled = it }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            getShopViewModel().questionAnswerEnabled
                .onEach { binding?.switchOnOffAnswerResponse?.isEnabled = it }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // The switch listeners below are set on every resume and replace the previous ones, so
        // each switch has only one listener at a time.
        val b = binding!!
        setupSwitch(b.switchOnOffServerResponse)
        setupSwitch(b.switchOnOffAnswerResponse)
        setupSwitch(b.switchSalesMenu)
        setupSwitch(b.switchOnOffMenuResponse)
        setupSwitch(b.switchOnOffFixResponse)

        // Each single-mode switch sets its mode when checked and DISABLE when unchecked, then runs
        // the permission check, which leads to saveActiveAutoReply.
        b.switchOnOffFixResponse.setOnClickListener {
            getAutoReplyViewModel().status =
                if (b.switchOnOffFixResponse.isChecked) PropertiesValue.FIXED_REPLY else PropertiesValue.DISABLE
            requestNotificationPermission()
        }

        // سوئیچ «پاسخ‌گویی با منو»
        b.switchOnOffMenuResponse.setOnClickListener {
            // Menu and Q&A combine into one status. For example, answer on and menu off gives
            // Q_AND_A_REPLY, both on give Q_AND_A_REPLY_AND_MENU_REPLY, and both off give DISABLE.
            getAutoReplyViewModel().status = when {
                b.switchOnOffAnswerResponse.isChecked && b.switchOnOffMenuResponse.isChecked ->
                    PropertiesValue.Q_AND_A_REPLY_AND_MENU_REPLY
                b.switchOnOffAnswerResponse.isChecked -> PropertiesValue.Q_AND_A_REPLY
                b.switchOnOffMenuResponse.isChecked -> PropertiesValue.MENU_REPLY
                else -> PropertiesValue.DISABLE
            }
            // The access check runs before the permission check; it only affects the combined
            // mode.
            checkQaAndMenuAccess()
            requestNotificationPermission()
        }

        b.switchSalesMenu.setOnClickListener {
            getAutoReplyViewModel().status =
                if (b.switchSalesMenu.isChecked) PropertiesValue.SALES_MENU else PropertiesValue.DISABLE
            requestNotificationPermission()
        }

        b.switchOnOffAnswerResponse.setOnClickListener {
            // Same mapping as the menu switch, so either switch yields the same status for the
            // same pair of states.
            getAutoReplyViewModel().status = when {
                b.switchOnOffAnswerResponse.isChecked && b.switchOnOffMenuResponse.isChecked ->
                    PropertiesValue.Q_AND_A_REPLY_AND_MENU_REPLY
                b.switchOnOffAnswerResponse.isChecked -> PropertiesValue.Q_AND_A_REPLY
                b.switchOnOffMenuResponse.isChecked -> PropertiesValue.MENU_REPLY
                else -> PropertiesValue.DISABLE
            }
            checkQaAndMenuAccess()
            requestNotificationPermission()
        }

        b.switchOnOffServerResponse.setOnClickListener {
            getAutoReplyViewModel().status =
                if (b.switchOnOffServerResponse.isChecked) PropertiesValue.SERVER_REPLY else PropertiesValue.DISABLE
            requestNotificationPermission()
        }

        isQaSwitchUpdating = false
        isMenuSwitchUpdating = false
        // Access control is requested on every resume, so the enabled state of the switches and
        // the shop info are refreshed after returning from other screens.
        navigationViewModel.getSalesMenuAccessControl()
        // Only runs after a trip to the notification settings started by
        // requestNotificationPermission. The mode chosen before leaving is saved without checking
        // the permission again.
        if (isPermissionRequestPending) {
            saveActiveAutoReply()
            isPermissionRequestPending = false
        }
    }
    /**
     * Wraps the current status in an ActiveAutoReplyDto with the current Jalali date and time.
     * Every mode except DISABLE starts the listener service, or opens the permission screen when
     * listener access is missing, and is stored through updateAutoReply. DISABLE is handed to
     * DisableAutoReplyTask instead.
     */
    private fun saveActiveAutoReply() {
        val status = getAutoReplyViewModel().status
        val cal = when (status) {
            PropertiesValue.Q_AND_A_REPLY_AND_MENU_REPLY ->ActiveAutoReplyDto(
                PropertiesValue.Q_AND_A_REPLY_AND_MENU_REPLY,
                PersianCalendar.getJalaliDateAndTime(Date()))

            PropertiesValue.Q_AND_A_REPLY ->ActiveAutoReplyDto(
                PropertiesValue.Q_AND_A_REPLY,
                PersianCalendar.getJalaliDateAndTime(Date()))

            PropertiesValue.MENU_REPLY ->ActiveAutoReplyDto(
                PropertiesValue.MENU_REPLY,
                PersianCalendar.getJalaliDateAndTime(Date()))

            PropertiesValue.DISABLE ->ActiveAutoReplyDto(
                PropertiesValue.DISABLE,
                PersianCalendar.getJalaliDateAndTime(Date()))

            PropertiesValue.SALES_MENU ->ActiveAutoReplyDto(
                PropertiesValue.SALES_MENU,
                PersianCalendar.getJalaliDateAndTime(Date()))

            PropertiesValue.SERVER_REPLY ->ActiveAutoReplyDto(
                PropertiesValue.SERVER_REPLY,
                PersianCalendar.getJalaliDateAndTime(Date()))

            PropertiesValue.FIXED_REPLY ->ActiveAutoReplyDto(
                PropertiesValue.FIXED_REPLY,
                PersianCalendar.getJalaliDateAndTime(Date()))

        }
        // DISABLE is saved by DisableAutoReplyTask, which also stops the service; the switches are
        // redrawn from the stored active reply.
        if (!cal.activeType.name.equals(PropertiesValue.DISABLE.name)) {

               if (  NotificationReplyHelper.isNotificationListenerEnabled(requireActivity()))
            {
                val serviceIntent = Intent(
                    requireActivity().applicationContext,
                    NotificationService::class.java
                ).apply {
                    action = "START_FOREGROUND_ACTION"
                }
                val applicationContext = requireActivity().applicationContext
                val listenerComponent =  ComponentName(
                    applicationContext,
                    NotificationService::class.java
                )
                // The listener component is switched off and then on again, with DONT_KILL_APP so
                // the app process keeps running, before the service is started with the foreground
                // action.
                applicationContext.packageManager.apply {
                    setComponentEnabledSetting(
                        listenerComponent,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
                    )
                    setComponentEnabledSetting(
                        listenerComponent,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP
                    )
                }

                requireActivity().startService(serviceIntent)

            }
            // Without access the permission screen leads the user to grant it, then starts the service.
            else startActivity(Intent(requireActivity(), PermissionNotificationListenerActivity::class.java))
            // The mode is stored even when listener access is still missing, so the switches show
            // the choice while the user grants access.
            getAutoReplyViewModel().updateAutoReply(cal)
        }
        else {
            // The task runs in the fragment's lifecycleScope, and the redraw collector is
            // restarted so the switches follow the stored state after the disable.
            lifecycleScope.launch { DisableAutoReplyTask(this@HomeFragment).run() }
            restartCollectJob()
        }


    }

}
