package callback

import androidx.navigation.fragment.NavHostFragment
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.CreateMenuAndSubMenuFragment
import toast.MenuReplyKind

/**
 * Callback that holds a fragment; [index] picks the body. 22 (as TaskLambda's case 22): more sub-menu
 * items than the free limit need a purchase, so the create screen says so and opens the purchase
 * screen.
 */
class FragmentCallback(private val index: Int, private val target: Any) : () -> Any? {

    override fun invoke(): Any? {
        when (index) {
            22 -> {
                val fragment = target as CreateMenuAndSubMenuFragment
                MenuReplyKind.makeToast(
                    fragment.requireContext(),
                    fragment.requireContext().getString(R.string.option_requires_payment),
                    1,
                    24,
                ).show()
                // The toast is shown before navigating so the message appears as the purchase
                // screen opens.
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_createMenuAndSubMenuFragment_to_purchaseFragment, null, null)
            }
        }
        return Unit
    }
}
