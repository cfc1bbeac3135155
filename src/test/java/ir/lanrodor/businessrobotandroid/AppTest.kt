package ir.lanrodor.businessrobotandroid

import android.os.Looper
import android.app.Notification
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import app.autoreply2.AutoReplyViewModel
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveAutoReplyDto
import ir.lanrodor.businessrobotandroid.service_notification.service_notification.NotificationService
import ir.lanrodor.core.model.PropertiesValue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import com.fraggjkee.smsconfirmationview.SmsConfirmationView
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ir.lanrodor.businessrobotandroid.presentation.MainActivity

// What each test of the app shares: the server replacement (started before App starts Koin), the
// manifest's providers (Android starts them before the first activity; Robolectric leaves it to the
// test) and a fresh Koin per test.
abstract class AppTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = ServerReplacement.start()
    }

    @Before
    fun startProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ir.lanrodor.businessrobotandroid.firebaseinitprovider")
        // FileProvider keeps the folders it read for the life of the process; each test has a data folder of its own.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    @After
    fun stop() = stopKoin()

    fun idleUntil(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(100)
        }
    }

    // The code the server replacement keeps for a user (it sends none), as a server log would show it.
    fun codeFor(user: String) = Regex("\"${Regex.escape(user)}\": \\{[^}]*\"code\": \"(\\d+)\"")
        .find(ServerReplacement.state())?.groupValues?.get(1)

    // Registers through the register and code screens, as a user does, and waits for home.
    fun registerAs(main: MainActivity, phone: String) {
        val navController = main.findNavController(R.id.nav_host_fragment_activity_main)
        navController.navigate(R.id.action_goto_registerInformationFragment)
        idleUntil { main.findViewById<View>(R.id.edtNumber) != null }
        main.findViewById<EditText>(R.id.edtNumber)!!.setText(phone)
        main.findViewById<View>(R.id.register)!!.performClick()
        idleUntil { main.findViewById<View>(R.id.smsCodeView) != null && codeFor(phone) != null }
        main.findViewById<SmsConfirmationView>(R.id.smsCodeView)!!.enteredCode = codeFor(phone)!!
        idleUntil { navController.currentDestination?.id == R.id.nav_ixronix }
    }

    // What the user does in the system's notification-access settings.
    fun grantListenerAccess() = Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, "enabled_notification_listeners",
        ComponentName(RuntimeEnvironment.getApplication(), NotificationService::class.java).flattenToString())

    fun turnOnFixedReply(mode: PropertiesValue = PropertiesValue.FIXED_REPLY) {
        grantListenerAccess()
        // The status shows only while a reply mode is on, stored as the home screen's switches store it.
        val autoReply = GlobalContext.get().get<AutoReplyViewModel>()
        autoReply.updateAutoReply(ActiveAutoReplyDto(mode, ""))
        idleUntil { runBlocking { autoReply.activeAutoReply.first() }.activeType == mode }
    }

    fun whatsAppNotification(text: String, withReplyAction: Boolean, sender: String = "Ali",
            packageName: String = "com.whatsapp", group: Boolean = false): StatusBarNotification {
        val replyIntent = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, Intent("com.whatsapp.REPLY"), PendingIntent.FLAG_MUTABLE)
        val builder = Notification.Builder(RuntimeEnvironment.getApplication(), "messages").setSmallIcon(android.R.drawable.sym_def_app_icon)
            .setContentTitle(sender).setContentText(text).addExtras(Bundle().apply { putBoolean("android.isGroupConversation", group) })
        if (withReplyAction) builder.addAction(Notification.Action.Builder(null, "Reply", replyIntent)
            .addRemoteInput(android.app.RemoteInput.Builder("reply_text").setLabel("Reply").build()).build())
        return StatusBarNotification(packageName, packageName, 1, null, 0, 0, 0, builder.build(),
            Process.myUserHandle(), System.currentTimeMillis())
    }

    // Which of the views shows no word: a text view's text, an image button's description.
    fun MainActivity.blank(vararg ids: Int) = ids.filter { id -> findViewById<View>(id)!!.let { (it as? TextView)?.text ?: it.contentDescription }.isNullOrBlank() }
        .map(resources::getResourceEntryName)

    fun repliesSent() = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.mapNotNull {
        android.app.RemoteInput.getResultsFromIntent(it)?.getCharSequence("reply_text")?.toString()
    }
}
