package callback

import ir.lanrodor.businessrobotandroid.databinding.FragmentCreateMenuAndSubMenuBinding

/**
 * Callback that holds a screen's binding; [index] picks the body. 10: a row was added to the
 * create screen's sub-menu list at the given position, so the page scrolls down to show it.
 */
class BindingCallback(private val index: Int, private val binding: Any) : (Any?) -> Unit {

    override fun invoke(position: Any?) {
        when (index) {
            10 -> (binding as FragmentCreateMenuAndSubMenuBinding).run {
                subMenuItemsRecyclerView.scrollToPosition(position as Int)
                // Scrolls without moving focus: the new row's holder takes it when it is bound.
                scrollView.post { scrollView.smoothScrollTo(0, subMenuItemsRecyclerView.bottom) }
            }
        }
    }
}
