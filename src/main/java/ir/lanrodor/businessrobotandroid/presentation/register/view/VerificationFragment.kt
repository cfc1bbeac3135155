/*
 * Shows the screen where the user enters the code sent to the phone number or email passed in
 * navigation args. onCreateView inflates the binding. onViewCreated builds a three-colour prompt,
 * wires the resend, register and edit buttons, starts collecting the view model's submitState and
 * registerStateChannel, starts the resend timer and attaches the code change listener.
 * onDestroyView detaches that listener, cancels the timer and drops the binding. The timer object
 * lives as long as the fragment, so each new view starts it again and each destroyed view cancels
 * it.
 */
package ir.lanrodor.businessrobotandroid.presentation.register.view

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import ir.lanrodor.businessrobotandroid.databinding.FragmentVerificationBinding as VerificationBinding

import app.utils.collectFlowInFragment
import app.utils.CommonUtils.validateText

import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.base.BaseFragment

import listeners.SmsCodeChangeListener

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.register2.RegisterViewModel

import app.register.VerificationCountDownTimer
import app.register.VerificationFragmentArgs
import app.register.VerificationMessage
import app.register.VerificationSubmit

class VerificationFragment : BaseFragment() {

    companion object {
        /**
         * Used as start index 0 for every colour span, so each span covers its whole string.
         */
        const val DEFAULT_STATE = 0
    }

    private val verificationViewModel by viewModel<RegisterViewModel>()
    /**
     * Created with the fragment rather than with the view. It is started in onViewCreated and
     * cancelled in onDestroyView.
     */
    private val resendTimer = VerificationCountDownTimer(this)
    /**
     * Non-null only between onCreateView and onDestroyView. Every access goes through ?. so calls
     * made outside that window do nothing.
     */
    @JvmField var binding: VerificationBinding? = null
    private val argsViewModel by navArgs<VerificationFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment attaches the returned root
        // itself.
        binding = VerificationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The change listener is removed before the binding is cleared, so the code view keeps no
        // reference back to this fragment.
        binding?.smsCodeView?.apply {
            setOnChangeListener(null)
            cancelLongPress()
            cancelDragAndDrop()
            cancelPendingInputEvents()
            onCancelPendingInputEvents()
            removeAllViews()
        }

        resendTimer.cancel()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the value passed in matches an email address rather than a phone number, the edit
        // link shows edit_email instead of its layout text.
        if (android.util.Patterns.EMAIL_ADDRESS.matcher(argsViewModel.numberPhone).matches()
        ) binding?.editPhoneNumber?.text = getString(R.string.edit_email)
        // The prompt is built in three parts appended to txtNumberPhone in order: this grey lead
        // text, the green address, then a grey trailing text.
        SpannableString(requireContext().resources.getString(R.string.code_to_phone)).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.sub_title_text_color)
                ), DEFAULT_STATE, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding?.txtNumberPhone?.text = this
        }

       argsViewModel.numberPhone.apply {
            validateText(requireContext(), this)
            // The address is padded with a space on each side and coloured green. An 11-character
            // number becomes a 13-character span from 0 to 13, sitting between the two grey
            // strings.
            SpannableString(" $this ").apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.green)),
                    DEFAULT_STATE,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding?.txtNumberPhone?.append(this)
            }
        }

        SpannableString(requireContext().resources.getString(R.string.send_phone)).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), R.color.sub_title_text_color)
                ), DEFAULT_STATE, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding?.txtNumberPhone?.append(this)
        }

        binding?.apply {
            btnResendCode.setOnClickListener {
                // A resend happens only once the timer is EXPIRED; taps while it is ACTIVE_TIMER
                // do nothing.
                resendTimer.run {
                    when (state) {
                        VerificationCountDownTimer.State.ACTIVE_TIMER -> {}
                        VerificationCountDownTimer.State.EXPIRED -> {
                            // Asks for a new key for the same address received in args.
                            verificationViewModel.generateUniqueKey(argsViewModel.numberPhone)
                        }
                    }
                }
            }

            register.setOnClickListener {
                // Checks only whether any code has been entered and shows one of two toasts.
                smsCodeView.enteredCode.isEmpty().apply {
                    Toast.makeText(
                        requireContext(), if (this)
                            getString(R.string.enter_code)
                        else {
                            getString(R.string.code_accepted)
                        }, Toast.LENGTH_SHORT
                    ).show()
                }

            }

            editPhoneNumber.setOnClickListener {
                findNavController().popBackStack()
            }
        }
        collectFlowInFragment(verificationViewModel.submitState, VerificationSubmit(this))
        collectFlowInFragment(
            verificationViewModel.registerStateChannel,
            VerificationMessage(this)
        )
        // Started on every view creation, so a resend stays blocked until this countdown expires.
        resendTimer.start()

        binding?.smsCodeView?.apply {
            setOnChangeListener(SmsCodeChangeListener(this@VerificationFragment))
        }

    }

}
