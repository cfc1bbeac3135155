/*
 * Builds the screen where the user sets up a server that answers incoming messages, and checks the
 * user's input on it. onCreateView inflates the view binding, and onViewCreated runs a fixed
 * sequence. First it gets two view models scoped to the activity. Then it styles the header text,
 * attaches text watchers and click listeners, starts collecting three view-model flows and shows a
 * one-time help animation. validateInputs checks the url property, the HTTPS prefix of the title
 * field and the name/value pair. showRequestPreview renders a formatted description of the POST
 * request.
 */
package ir.lanrodor.businessrobotandroid.presentation.server_reply.view

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.autoreply2.AutoReplyViewModel
import androidx.core.content.ContextCompat
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import ir.lanrodor.businessrobotandroid.databinding.FragmentServerReplyBinding
import androidx.core.text.HtmlCompat
import org.koin.android.ext.android.inject
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.SharedPreference
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.LogType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.inject.LoggingViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import app.server.sync.CallViewModel
import app.serverreply.ActiveAutoReplyCollector
import app.serverreply.ErrorToastCollector
import app.serverreply.ServerFieldsCollector
import app.serverreply.ServerReplyClickListener
import app.serverreply.HideErrorTextWatcher as ValidationAutoReply
import toast.MenuReplyKind
import watcher.WatcherFillFields

/**
 * Every view access goes through the nullable binding, so calls made while no view exists do
 * nothing instead of crashing.
 */
class ServerReplyFragment : BaseFragment() {

    companion object {
        const val defaultValue: Int = 0
    }

    // View Binding
    @JvmField
    var binding: FragmentServerReplyBinding? = null

    // ViewModel
    lateinit var activeAutoReplyViewModel: AutoReplyViewModel
    /**
     * The two lateinit view models are assigned in onViewCreated, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var serverViewModel: CallViewModel

    // State
    @JvmField
    var hasPendingReply: Boolean = false
    /**
     * validateInputs reads this but nothing in this class assigns it; it stays empty unless code
     * outside the class sets it, and an empty value always fails validation.
     */
    @JvmField
    var url: String = ""

    // Dependencies
    private val sharedPreference: SharedPreference by inject()
    /**
     * Scoped to the activity, so the same logger instance is shared with the activity's other
     * fragments.
     */
    val analyticsTracker: LoggingViewModel by activityViewModel()

    // ==================== Lifecycle ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged in onCreate rather than onCreateView, so the event fires once per fragment
        // instance even if its view is rebuilt.
        analyticsTracker.logEvent(LogType.SERVER_REPLY_SCREEN)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        state: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = FragmentServerReplyBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Activity-scoped instances let this screen share state with other screens of the same
        // activity; they must be assigned before observeViewModel reads them.
        activeAutoReplyViewModel = getActivityViewModel<AutoReplyViewModel>()
        serverViewModel = getActivityViewModel<CallViewModel>()

