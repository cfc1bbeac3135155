/*
 * Click listener shared by two list adapters, where the mode picks both the casts and the action.
 * Mode 0 passes the row's check box, item and position to the QuestionAnswerAdapter's
 * onCheckBoxClick. Mode 1 reports the check box's checked state through onSelectionChanged. Any
 * other mode passes a TreeSubMenuHolder's pop-up menu view and item to
 * TreeMenuAdapter.selectCallback. The adapter and holder are stored under the general RecyclerView
 * types and cast in onClick, so a mode paired with the wrong adapter or holder type throws
 * ClassCastException.
 */
package questionanswer;

import app.menu.TreeMenuAdapter;
import app.menu.TreeSubMenuHolder;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionAnswerClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Position captured when the listener is built, used as the index into items or dataItems at
     * click time.
     */
    public final int position;

    public QuestionAnswerClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position = this.position;
        switch (this.mode) {
            case 0: {
                QuestionAnswerAdapter questionAnswerAdapter = (QuestionAnswerAdapter) this.adapter;
                QuestionAnswerViewHolder questionAnswerViewHolder = (QuestionAnswerViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(questionAnswerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(questionAnswerViewHolder, "this$1");
                CheckBox checkBox = questionAnswerViewHolder.binding.checkBox;
                Intrinsics.checkNotNullExpressionValue(checkBox, "checkBox");
                questionAnswerAdapter.onCheckBoxClick.invoke(checkBox, questionAnswerAdapter.items.get(position), Integer.valueOf(position));
                return;
            }
            case 1: {
                QuestionAnswerViewHolder questionAnswerViewHolder = (QuestionAnswerViewHolder) this.holder;
                QuestionAnswerAdapter questionAnswerAdapter = (QuestionAnswerAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(questionAnswerViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(questionAnswerAdapter, "this$1");
                // A CheckBox toggles itself before its click listener runs, so true here means the
                // row has just been selected.
                if (questionAnswerViewHolder.binding.checkBox.isChecked()) {
                    questionAnswerAdapter.onSelectionChanged.invoke(questionAnswerAdapter.items.get(position), Integer.valueOf(position), Boolean.TRUE);
                } else {
                    questionAnswerAdapter.onSelectionChanged.invoke(questionAnswerAdapter.items.get(position), Integer.valueOf(position), Boolean.FALSE);
                }
                return;
            }
            default: {
                TreeMenuAdapter treeMenuAdapter = (TreeMenuAdapter) this.adapter;
                TreeSubMenuHolder treeSubMenuHolder = (TreeSubMenuHolder) this.holder;
                Intrinsics.checkNotNullParameter(treeMenuAdapter, "this$0");
                Intrinsics.checkNotNullParameter(treeSubMenuHolder, "$holder");
                View popUpMenu = treeSubMenuHolder.binding.popUpMenu;
                Intrinsics.checkNotNullExpressionValue(popUpMenu, "popUpMenu");
                // Passes the pop-up menu view along with the item, which gives the callback the
                // view it needs to show a menu against.
                treeMenuAdapter.selectCallback.invoke(popUpMenu, treeMenuAdapter.dataItems.get(position));
                return;
            }
        }
    }

    /**
     * Shortcut fixed to mode 1, with the holder before the adapter in its parameter order.
     */
    public QuestionAnswerClickListener(QuestionAnswerViewHolder holder, QuestionAnswerAdapter adapter, int position) {
        this.mode = 1;
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }
}
