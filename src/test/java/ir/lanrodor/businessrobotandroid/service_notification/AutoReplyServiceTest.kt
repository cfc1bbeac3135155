/*
 * Tests the auto-reply path: the receivers that restart the listener service, NotificationService
 * answering posted messenger notifications in each reply mode, and the screens that set those
 * modes. Most tests choose a mode with turnOnFixedReply and store the reply content through view
 * models, DAOs and use cases taken from Koin. They then build the service with create() alone,
 * call onNotificationPosted directly and poll with idleUntil until repliesSent() shows what went
 * out. After the first reply, several tests idle the main looper in short sleeps, so a late extra
 * reply would show up before the exact list is checked. Effects on the server are read as text
 * from ServerReplacement.state().
 */
package ir.lanrodor.businessrobotandroid.service_notification

import android.app.AlarmManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.app.Notification
import android.app.PendingIntent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.viewpager2.widget.ViewPager2
import ir.lanrodor.businessrobotandroid.R
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import app.belnolin.EvsaRelViewModel
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.EvsaRelDto
import android.provider.Settings
import ir.lanrodor.businessrobotandroid.service_notification.reciever.NotificationServiceBootReceiver
import ir.lanrodor.businessrobotandroid.service_notification.reciever.ReminderReceiver
import ir.lanrodor.businessrobotandroid.service_notification.service_notification.NotificationService
import ir.lanrodor.businessrobotandroid.service_notification.permission.PermissionNotificationListenerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import ir.lanrodor.businessrobotandroid.data.local.db.reply.ReplyDao
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDao
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDto
import ir.lanrodor.businessrobotandroid.ServerReplacement
import ir.lanrodor.businessrobotandroid.AppTest
import ir.lanrodor.businessrobotandroid.presentation.MainActivity
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import android.widget.EditText
import android.widget.TextView
import app.menu2.MenuSyncLauncher
import app.menu2.MenuViewModel
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDao
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDto
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuDtoWithMenuItemDto
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import autoreply.AutoReplyManager
import app.pelvelin.getNetworks
import ir.lanrodor.core.model.SocialNetworks
import app.lanvonor.ElroVexViewModel
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ElroVexDto
import ir.lanrodor.core.model.ElroVexEnum
import usecase.activereceiver.ActiveReceiverUseCase
import activehours2.ActiveHoursViewModel
import activehours2.SaveActiveHoursTask
import activehours2.SaveOutOfTimeEnabledTask
import activehours2.SaveOutOfTimeMessageTask
import app.nordeno.HoursViewModel
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveHoursDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfTimeEnabledDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.OutOfTimeMessageDto
import ir.lanrodor.core.model.NordeNo
import java.util.Calendar
import app.activedays.ActiveDaysContainer
import briridex.SetBririDexUseCase
import ir.lanrodor.core.model.ActiveDays
import ir.lanrodor.core.model.BririDex
import ir.lanrodor.core.model.OutOfDaysEnabled
import ir.lanrodor.core.model.OutOfDaysMessage
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import app.autoreply2.AutoReplyViewModel
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.ActiveAutoReplyDto
import ir.lanrodor.core.model.PropertiesValue
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AutoReplyServiceTest : AppTest() {

    /**
     * The shadow of this application records every service and activity started during a test.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The shadow lists the alarms the service has scheduled and drops those it cancels.
     */
    private fun alarmManager() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Test
    fun alarmAndBootRestartTheServiceOnlyWhileListenerAccessIsGranted() {
        // Without listener access, neither receiver may start anything, so no started service is
        // recorded.
        ReminderReceiver().onReceive(app, Intent())
        NotificationServiceBootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertNull(shadowOf(app).nextStartedService)

        grantListenerAccess()
        // Once access is granted, the reminder starts the service in the foreground and marks the
        // start with isReminder set to true.
        ReminderReceiver().onReceive(app, Intent())
        val reminder = shadowOf(app).nextStartedService
        assertEquals(NotificationService::class.java.name, reminder.component?.className)
        assertEquals("START_FOREGROUND_ACTION", reminder.action)
        assertTrue(reminder.getBooleanExtra("isReminder", false))
        // The boot start is checked only for its action, not for the reminder extra.
        NotificationServiceBootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals("START_FOREGROUND_ACTION", shadowOf(app).nextStartedService.action)
    }

    @Test
    fun aMessengerNotificationIsAnsweredWithTheChosenFixedReply() {
        // First run: MainActivity registers the device, whose reply count the server then keeps.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // A quoted "brand" key in the server state shows that the registration request has
        // arrived.
        idleUntil { "\"brand\"" in ServerReplacement.state() }
        turnOnFixedReply()
        val fixedReplies = GlobalContext.get().get<EvsaRelViewModel>()
        // The home screen first stores its default reply; the user's choice comes after it.
        idleUntil { runBlocking { fixedReplies.fixedReply.first() }?.reply == app.getString(R.string.fixed_text_1) }
        // The choice is saved only after the default has appeared; a default write that landed
        // later could otherwise overwrite it.
        fixedReplies.saveFixedReply(EvsaRelDto("We will answer you soon"))
        val service = Robolectric.buildService(NotificationService::class.java).create().get()

        // The notification carries a reply action, which the service needs in order to send the
        // answer.
        service.onNotificationPosted(whatsAppNotification("hello", withReplyAction = true))
        idleUntil { repliesSent().isNotEmpty() }
        assertEquals(listOf("We will answer you soon"), repliesSent())
        // The count reaches the server after the reply is sent, so it is waited for on its own.
        idleUntil { "\"autoReplyCount\": 1" in ServerReplacement.state() }
        assertTrue(ServerReplacement.state(), "\"autoReplyCount\": 1" in ServerReplacement.state())
        // The incoming text, not the reply, is stored as the single reply row.
        val stored = runBlocking { GlobalContext.get().get<ReplyDao>().getAllReplies().first() }
        assertEquals("hello", stored.single().message)
    }

    @Test
    fun questionAnswerModesAnswerTheStoredQuestionThatTheMessageMatches() {
        turnOnFixedReply(PropertiesValue.Q_AND_A_REPLY)
        runBlocking { GlobalContext.get().get<QuestionAnswerDao>().insert(QuestionAnswerDto(question = "hello there", answer = "Hi, how can we help?")) }
        val service = Robolectric.buildService(NotificationService::class.java).create().get()

        // "what time is it" matches no stored question and gets nothing, while "hello" matches
        // "hello there" and gets its answer.
        service.onNotificationPosted(whatsAppNotification("what time is it", withReplyAction = true))
        // A different sender keeps the one-second duplicate rule from dropping this message.
        service.onNotificationPosted(whatsAppNotification("hello", withReplyAction = true, sender = "Sara"))
        idleUntil { repliesSent().isNotEmpty() }
        // Ten idle rounds of 100 ms give a late answer to the first message a chance to appear
        // before the exact list is checked.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        assertEquals(listOf("Hi, how can we help?"), repliesSent())

        // Q&A + menu: the Q&A answer goes first.
        turnOnFixedReply(PropertiesValue.Q_AND_A_REPLY_AND_MENU_REPLY)
        // A new sender again, so in the combined mode the Q&A answer arrives as the second reply.
        service.onNotificationPosted(whatsAppNotification("hello", withReplyAction = true, sender = "Reza"))
        idleUntil { repliesSent().size == 2 }
        assertEquals(listOf("Hi, how can we help?", "Hi, how can we help?"), repliesSent())
    }

    /**
     * The suppression covers the cast of the DAO result in stored().
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun menuModeSendsTheMenuThenTheChosenItemsMenuAndMainGoesBack() {
        // The menu as the create screen saves it: the server's copy stored in Room.
        val menus = GlobalContext.get().get<MenuViewModel>()
        // A collector stays on menuState for the whole test while the saves below go through this
        // view model.
        GlobalScope.launch { menus.menuState.collect { } }
        val dao = GlobalContext.get().get<MenuDao>()
        // Each call reads the current Room contents again, so it can be polled.
        fun stored() = runBlocking { dao.getMenuWithMenuItems().first() as List<MenuDtoWithMenuItemDto> }
        // Saves the root menu with two items; the two zeros are passed where the second save
        // passes a parent menu id and an item id.
        GlobalScope.launch { MenuSyncLauncher(menus, listOf(MenuItemDto(text = "Products"), MenuItemDto(text = "Address")), 0, 0, MenuDto(title = "Welcome"), null).invoke(this) }
        idleUntil { stored().firstOrNull()?.menuItemsDto?.size == 2 }
        val main = stored().single()
        // Attaches a menu with no items to the root's second item (index 1, "Address"), using the
        // ids Room assigned.
        GlobalScope.launch { MenuSyncLauncher(menus, emptyList(), main.menuDto.id, main.menuItemsDto[1].id, MenuDto(title = "Our address: 12 Main St"), null).invoke(this) }
        idleUntil { stored().size == 2 }
        turnOnFixedReply(PropertiesValue.MENU_REPLY)
        val service = Robolectric.buildService(NotificationService::class.java).create().get()

        // "hi" gets the root menu, "2" picks the second item, and "0" returns to the root.
        for ((index, text) in listOf("hi", "2", "0").withIndex()) {
            service.onNotificationPosted(whatsAppNotification(text, withReplyAction = true))
            // The test waits for exactly index + 1 replies, so each message is answered before the
            // next one is posted.
            idleUntil { repliesSent().size == index + 1 }
            // The same sender within a second counts as a duplicate.
            Thread.sleep(1000)
        }
        val replies = repliesSent()
        // The toString() message shows every reply if one of these checks fails.
        assertTrue(replies.toString(), replies[0].startsWith("Welcome") && "Products" in replies[0] && "Address" in replies[0])
        assertTrue(replies.toString(), replies[1].startsWith("Our address: 12 Main St"))
        assertTrue(replies.toString(), replies[2].startsWith("Welcome"))
    }

    @Test
    fun aServerReplyIsTriedAndSavedOnItsScreenThenAnswersWithTheServersSentence() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The server-reply entry appears only after the home screen has loaded.
        idleUntil { main.findViewById<View>(R.id.textViewServerResponse)?.isShown == true }
        main.findViewById<View>(R.id.textViewServerResponse)!!.performClick()
        idleUntil { main.findViewById<View>(R.id.btnTest)?.isShown == true }
        // A few idle rounds let the screen fill in its request preview.
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        // The request body's sample opens with "{" and closes with "}".
        val preview = main.findViewById<TextView>(R.id.txtRequestParameters)!!.text.toString()
        // Both braces must exist, with '{' first; indexOf returns -1 when a brace is missing. "{}"
        // gives 0 in 0 until 1, which is true; no '{' gives -1, which is false; no '}' gives the
        // empty range 0 until -1.
        assertTrue(preview, preview.indexOf('{') in 0 until preview.indexOf('}'))
        // Fills in the url, the header key and the header value fields.
        fun type(url: String, key: String, value: String) {
            main.findViewById<EditText>(R.id.edtMainTitle)!!.setText(url)
            main.findViewById<EditText>(R.id.edtMainName)!!.setText(key)
            main.findViewById<EditText>(R.id.edtMainValue)!!.setText(value)
        }
        // The echo path of the TLS port answers with what it received.
        val url = "https://127.0.0.1:${ServerReplacement.tlsPort}/webhook/echo"
        // The same url over http is turned down by a toast before any request is sent.
        type(url.replace("https", "http"), "", "")
        main.findViewById<View>(R.id.btnTest)!!.performClick()
        assertEquals(main.getString(R.string.uri_should_start_with_https), ShadowToast.getTextOfLatestToast())
        // A header key with no value shows the header value error instead of sending.
        type(url, "X-Key", "")
        main.findViewById<View>(R.id.btnTest)!!.performClick()
        assertTrue(main.findViewById<View>(R.id.txtErrorHeaderValue)!!.isShown)

        // With both header parts filled in, the request goes out: the server records the header in
        // its state, and its answer shows in the toast.
        type(url, "X-Key", "secret")
        main.findViewById<View>(R.id.btnTest)!!.performClick()
        idleUntil { "your server received" in ShadowToast.getTextOfLatestToast().toString() }
        assertTrue(ShadowToast.getTextOfLatestToast().toString(), "\"This is a test message\"" in ShadowToast.getTextOfLatestToast().toString())
        assertTrue(ServerReplacement.state(), "\"X-Key\": \"secret\"" in ServerReplacement.state())

        // Saving needs a purchase (the drawer's subscription state, set here as the expiry check would).
        main.component.purchased = true
        // The save succeeds only because purchased was set just before.
        main.findViewById<View>(R.id.save)!!.performClick()
        assertEquals(main.getString(R.string.information_saved), ShadowToast.getTextOfLatestToast())
        // In SERVER_REPLY mode, the reply is whatever sentence the saved server returns, and that
        // sentence quotes the incoming text.
        turnOnFixedReply(PropertiesValue.SERVER_REPLY)
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        service.onNotificationPosted(whatsAppNotification("do you deliver?", withReplyAction = true))
        idleUntil { repliesSent().isNotEmpty() }
        assertTrue(repliesSent().toString(), repliesSent().single().contains("Hello Ali, your server received \"do you deliver?\""))
    }

    @Test
    fun theHomeScreensFixedReplySwitchStoresTheModeAndStartsTheService() {
        grantListenerAccess()
        // It is granted here and in the next test, so listener access is the only difference
        // between the two.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { main.findViewById<View>(R.id.switchOnOffFixResponse) != null }
        main.findViewById<View>(R.id.switchOnOffFixResponse)!!.performClick()

        val autoReply = GlobalContext.get().get<AutoReplyViewModel>()
        idleUntil { runBlocking { autoReply.activeAutoReply.first() }.activeType == PropertiesValue.FIXED_REPLY }
        assertEquals(PropertiesValue.FIXED_REPLY, runBlocking { autoReply.activeAutoReply.first() }.activeType)
        // Drains every recorded service start, since more than one may be recorded; any foreground
        // start to NotificationService passes.
        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        assertTrue(started.toString(), started.any {
            it.component?.className == NotificationService::class.java.name && it.action == "START_FOREGROUND_ACTION" })

        // Tapping the only switch that is on turns auto-reply off: DISABLE is stored and the service stopped.
        main.findViewById<View>(R.id.switchOnOffFixResponse)!!.performClick()
        // 300 ms of main-looper time pass after the second tap before the stored mode is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        idleUntil { runBlocking { autoReply.activeAutoReply.first() }.activeType == PropertiesValue.DISABLE }
        assertEquals(PropertiesValue.DISABLE, runBlocking { autoReply.activeAutoReply.first() }.activeType)
        // peek waits without consuming the start, and the next line then takes it and checks for
        // the stop action.
        idleUntil { shadowOf(app).peekNextStartedService() != null }
        assertEquals("STOP_FOREGROUND_ACTION", shadowOf(app).nextStartedService?.action)
    }

    @Test
    fun aModeTurnedOnWithoutListenerAccessOpensThePermissionScreen() {
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { main.findViewById<View>(R.id.switchOnOffFixResponse) != null }
        main.findViewById<View>(R.id.switchOnOffFixResponse)!!.performClick()
        // The click's follow-up work runs before the recorded activities are drained.
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every started activity, because other screens may be opened before the permission
        // screen.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(opened.toString(), PermissionNotificationListenerActivity::class.java.name in opened)
    }

    @Test
    fun aMessengerTurnedOffOnTheProgramsTabGetsNoReply() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { main.findViewById<View>(R.id.viewPager) != null }
        // Index 1 of the pager is the programs tab, and passing false switches to it at once.
        main.findViewById<ViewPager2>(R.id.viewPager)!!.setCurrentItem(1, false)
        // The messenger switch starts checked; the test waits for that before tapping it off.
        idleUntil { main.findViewById<CompoundButton>(R.id.switch_whatsapp)?.isChecked == true }
        main.findViewById<CompoundButton>(R.id.switch_whatsapp)!!.performClick()
        val networks = GlobalContext.get().get<AutoReplyManager>().netWorkItemsUseCaseContainer
        idleUntil { runBlocking { networks.getNetworks().first() }.networks.none { it.networkName == SocialNetworks.WHATSAPP && it.isActive } }
        // The other switch is tapped only to check that its stored flag follows the switch,
        // whichever way it flipped.
        val kaizala = main.findViewById<CompoundButton>(R.id.switch_kaizala)!!
        kaizala.performClick()
        idleUntil { runBlocking { networks.getNetworks().first() }.networks.any { it.networkName == SocialNetworks.KAIZALA && it.isActive == kaizala.isChecked } }
        assertTrue(runBlocking { networks.getNetworks().first() }.networks.any { it.networkName == SocialNetworks.KAIZALA && it.isActive == kaizala.isChecked })
        turnOnFixedReply()
        val fixedReplies = GlobalContext.get().get<EvsaRelViewModel>()
        fixedReplies.saveFixedReply(EvsaRelDto("We will answer you soon"))
        // The test waits for the saved text, so the reply checked below cannot be the default.
        idleUntil { runBlocking { fixedReplies.fixedReply.first() }.reply == "We will answer you soon" }
        val service = Robolectric.buildService(NotificationService::class.java).create().get()

        service.onNotificationPosted(whatsAppNotification("hello", withReplyAction = true))
        // The same text from another sender and package: that messenger is still on, so only this
        // notification is answered.
        service.onNotificationPosted(whatsAppNotification("hello", withReplyAction = true, sender = "Sara", packageName = "ir.eitaa.messenger"))
        idleUntil { repliesSent().isNotEmpty() }
        // Ten idle rounds after the first reply would expose a reply to the messenger that was
        // turned off.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        // Only Eitaa, still on, is answered.
        assertEquals(listOf("We will answer you soon"), repliesSent())
    }

    @Test
    fun aSecondMessageOfTheSameSenderWithinASecondGetsNoReply() {
        turnOnFixedReply()
        val fixedReplies = GlobalContext.get().get<EvsaRelViewModel>()
        fixedReplies.saveFixedReply(EvsaRelDto("We will answer you soon"))
        idleUntil { runBlocking { fixedReplies.fixedReply.first() }?.reply == "We will answer you soon" }
        val service = Robolectric.buildService(NotificationService::class.java).create().get()

        // Each message is stamped with the wall clock when it is posted. Both notifications are built,
        // and a message that the rules leave out is posted first, so the pair is not a second apart
        // on a slow first run.
        val first = whatsAppNotification("hello", withReplyAction = true)
        val second = whatsAppNotification("are you open?", withReplyAction = true)
        // This notification is posted first, so any slow first-run work happens before the pair is
        // posted.
        service.onNotificationPosted(whatsAppNotification("This message was deleted", withReplyAction = true, sender = "Sara"))
        service.onNotificationPosted(first)
        service.onNotificationPosted(second)
        idleUntil { repliesSent().isNotEmpty() }
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        // After ten idle rounds there is still a single reply, so the second message was dropped
        // and not just late.
        assertEquals(listOf("We will answer you soon"), repliesSent())
    }

    @Test
    fun notificationsTheRulesLeaveOutGetNoReply() {
        turnOnFixedReply()
        GlobalContext.get().get<EvsaRelViewModel>().saveFixedReply(EvsaRelDto("We will answer you soon"))
        val service = Robolectric.buildService(NotificationService::class.java).create().get()

        // Without a reply action, there is nothing to answer through.
        service.onNotificationPosted(whatsAppNotification("hello", withReplyAction = false))
        // The package of an app the service does not answer.
        service.onNotificationPosted(whatsAppNotification("hello", withReplyAction = true, sender = "Sara", packageName = "com.example.chat"))
        // Group conversations are answered only while the groups switch is on (off by default).
        service.onNotificationPosted(whatsAppNotification("hello", withReplyAction = true, sender = "Team", group = true))
        // Only the user's contacts get replies, and Reza is not one.
        GlobalContext.get().get<ElroVexViewModel>().updateElroVex(ElroVexDto(ElroVexEnum.MY_CONTACT_LIST))
        // The test waits until the receiver use case reports the contact-list setting, so the next
        // message is judged by it.
        idleUntil { runBlocking { GlobalContext.get().get<ActiveReceiverUseCase>().getReceiver().first() }.elroVex == ElroVexEnum.MY_CONTACT_LIST }
        service.onNotificationPosted(whatsAppNotification("hello", withReplyAction = true, sender = "Reza"))
        // No reply is expected, so about two seconds of idling give any reply time to appear
        // before the list is checked as empty.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        assertEquals(emptyList<String>(), repliesSent())
    }

    @Test
    fun outsideTheActiveDaysOrHoursOnlyTheirMessageGoes() {
        turnOnFixedReply()
        GlobalContext.get().get<EvsaRelViewModel>().saveFixedReply(EvsaRelDto("We will answer you soon"))
        val service = Robolectric.buildService(NotificationService::class.java).create().get()

        // The days check on and today not ticked: the out-of-days message goes.
        val days = GlobalContext.get().get<ActiveDaysContainer>()
        // DAY_OF_WEEK gives one of the Calendar SUNDAY…SATURDAY constants that are compared below.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        runBlocking {
            GlobalContext.get().get<SetBririDexUseCase>().setBririDex(BririDex(enableDays = true))
            // Every day is ticked except today: each flag is true unless it matches today, so on a
            // Tuesday only tuesday is false.
            days.setActiveDaysUseCase(ActiveDays(monday = today != Calendar.MONDAY, tuesday = today != Calendar.TUESDAY,
                wednesday = today != Calendar.WEDNESDAY, thursday = today != Calendar.THURSDAY, friday = today != Calendar.FRIDAY,
                saturday = today != Calendar.SATURDAY, sunday = today != Calendar.SUNDAY))
            days.setOutOfDaysEnabledUseCase(OutOfDaysEnabled(true))
            days.setOutOfDaysMessageUseCase(OutOfDaysMessage("Closed today"))
        }
        // A new sender, so the duplicate rule cannot hide the out-of-days reply.
        service.onNotificationPosted(whatsAppNotification("hello", withReplyAction = true, sender = "Reza"))
        idleUntil { repliesSent().isNotEmpty() }
        assertEquals(listOf("Closed today"), repliesSent())

        // Every day ticked, the hours check on and now outside the hours: the out-of-hours message goes.
        runBlocking { days.setActiveDaysUseCase(ActiveDays()) }
        val hours = GlobalContext.get().get<ActiveHoursViewModel>()
        // A window from two to three hours ahead never contains the current time; at 09:15 it
        // formats as "11:15" to "12:15", because %<tM reuses the argument of %tH.
        val inTwoHours = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 2) }
        val inThreeHours = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 3) }
        runBlocking {
            GlobalContext.get().get<HoursViewModel>().nordeNoUseCases.saveNordeNo(NordeNo(hoursEnabled = true))
            SaveActiveHoursTask(hours, ActiveHoursDto("%tH:%<tM".format(inTwoHours), "%tH:%<tM".format(inThreeHours))).execute()
            SaveOutOfTimeEnabledTask(hours, OutOfTimeEnabledDto(true)).execute()
            SaveOutOfTimeMessageTask(hours, OutOfTimeMessageDto("We are closed now")).execute()
        }
        // This sender last got a reply more than a second ago, so only the hours rule decides what
        // is sent.
        service.onNotificationPosted(whatsAppNotification("hello", withReplyAction = true))
        idleUntil { repliesSent().size == 2 }
        assertEquals(listOf("Closed today", "We are closed now"), repliesSent())

        // With the out-of-hours message off, nothing goes outside the hours.
        runBlocking { SaveOutOfTimeEnabledTask(hours, OutOfTimeEnabledDto(false)).execute() }
        // A new sender, so only the hours rule, now with its message off, can hold this reply
        // back.
        service.onNotificationPosted(whatsAppNotification("hello", withReplyAction = true, sender = "Sara"))
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        assertEquals(listOf("Closed today", "We are closed now"), repliesSent())
    }

    @Test
    fun startedServiceShowsTheStatusAndSetsTheKeepAliveAlarmWhichStopCancels() {
        turnOnFixedReply()
        // The start intent carries START_FOREGROUND_ACTION and is delivered as start id 1 with no
        // flags.
        val controller = Robolectric.buildService(NotificationService::class.java,
            Intent(app, NotificationService::class.java).setAction("START_FOREGROUND_ACTION")).create().startCommand(0, 1)
        val service = controller.get()
        // The status is the foreground notification, which the service posts under id 137.
        idleUntil { shadowOf(service).lastForegroundNotificationId == 137 }
        assertEquals(137, shadowOf(service).lastForegroundNotificationId)
        idleUntil { alarmManager().scheduledAlarms.isNotEmpty() }
        val alarms = alarmManager().scheduledAlarms
        // The keep-alive is a single repeating alarm with a fifteen-minute interval.
        assertEquals(AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarms.single().interval)

        // A second start without an action is delivered as start id 2, and the test expects the
        // alarm to be gone afterwards.
        controller.withIntent(Intent(app, NotificationService::class.java)).startCommand(0, 2)
        idleUntil { alarmManager().scheduledAlarms.isEmpty() }
        assertTrue(alarmManager().scheduledAlarms.isEmpty())
    }
}
