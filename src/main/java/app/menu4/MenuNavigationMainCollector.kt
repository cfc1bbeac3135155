/*
 * For each main-menu label emitted, it asks the repository for the previous-menu label. It
 * collects that label with a MenuNavigationCollector, handing over the main label, the item and
 * the shared textRef, so both lines land in one text.
 */
package app.menu4

import ir.lanrodor.core.model.MenuNavigationMain
import ir.lanrodor.core.model.MenuWithMenuItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives the main-menu label, then collects the previous-menu label to finish the navigation block.
 */
class MenuNavigationMainCollector(
    private val handler: MenuReplyUseCase,
    private val textRef: Ref.ObjectRef<String>,
    private val item: MenuWithMenuItem,
    private val sender: ProducerScope<Any>,
) : FlowCollector<MenuNavigationMain?> {

    override suspend fun emit(value: MenuNavigationMain?) {
        val mainMenu = value
        // collect runs inside emit, so this emit suspends until the previous-menu flow completes.
        handler.repository.getMenuNavigationPrevious(
            handler.emptyText
        ).collect(MenuNavigationCollector(textRef,handler, item, sender, mainMenu))
    }
}
