package app.evsarel.ui

import android.view.View
import app.belnolin.deleteFixedReplyByIdWithProgress
import fixedreply.FixedReplyCallback
import kotlinx.coroutines.launch
import android.widget.ArrayAdapter
import ir.lanrodor.businessrobotandroid.R
import ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies.FixedDto
import ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model.EvsaRelDto
import ir.lanrodor.businessrobotandroid.presentation.fixed_replies.view.EvsaRelFragment

/**
 * User interactions inside [EvsaRelFragment]:
 *
 *   - [selectReplyFixed] — picking a fixed reply (sets and persists it unless
 *     it is already the selected one).
 *   - [showDeleteMenu]  — opens the per-row popup menu with the delete action.
 */
class EvsaRelActions(private val fragment: EvsaRelFragment) : FixedReplyCallback {
    // 0 is the row click (selectReplyFixed), any other kind the long click (showDeleteMenu).
    private var kind = 0

    constructor(fragment: EvsaRelFragment, kind: Int) : this(fragment) {
        this.kind = kind
    }

    override fun invoke(first: Any?, second: Any?) {
        if (kind == 0) {
            selectReplyFixed(first as FixedDto, second as Int)
        } else {
            showDeleteMenu(first as View, second as FixedDto)
        }
    }

    fun selectReplyFixed(fixedDto: FixedDto, position: Int) {
        // Picking the already selected reply does nothing, so no redundant save happens.
        if (position != fragment.selectedPosition) {
            fragment.binding?.textReplyFixed?.text = fixedDto.text
            fragment.evsaRelViewModel.saveFixedReply(EvsaRelDto(fixedDto.text))
        }
    }

    fun showDeleteMenu(view: View, fixedDto: FixedDto) {
        // The list has a single entry, so popup position 0 is delete.
        val items = listOf(
            fragment.resources.getString(R.string.delete)
        )
        // The fragment's one popup is reused and re-anchored to the tapped row on each call.
        val listPopupWindow = fragment.listPopupWindow
        listPopupWindow.apply {
            anchorView = view
            val adapter = ArrayAdapter(
                fragment.requireContext(),
                R.layout.item_popop_menu,
                items
            )
            setAdapter(adapter)
            // Index 0 matches the only item, the delete action.
            setOnItemClickListener { _, _, position, _ ->
                // The popup closes for every position; only position 0 goes on to delete, by the
                // reply's id alone.
                dismiss()
                if (position == 0) {
                    val viewModel = fragment.evsaRelViewModel
                    viewModel.launch { viewModel.deleteFixedReplyByIdWithProgress(fixedDto.id) }
                }
            }
            show()
        }
    }
}
