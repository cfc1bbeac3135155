/*
 * Lists inbox messages and decides where back navigation leads. onCreate binds the layout and
 * resolves InboxViewModel through Koin. It then collects the view model's inbox flow, starts a
 * push message sync and logs which entry point was used. The from_main_activity extra is read once
 * in onCreate. It chooses both the logged event and whether onBackPressed reopens SplashActivity.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package ir.lanrodor.businessrobotandroid.presentation.message_inbox.view

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import ir.lanrodor.businessrobotandroid.databinding.ActivityInboxBinding as InboxBinding
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import inbox.InboxViewModel
import inbox.SyncPushMessages
import app.inbox.InboxMessagesSuspendFunction
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.splash.view.SplashActivity
import ir.lanrodor.core.model.LogType
import androidx.viewbinding.ViewBindings

class InboxActivity : BaseActivity() {

    /**
     * Set in onCreate and cleared in onDestroy, so every access goes through safe calls.
     */
    @JvmField
    var binding: InboxBinding? = null

    /**
     * Stays false until onCreate reads the extra; false selects the push notification log event
     * and the SplashActivity route on back.
     */
    var fromMainActivity: Boolean = false

    lateinit var inboxViewModel: InboxViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_inbox, null, false)

        // Reports a view that the layout lacks.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnBack = ViewBindings.findChildViewById(view, R.id.btn_back) as AppCompatImageView?
            ?: throw missingView(R.id.btn_back)
        val inboxRecycler = ViewBindings.findChildViewById(view, R.id.inboxRecycler) as RecyclerView?
            ?: throw missingView(R.id.inboxRecycler)
        // The toolbar and title are only checked for presence; their views are not kept here.
        if (ViewBindings.findChildViewById(view, R.id.toolbar) as LinearLayout? == null) {
            throw missingView(R.id.toolbar)
        }
        if (ViewBindings.findChildViewById(view, R.id.txtTitle) as TextView? == null) {
            throw missingView(R.id.txtTitle)
        }
        val root = view as ConstraintLayout
        binding = InboxBinding.bind(root)
        setContentView(root)

        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = this.getKoinScope()
        // Resolved against this activity's ViewModelStore, so a store that already holds an
        // InboxViewModel returns that instance instead of a new one.
        inboxViewModel = resolveViewModel(
            InboxViewModel::class,
            store,
            null, extras,
            null,
            scope,
            null
        ) as InboxViewModel

        fromMainActivity = intent.getBooleanExtra("from_main_activity", false)

        val layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        // Stacking from the end anchors the list at the bottom, so when it is longer than the
        // screen the last items are the ones shown first.
        layoutManager.setStackFromEnd(true)
        binding?.inboxRecycler?.layoutManager = layoutManager

        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        inboxViewModel.inboxFlow.onEach(InboxMessagesSuspendFunction(this, null) as suspend (Any?) -> Unit).launchIn(lifecycleScope)

        // The sync is started on every onCreate, including one caused by recreation.
        val viewModel = inboxViewModel
        // Mask 3: the two null arguments take their defaults.
        viewModel.launch(block = SyncPushMessages(viewModel, null) as suspend CoroutineScope.() -> Unit)

        if (fromMainActivity) {
            component.logEvent(LogType.MESSAGE_BOX_SCREEN)
        } else {
            component.logEvent(LogType.START_APP_PUSH_NOTIFICATION)
        }

        // The toolbar back button takes the same route as the system back action.
        binding?.btnBack?.setOnClickListener { onBackPressed() }
    }

    /**
     * Unless opened from the main screen, back starts SplashActivity before finishing. The flag
     * travels as an extra of the intent.
     */
    override fun onBackPressed() {
        if (!fromMainActivity) {
            val intent = Intent(
                this,
                SplashActivity::class.java
            )
            intent.putExtra("did_app_opened_through_notification", true)
            startActivity(intent)
        }
        // Runs in both branches, so back always closes this screen.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference to the view hierarchy once the activity is gone.
        binding = null
    }
}
