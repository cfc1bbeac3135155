/*
 * Hosts the app's navigation drawer and toolbar, and starts device registration or push-token
 * handling when it is created. onCreate inflates both bindings, picks a path by whether a uuId is
 * stored, subscribes to a messaging topic, wires the drawer buttons and shows a push count as the
 * toolbar subtitle. onResume fetches the NavController, attaches a listener that sets the toolbar
 * title from each destination, and starts collecting subscription state into the drawer header.
 * onPause detaches that same listener. Every drawer button logs an event, then either navigates or
 * opens an external app or page, and finally closes the drawer.
 */
package ir.lanrodor.businessrobotandroid.presentation

import app.push.ActionHandler
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.base.BaseActivity
import com.google.firebase.messaging.FirebaseMessaging
import app.utils.CommonUtils
import app.counter.CountLoadStateHolder
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.SharedPreference
import ir.lanrodor.businessrobotandroid.data.remote.model.register.UserInfoPojo
import ir.lanrodor.businessrobotandroid.databinding.ActivityNavigationDrawerBinding
import ir.lanrodor.businessrobotandroid.databinding.NavigationDrawerUiBinding
import ir.lanrodor.core.model.LogType
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.register2.RegisterViewModel
import subscription.SubscriptionViewModel
import app.inject.SubscriptionUpdater
import app.inject.PushTokenRegistrar
import androidx.lifecycle.lifecycleScope
import ir.lanrodor.core.model.PushToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MainActivity : BaseActivity() {

    // Binding
    private var drawerBinding: ActivityNavigationDrawerBinding? = null
    /**
     * Inflated on its own and attached as the header of navView in bottomNavigationNavView, so its
     * buttons are part of the drawer. JvmField makes it a plain public field.
     */
    @JvmField var navDrawerBinding: NavigationDrawerUiBinding? = null

    // ViewModel
    val subscriptionViewModel: SubscriptionViewModel by viewModel()
    /**
     * Injected rather than obtained as a ViewModel. It supplies getFirebaseToken, tokenState and
     * the push-token use case that onCreate relies on.
     */
    private val registrationViewModel: ActionHandler by inject()
    private val sharedPreference: SharedPreference by inject()
    val userInfoViewModel: RegisterViewModel by viewModel()
    /**
     * Provides countStateReader, which drives the toolbar subtitle, and refreshPushCountStored,
     * which onCreate calls.
     */
    private val mainScreenViewModel: CountLoadStateHolder by viewModel()

    // Nav
    private var navController: NavController? = null
    /**
     * Kept in a field so onPause can remove the same listener instance that onResume added.
     */
    private var destinationListener: NavController.OnDestinationChangedListener? = null

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both bindings are inflated here, but only the drawer's root becomes the content view;
        // the header root is attached later by bottomNavigationNavView.
        drawerBinding = ActivityNavigationDrawerBinding.inflate(layoutInflater)
        navDrawerBinding = NavigationDrawerUiBinding.inflate(layoutInflater)
        setContentView(drawerBinding!!.root)

        val toolbar: Toolbar = drawerBinding!!.appBarNavigationDrawer.toolbar
        setSupportActionBar(toolbar)


        // An empty stored uuId takes the first-run path, which posts device details with a fresh
        // random UUID. Any other value takes the push-token path instead. Neither branch writes
        // uuId in this method.
        if (sharedPreference.uuId.equals("", ignoreCase = false)) {
            userInfoViewModel.postUserInfoPojoList(
                UserInfoPojo(
                    uuid = UUID.randomUUID().toString(),
                    os = "Android",
                    osVersion = Build.VERSION.SDK_INT,
                    brand = Build.BRAND,
                    deviceModel = Build.MODEL,
                    versionCode = 36,
                    store = "caffebazaar"
                )
            )
        } else {
            // This requests the token, and sendToken stores each value that tokenState emits.
            registrationViewModel.getFirebaseToken()
            sendToken()
            // The stored token (MyFirebaseMessagingService.onNewToken) goes to the server with the
            // device details.
            (registrationViewModel.stores.getPushTokenUseCase.createProvider() as Flow<PushToken>)
                .onEach(PushTokenRegistrar(this, null) as suspend (PushToken) -> Unit).launchIn(lifecycleScope)
        }

        // This runs on every creation, in either branch.
        FirebaseMessaging.getInstance().subscribeToTopic("caffebazaar")

        // This must run after navDrawerBinding is inflated, because it adds that root as the
        // header and reads its buttons.
        bottomNavigationNavView()

        CommonUtils.collectLifecycleFlow(
            activity = this,
            flowLoadState = mainScreenViewModel.countStateReader,
            stateHandler = { pushCount ->
                supportActionBar?.subtitle = pushCount.toString()
            }
        )
        // The collector above is attached before this refresh is requested.
        mainScreenViewModel.refreshPushCountStored()
    }

    private fun sendToken() {
        CommonUtils.collectLifecycleFlow(
            activity = this,
            flowLoadState = registrationViewModel.tokenState,
            stateHandler = { token ->
                sharedPreference.setFirebaseToken(token)
            }
        )
    }

    @Override
    override fun onPause() {
        if (navController != null) {
            // Whenever navController is non-null, destinationListener is too, because onResume
            // assigns both. Before the first resume, both are null and nothing is removed.
            navController!!.removeOnDestinationChangedListener(destinationListener!!)
        }
        super.onPause()
    }

    @Override
    override fun onResume() {
        super.onResume()
        // The controller is looked up again on every resume, and a new listener replaces the one
        // removed in onPause.
        navController = findNavController(R.id.nav_host_fragment_activity_main)
        destinationListener = NavController.OnDestinationChangedListener { _, destination, args ->
            if (destination.id != R.id.productListMigrationFragment) {
                // The product-list migration destination never changes the title. For any other
                // destination, an empty display name leaves the current title in place, and a
                // non-empty one becomes the toolbar title.
                when (val destinationLabel =
                    DownloadedFileItemAdapter.getDestinationDisplayName(destination.id, destination.label.toString())) {
                    "" -> ""
                    else -> supportActionBar?.title = destinationLabel
                }

            }
        }
        navController!!.addOnDestinationChangedListener(destinationListener!!)

        // Collection starts again on each resume and writes the subscription's string form into
        // the drawer header.
        CommonUtils.collectLifecycleFlow(
            activity = this,
            flowLoadState = subscriptionViewModel.uiState,
            stateHandler = { subscription ->
                navDrawerBinding?.txtSubscriptionSituation?.text = subscription.toString()
                // The drawer's box: expiry date, "did not buy", Register hidden once registered
                SubscriptionUpdater(this, null).invoke(subscription, null)
            }
        )
    }

    /**
     * The click handlers use navController!!, which is only assigned in onResume, so they rely on
     * the drawer being tapped after the activity has resumed.
     */
    private fun bottomNavigationNavView() {
        val navView = drawerBinding!!.navView
        navView.addHeaderView(navDrawerBinding!!.root)
        navDrawerBinding!!.btnPurchase.setOnClickListener {
            component.logEvent(LogType.BUY_SUBSCRIPTION_SETTING_SCREEN)
            navController!!.navigate(R.id.action_go_to_purchaseFragment)
            closeDrawer()
        }
        navDrawerBinding!!.btnChat.setOnClickListener {
            component.logEvent(LogType.CHAT_WHIT_SUPPORT_SETTING_SCREEN)
            // If no installed app matches the package name stored as chat, the null launch intent
            // is turned into an exception. The catch then opens simplePart followed directly by
            // chat in a browser, with no separator added between them.
            try {
                val intent =
                    packageManager.getLaunchIntentForPackage(sharedPreference.getBaseUrls().chat)
                        ?: throw Exception()
                startActivity(intent)
            } catch (e: Exception) {
                startActivity(
                    Utility().intentExternalBrowser(
                        sharedPreference.getBaseUrls().simplePart.plus(
                            sharedPreference.getBaseUrls().chat
                        )
                    )
                )
            }
            closeDrawer()
        }
        navDrawerBinding!!.btnInvitePeople.setOnClickListener {
            component.logEvent(LogType.INVITE_FRIENDS_SETTING_SCREEN)
            navController!!.navigate(R.id.action_nav_invite_people_page)
            closeDrawer()
        }
        navDrawerBinding!!.btnSettings.setOnClickListener {
            component.logEvent(LogType.MAIN_SETTING)
            navController!!.navigate(R.id.action_goto_SettingsFragment)
            closeDrawer()
        }
        navDrawerBinding!!.btnRegister.setOnClickListener {
            component.logEvent(LogType.REGISTER_SETTING_SCREEN)
            navController!!.navigate(R.id.action_goto_registerInformationFragment)
            closeDrawer()
        }
        navDrawerBinding!!.btnApplicationGuid.setOnClickListener {
            component.logEvent(LogType.GUID_HELP_CORRECT_OPERATION_SETTING_SCREEN)
            // This is the same fallback as the chat button, but it uses the training entry.
            try {
                val intent: Intent =
                    applicationContext.packageManager.getLaunchIntentForPackage(sharedPreference.getBaseUrls().training)
                        ?: throw Exception()
                startActivity(intent)
            } catch (e: Exception) {
                startActivity(
                    Utility().intentExternalBrowser(
                        sharedPreference.getBaseUrls().simplePart.plus(
                            sharedPreference.getBaseUrls().training
                        )
                    )
                )

            }
            closeDrawer()
        }
        navDrawerBinding!!.btnTestAutoAnswering.setOnClickListener {
            component.logEvent(LogType.AUTO_ANSWER_SETTING)
            navController!!.navigate(R.id.action_goto_testAutoAnsweringFragment)
            closeDrawer()
        }
        navDrawerBinding!!.btnPrivacyPolicy.setOnClickListener {
            component.logEvent(LogType.PRIVACY_SETTING_SCREEN)
            navController!!.navigate(R.id.action_goto_privacyPolicyFragment)
            closeDrawer()
        }
    }

    /**
     * The drawer is only closed when it is open on the start side.
     */
    fun closeDrawer() {
        if (drawerBinding!!.drawer.isDrawerOpen(GravityCompat.START)) {
            drawerBinding!!.drawer.closeDrawer(GravityCompat.START)
        }
    }

    fun openDrawer() {
        drawerBinding!!.drawer.openDrawer(GravityCompat.START)
    }


    @Override
    override fun onDestroy() {
        // Only the drawer binding and the controller are cleared here.
        drawerBinding = null
        navController = null
        super.onDestroy()
    }

    @Override
    override fun onStop() {
        // This is logged on every stop, so it also fires whenever the activity leaves the
        // foreground.
        component.logEvent(LogType.EXIT_APP)
        super.onStop()
    }


    companion object {
        const val DEFAULT_FLAG = 0
    }

}
