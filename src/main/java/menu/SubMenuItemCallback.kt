package menu

import ir.lanrodor.businessrobotandroid.presentation.menu_reply.view.fragment.CreateMenuAndSubMenuFragment

/**
 * The sub-menu list's name-changed callback (items, position); [index] picks the body. 0: the create
 * screen keeps the typed names (the save reads them) and shows them in its preview.
 */
class SubMenuItemCallback(private val index: Int, private val target: Any) : (Any?, Any?) -> Any {

    override fun invoke(items: Any?, position: Any?): Any {
        when (index) {
            0 -> (target as CreateMenuAndSubMenuFragment).run {
                val names = (items as List<*>).map { it as String }
                savedMenuItems = names
                showMenuItems(names)
            }
        }
        return Unit
    }
}
