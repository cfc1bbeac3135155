/*
 * Starts the whole app under Robolectric and checks it end to end against the stub server. The
 * tests check that every Koin definition resolves, that the splash stays put while MainActivity
 * opens on its home destination, and that its drawer routes to four screens. They also check that
 * a first start registers the device, that the home and reply screens leave no text blank, and
 * that a stored push token is sent on the next start. Network checks search the stub server's
 * recorded state, one string, for JSON fragments, so each waits with idleUntil until its fragment
 * shows up before asserting.
 */
package ir.lanrodor.businessrobotandroid

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import ir.lanrodor.businessrobotandroid.presentation.MainActivity
import ir.lanrodor.businessrobotandroid.push_notification.MyFirebaseMessagingService
import ir.lanrodor.businessrobotandroid.presentation.splash.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The manifest's App starts Koin through CaseDispatchLambda(5) before each test; the app's base URL
// points at stubs/server (ServerReplacement), started on 127.0.0.1.
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    /**
     * A short name for the stub server's recorded state, the string that the assertions below
     * search for JSON fragments such as "\"brand\"".
     */
    companion object {
        fun serverState() = ServerReplacement.state()
    }

    /**
     * instanceRegistry is Koin internal API, hence the opt-in.
     */
    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionOfTheAppGraphResolves() {
        val koin = GlobalContext.get()
        // One key per registered type: distinct keeps a type that appears in several definitions
        // from being resolved more than once.
        val keys = koin.instanceRegistry.instances.values.map { it.beanDefinition.primaryType }.distinct()
        // SharedPreferences is always asked for with its file name, as SharedPreference does.
        val failures = keys.mapNotNull { key ->
            runCatching { koin.get<Any>(key, null) { parametersOf("myPref") } }.exceptionOrNull()
                ?.let { e -> key.qualifiedName + ": " + generateSequence(e) { it.cause }.last() }
        }
        // Guards against a graph that loaded only in part: with 150 or fewer distinct types the
        // test fails even when nothing threw.
        assertTrue(keys.size > 150)
        // Comparing with an empty string, not asserting isEmpty, puts every failing type and the
        // root cause of its exception (the last link of the cause chain) into the failure message,
        // one per line.
        assertEquals("", failures.joinToString("\n"))
    }

    @Test
    fun splashHoldsTheGateAndMainActivityOpensBehindIt() {
        // The signing key lives in the native library, which is not here (Robolectric answers its native
        // methods with null): the gate fails closed and the splash opens nothing.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Forty rounds of idling with 100 ms sleeps give the splash about four seconds of real
        // time for background work to post back to the main looper before the check.
        repeat(40) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(100) }
        // A null next started activity means the splash launched nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = main.findNavController(R.id.nav_host_fragment_activity_main)
        // MainActivity must open on nav_ixronix as its home destination.
        assertEquals(R.id.nav_ixronix, navController.currentDestination?.id)
        // The drawer is reached as the grandparent of the register button, so the TextViews
        // printed below are the drawer's rows; this holds only while btnRegister sits two levels
        // below that container.
        val drawer = main.findViewById<View>(R.id.btnRegister)!!.parent.parent as ViewGroup
        // The two printlns only report the title, the destination and the drawer's rows in the
        // test output; nothing is asserted on them.
        println("MainActivity: title \"${main.supportActionBar?.title}\", subtitle \"${main.supportActionBar?.subtitle}\", " +
            "destination ${main.resources.getResourceEntryName(navController.currentDestination!!.id)}")
        println("Drawer: " + (0 until drawer.childCount).map { drawer.getChildAt(it) }.filterIsInstance<TextView>()
            .joinToString(" | ") { it.text })
        // Each pair maps a drawer item to the destination its click must reach.
        for ((item, destination) in listOf(R.id.btn_settings to R.id.settingMainFragment,
                R.id.btn_test_auto_answering to R.id.testAutoAnsweringFragment,
                R.id.btn_privacy_policy to R.id.privacyPolicyFragment, R.id.btn_purchase to R.id.purchaseFragment)) {
            // openDrawer runs at the start of every round, before the item is clicked.
            main.openDrawer()
            main.findViewById<View>(item)!!.performClick()
            // The destination is checked right after the click, before any idling, so the
            // navigation has to happen within the click itself.
            assertEquals(destination, navController.currentDestination?.id)
            // Idling lets the new screen's views inflate before the privacy text is read from
            // txtHelp1.
            shadowOf(Looper.getMainLooper()).idle()
            if (destination == R.id.privacyPolicyFragment) assertEquals(main.getString(R.string.privacy_reads_notifications),
                main.findViewById<TextView>(R.id.txtHelp1)!!.text.toString())
            println("Drawer ${main.resources.getResourceEntryName(item)} -> " +
                main.resources.getResourceEntryName(destination) + ", title \"${main.supportActionBar?.title}\"")
        }
        // Each drawer item logs its screen to the server.
        idleUntil { "PRIVACY_SETTING_SCREEN" in serverState() }
        // Once the privacy screen's log has arrived, the settings screen's log from the earlier
        // click is checked in the JSON form the stub server records; the whole state is the
        // failure message.
        assertTrue(serverState(), "\"typeLog\": \"MAIN_SETTING\"" in serverState())
    }

    @Test
    fun firstRunRegistersTheDeviceWithTheServer() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The brand field marks the registration request; the wait stays loose and the exact os
        // and osVersion values are asserted afterwards.
        idleUntil { "\"brand\"" in serverState() }
        val state = serverState()
        assertTrue(state, "\"os\": \"Android\"" in state && "\"osVersion\": 35" in state)
    }

    @Test
    fun theHomeScreenTheToolbarAndTheMenuAndServerReplyScreensLeaveNoTextBlank() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home screen's parts appear asynchronously; the sales menu title's presence is the
        // sign that they have inflated.
        idleUntil { main.findViewById<View>(R.id.txt_sales_menu_title) != null }
        // blank must return an empty list, so any entry it reports shows up in the failure
        // message.
        assertEquals(listOf<String>(), main.blank(R.id.txtOnOffFixResponse, R.id.txtAnswerResponse, R.id.txtMenuResponse, R.id.textViewMenuResponse,
            R.id.txtServerResponse, R.id.txt_sales_menu_title, R.id.txt_sales_menu_subtitle, R.id.btn_open_nav_drawer, R.id.imgNotification))
        // The drawer's first line (the state object, as MainActivity writes it) stays out of sight.
        assertEquals(View.GONE, main.findViewById<View>(R.id.txt_subscription_situation)!!.visibility)
        val navController = main.findNavController(R.id.nav_host_fragment_activity_main)
        for ((screen, texts) in listOf(R.id.serverReplyFragment to intArrayOf(R.id.txtErrorHeaderName, R.id.txtErrorHeaderValue),
                R.id.emptyMenuAndSubMenuFragment to intArrayOf(R.id.txt1, R.id.txt2))) {
            // Each screen is reached by navigating straight to its destination, not through the
            // UI.
            navController.navigate(screen)
            // The first id in each array is the one whose presence marks the screen as inflated.
            idleUntil { main.findViewById<View>(texts[0]) != null }
            assertEquals(listOf<String>(), main.blank(*texts))
        }
        // The create screen's line under the menu title.
        main.findViewById<View>(R.id.btnCreateMenuMain)!!.performClick()
        // empty_error is checked once the create screen has inflated it.
        idleUntil { main.findViewById<View>(R.id.empty_error) != null }
        assertEquals(listOf<String>(), main.blank(R.id.empty_error))
    }

    @Test
    fun theStoredPushTokenReachesTheServerOnTheNextStart() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits until the first start has stored a non-empty UU_ID in the myPref preferences, so
        // the token below arrives after that start's work.
        idleUntil { RuntimeEnvironment.getApplication().getSharedPreferences("myPref", 0).getString("UU_ID", "") != "" }
        // Firebase hands the app a new token; the next start sends it.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("push-token-1")
        // A second start of MainActivity is the one that must send the stored token.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idleUntil { "push-token-1" in serverState() }
        // The token must appear under the pushTokenId key, not just anywhere in the state.
        assertTrue(serverState(), "\"pushTokenId\": \"push-token-1\"" in serverState())
    }
}
