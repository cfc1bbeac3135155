/*
 * Shows the message history of one sender passed through navigation args. onViewCreated sets the
 * sender name, picks a network icon from the first reply, hands all replies to ReplyAdapter and
 * scrolls to the newest one. It then passes the same replies to the view model's
 * insertAndUpdateCounter. The adapter is a field that outlives each view, so onDestroyView
 * detaches it from the RecyclerView before the binding is dropped. The view model call runs every
 * time the view is created, including when the user comes back to this screen.
 */
package ir.lanrodor.businessrobotandroid.presentation.reply.chat_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.reply.ChatHistoryFragmentArgs
import app.reply.ReplyAdapter
import app.reply.ReplyContainerViewModel

import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment
import ir.lanrodor.core.model.SocialNetworks

import org.koin.androidx.viewmodel.ext.android.viewModel

import ir.lanrodor.businessrobotandroid.databinding.FragmentChatHistoryBinding

class ChatHistoryFragment : BaseFragment() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: FragmentChatHistoryBinding? = null
    private val chatHistoryViewModel by viewModel<ReplyContainerViewModel>()
    /**
     * Created once per fragment instance and reused by each new RecyclerView, which is why
     * onDestroyView must unset it.
     */
    private val chatHistoryAdapter = ReplyAdapter()
    /**
     * Holds senderAndReplies, whose replies list drives the icon, the list contents and the scroll
     * position.
     */
    private val argsViewModel by navArgs<ChatHistoryFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChatHistoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            tvSenderName.text = argsViewModel.senderAndReplies.senderName
            // Only the first reply decides the icon. With an empty list this block is skipped and
            // the image keeps whatever the layout sets.
            argsViewModel.senderAndReplies.replies.firstOrNull()?.apply {
                // Each listed network maps to its own drawable. Any other SocialNetworks value
                // falls back to ic_whatsapp.
                when (network) {
                    SocialNetworks.BALE -> {
                        binding?.imgSocialNetworkIcon?.setImageDrawable(
                            requireContext().getDrawable(
                                R.drawable.ic_bale
                            )
                        )
                    }

                    SocialNetworks.TELEGRAM -> {
                        binding?.imgSocialNetworkIcon?.setImageDrawable(
                            requireContext().getDrawable(
                                R.drawable.ic_telegram
                            )
                        )
                    }

                    SocialNetworks.INSTAGRAM -> {
                        binding?.imgSocialNetworkIcon?.setImageDrawable(
                            requireContext().getDrawable(
                                R.drawable.ic_instagram
                            )
                        )
                    }

                    SocialNetworks.WHATSAPP_BUSINESS -> {
                        binding?.imgSocialNetworkIcon?.setImageDrawable(
                            requireContext().getDrawable(
                                R.drawable.ic_whatsapp_business
                            )
                        )
                    }

                    SocialNetworks.SOROUSH_PLUS -> {
                        binding?.imgSocialNetworkIcon?.setImageDrawable(
                            requireContext().getDrawable(
                                R.drawable.ic_soroush
                            )
                        )
                    }

                    SocialNetworks.EITAA -> {
                        binding?.imgSocialNetworkIcon?.setImageDrawable(
                            requireContext().getDrawable(
                                R.drawable.logo_eita
                            )
                        )
                    }

                    SocialNetworks.RUB_X -> {
                        binding?.imgSocialNetworkIcon?.setImageDrawable(
                            requireContext().getDrawable(
                                R.drawable.ic_rubx
                            )
                        )
                    }

                    SocialNetworks.DIVAR -> {
                        binding?.imgSocialNetworkIcon?.setImageDrawable(
                            requireContext().getDrawable(
                                R.drawable.ic_divar
                            )
                        )
                    }

                    SocialNetworks.SMS_APPLICATION -> {
                        binding?.imgSocialNetworkIcon?.setImageDrawable(
                            requireContext().getDrawable(
                                R.drawable.ic_sms
                            )
                        )
                    }

                    else -> {
                        binding?.imgSocialNetworkIcon?.setImageDrawable(
                            requireContext().getDrawable(
                                R.drawable.ic_whatsapp
                            )
                        )
                    }
                }
            }

            imgBack.setOnClickListener {
                findNavController().popBackStack()
            }

            rvTestMessages.adapter = chatHistoryAdapter
            // The adapter receives the same list that is later passed to insertAndUpdateCounter.
            chatHistoryAdapter.setAnswers(argsViewModel.senderAndReplies.replies)

            // Posting defers the scroll until the view's message queue runs, after the adapter
            // change has reached the RecyclerView. With 8 replies it scrolls to position 7, the
            // last one.
            binding?.rvTestMessages?.post(Runnable {
                binding?.rvTestMessages?.scrollToPosition(argsViewModel.senderAndReplies.replies.size - 1)
            })
        }

        // Called after the list is shown, on every view creation, with the full replies list from
        // the args.
        chatHistoryViewModel.insertAndUpdateCounter(argsViewModel.senderAndReplies.replies)

    }

    override fun onDestroyView() {
        // Clearing the adapter first drops the RecyclerView's hold on the long-lived adapter. Only
        // then does the binding reference go and the base class finish teardown.
        binding?.rvTestMessages?.adapter = null
        binding = null
        super.onDestroyView()
    }
}