        // The order matters: the UI and listeners are set up before the flows start delivering
        // values into the views.
        setupUI()
        setupClickListeners()
        observeViewModel()
        showHelpTooltip()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference so the destroyed views are not retained while the
        // fragment lives on, for example on the back stack.
        binding = null
    }

    // ==================== Setup ====================

    private fun setupUI() {
        // Title
        val title = SpannableString(
            "${requireContext().resources.getString(R.string.configure_your_server_reply_incoming_messages)}.  "
        )
        // The color span covers the whole string, including the trailing period and two spaces
        // added after the resource text.
        title.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.default_text_color)),
            0, title.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.titleHeader?.text = title

        // How to use
        val howToUse = SpannableString(requireContext().resources.getString(R.string.how_use))
        howToUse.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.green)),
            0, howToUse.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The underline uses the same full range as the green color span, so both styles apply to
        // every character.
        howToUse.setSpan(UnderlineSpan(), 0, howToUse.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.titleHowUse?.text = howToUse

        binding?.let {
            // Example URL hint
            val example = "${requireContext().resources.getString(R.string.for_example)}: ${requireContext().resources.getString(R.string.http_example)}"
            // The URL error view first shows an example hint; validateInputs later overwrites it
            // with a red error message.
            it.txtErrorUrl.text = example

            // Input field watchers
            it.edtMainTitle.addTextChangedListener(WatcherFillFields(this, 5, it))
            // The name and value fields share one watcher class and differ only by the integer
            // argument, 0 or 1; the title field gets a separate watcher type.
            it.edtMainName.addTextChangedListener(ValidationAutoReply(it, 0))
            it.edtMainValue.addTextChangedListener(ValidationAutoReply(it, 1))
        }

        // Initial request preview
        showRequestPreview("https://example.com/message")
    }

    private fun setupClickListeners() {
        binding?.let {
            // All four buttons share one listener class, which receives this fragment and a
            // distinct code from 0 to 3.
            it.imgBack.setOnClickListener(ServerReplyClickListener(this, 0))
            binding?.btnTest?.setOnClickListener(ServerReplyClickListener(this, 1))
            it.save.setOnClickListener(ServerReplyClickListener(this, 2))
            it.helpMore.setOnClickListener(ServerReplyClickListener(this, 3))
        }
    }

    private fun observeViewModel() {
        // Each flow is launched in the view lifecycle scope, so collection is cancelled in
        // onDestroyView and restarts with the next view. The casts adapt each collector object to
        // the suspend (Any?) -> Unit function type that onEach expects.
        activeAutoReplyViewModel
            .eventFlow
            .onEach(ActiveAutoReplyCollector(this, null) as suspend (Any?) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        serverViewModel.fields
            .onEach(ServerFieldsCollector(this, null) as suspend (Any?) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        serverViewModel.errors
            .onEach(ErrorToastCollector(this, null) as suspend (Any?) -> Unit)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // ==================== Logic ====================

    fun validateInputs(): Boolean {
        if (url.isNotEmpty()) {
            // When the binding or the text is missing, the value falls back to an empty string so
            // the pair checks below still work.
            val nameText = binding?.edtMainName?.text?.toString() ?: ""
            val valueText = binding?.edtMainValue?.text?.toString() ?: ""

            // Focus is cleared from all three fields before any error is shown.
            binding?.edtMainTitle?.clearFocus()
            binding?.edtMainName?.clearFocus()
            binding?.edtMainValue?.clearFocus()

            // Validate URL
            if (!binding?.edtMainTitle?.text.toString().startsWith("https://")) {
                MenuReplyKind.makeToast(
                    requireContext(),
                    requireContext().resources.getString(R.string.uri_should_start_with_https),
                    0
                ).show()
                return false
            }

            // Validate key-value pair
            return when {
                nameText.isNotEmpty() && valueText.isEmpty() -> {
                    binding?.txtErrorHeaderValue?.visibility = View.VISIBLE
                    false
                }

                nameText.isEmpty() && valueText.isNotEmpty() -> {
                    binding?.txtErrorHeaderName?.visibility = View.VISIBLE
                    false
                }

                else -> {
                    binding?.txtErrorHeaderName?.visibility = View.GONE
                    binding?.txtErrorHeaderValue?.visibility = View.GONE
                    true
                }
            }
        }

        // Empty URL
        binding?.let {
            // The hint view turns into a red error and a toast repeats the message. The method
            // returns false whether or not a binding exists.
            val message = requireContext().getString(R.string.uri_should_not_empty)
            it.txtErrorUrl.text = message
            it.txtErrorUrl.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            MenuReplyKind.makeToast(
                requireContext(),
                requireContext().resources.getString(R.string.uri_should_not_empty),
                0
            ).show()
        }
        return false
    }

    fun showRequestPreview(baseUrl: String) {
        // Builds an HTML description of the request the server receives. It shows the given URL,
        // the POST method and the JSON type, then a body with "app", "sender" and "message" keys
        // and a plain string as the response.
        val urlHtml = "<p style=\"text-align:left\">" +
                "<strong>" +
                "<span style=\"font-family:Georgia,serif\">" +
                "<span style=\"color:#3498db\">URL:</span>" +
                "<span style=\"color:#000000\">  $baseUrl</span>" +
                "</a>" +
                "</strong>" +
                "</p>\n\n"

        val methodHtml = "<p style=\"text-align:left\">" +
                "<strong>" +
                "<span style=\"color:#3498db\">Method</span>:<span style=\"color:#16a085\"> </span><span style=\"color:#e74c3c\">POST</span>" +
                "</strong>" +
                "</p>\n\n"

        val typeHtml = "<p style=\"text-align:left\">" +
                "<strong>" +
                "<span style=\"color:#3498db\">Type</span>:&nbsp; &nbsp; <span style=\"color:#e74c3c\">Json</span>" +
                "</strong>" +
                "</p>\n\n"

        val separatorHtml = "<p style=\"text-align:left\">-------------------------------------------------</p>\n\n"

        val requestBodyHtml = "<p style=\"text-align:left\"><span style=\"color:#3498db\"><strong>Request Body</strong></span></p>\n\n"

        val jsonOpenHtml = "<p style=\"text-align:left\">{</p>\n\n"

        val fieldsHtml = "<p style=\"text-align:left\"><span style=\"color:#3498db\"><strong>&quot;app&quot;:</strong></span><span style=\"color:#e74c3c\"> name of the incoming message app,</span></p>\n\n" +
                "<p style=\"text-align:left\"><span style=\"color:#3498db\"><strong>&quot;sender&quot;:</strong></span> <span style=\"color:#e74c3c\"> sender name of the incoming message,</span></p>\n\n" +
                "<p style=\"text-align:left\"><span style=\"color:#3498db\"><strong>&quot;message&quot;:</strong></span> <span style=\"color:#e74c3c\"> message content</span></p>\n\n"

        val jsonCloseHtml = "<p style=\"text-align:left\">}</p>\n\n"

        val separator2Html = "<p style=\"text-align:left\">---------------------------------------------------</p>\n\n"

        val responseStringHtml = "<p style=\"text-align:left\"><span style=\"color:#3498db\"><strong>Response String</strong></span></p>\n\n"

        val stringValueHtml = "<p style=\"text-align:left\"><span style=\"color:#3498db\"></span><span style=\"color:#e74c3c\">String</span></p>\n"

        // Legacy mode separates block elements such as each <p> with blank lines, which gives the
        // preview its spacing.
        val preview = HtmlCompat.fromHtml(
            urlHtml + methodHtml + typeHtml + separatorHtml +
                    requestBodyHtml + jsonOpenHtml + fieldsHtml + jsonCloseHtml +
                    separator2Html + responseStringHtml + stringValueHtml, HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding?.txtRequestParameters?.text = preview
    }

    private fun showHelpTooltip() {
        // The shake runs only while the stored flag is true. It starts after 750 ms and repeats
        // twice.
        if (sharedPreference.isShowHelpServerReply) {
            YoYo.with(Techniques.Shake)
                .delay(750L)
                .repeat(2)
                .playOn(binding?.helpMore)

            // Clearing the persisted flag limits the help animation to the first visit.
            sharedPreference.isShowHelpServerReply = false
        }
    }
}
