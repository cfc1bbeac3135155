/*
 * RecyclerView adapter that lists question and answer pairs, each row having a check box for
 * multi-selection. It keeps the full list in items and displays filteredItems, which starts out as
 * that same list. selectionMode controls whether check boxes are visible, and selectedIds decides
 * which ones are checked. Every bind sets a row click listener and a check box click listener,
 * both QuestionAnswerRowClickListener with modes 0 and 1. It also sets an ItemLongClickListener
 * that receives the adapter. The three callbacks passed to the constructor are stored for those
 * listeners to call.
 */
package questionanswer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemLongClickListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import ir.lanrodor.businessrobotandroid.databinding.ItemQuestionAnswerBinding;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.data.local.db.question_answer.QuestionAnswerDto;

import java.util.ArrayList;
import java.util.List;

import app.questionanswer.QuestionAnswerSelectionHandler;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;


public final class QuestionAnswerAdapter extends RecyclerView.Adapter {
    /**
     * QuestionAnswerClickListener mode 0 calls this with the row's check box view, the item and
     * its position.
     */
    public final Function3 onCheckBoxClick;
    /**
     * QuestionAnswerClickListener mode 1 calls this with the item, its position, and the check
     * box's checked state as a Boolean.
     */
    public final Function3 onSelectionChanged;
    public final Function0 onItemLongClick;
    /**
     * When true, each row shows its check box on bind. Rows already on screen change only when
     * they are bound again.
     */
    public boolean selectionMode;
    public final List items;
    /**
     * The rows actually shown: getItemCount and onBindViewHolder both read this list rather than
     * items.
     */
    public List filteredItems;
    /**
     * Ids of checked items. Each bind rebuilds the check box state from this list, so a recycled
     * row does not keep an old tick.
     */
    public List selectedIds;

    public QuestionAnswerAdapter(List items, QuestionAnswerSelectionHandler onCheckBoxClick, QuestionAnswerSelectionHandler onSelectionChanged, Function0 onItemLongClick) {
        this.items = items;
        this.onCheckBoxClick = onCheckBoxClick;
        this.onSelectionChanged = onSelectionChanged;
        this.onItemLongClick = onItemLongClick;
        // Shares the reference rather than copying, so until filteredItems is reassigned both
        // fields name one list.
        this.filteredItems = items;
        this.selectedIds = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.filteredItems.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuestionAnswerViewHolder questionAnswerViewHolder = (QuestionAnswerViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(questionAnswerViewHolder, "holder");
        QuestionAnswerDto questionAnswerDto = (QuestionAnswerDto) this.filteredItems.get(position);
        Intrinsics.checkNotNullParameter(questionAnswerDto, "item");
        ItemQuestionAnswerBinding activeAutoReplyBinding = questionAnswerViewHolder.binding;
        activeAutoReplyBinding.txtReceivedMessage.setText(questionAnswerDto.getQuestion());
        activeAutoReplyBinding.txtAutomaticAnswer.setText(questionAnswerDto.getAnswer());
        // Reads the flag through the holder's adapter, which is this adapter because
        // onCreateViewHolder passes this.
        if (questionAnswerViewHolder.adapter.selectionMode) {
            activeAutoReplyBinding.checkBox.setVisibility(View.VISIBLE);
        } else {
            activeAutoReplyBinding.checkBox.setVisibility(View.GONE);
        }
        // Membership uses the list's contains, so a row is checked when an equal id is in
        // selectedIds.
        activeAutoReplyBinding.checkBox.setChecked(questionAnswerViewHolder.adapter.selectedIds.contains(((QuestionAnswerDto) questionAnswerViewHolder.adapter.filteredItems.get(position)).getId()));
        // New listeners replace the old ones on every bind, each capturing this bind's position.
        activeAutoReplyBinding.getRoot().setOnClickListener(new QuestionAnswerRowClickListener(questionAnswerViewHolder, position, 0));
        activeAutoReplyBinding.getRoot().setOnLongClickListener(new ItemLongClickListener(1, questionAnswerViewHolder.adapter));
        activeAutoReplyBinding.checkBox.setOnClickListener(new QuestionAnswerRowClickListener(questionAnswerViewHolder, position, 1));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with the parent but not attached, so the parent supplies the layout params
        // while RecyclerView adds the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_question_answer, viewGroup, false);
        // Children are looked up in turn. id keeps the last one tried, so the exception below can
        // name the view that was not found.
        int id = R.id.checkBox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            id = R.id.h_line_50;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = R.id.txt_automatic_answer;
                TextView automaticAnswerView = (TextView) ViewBindings.findChildViewById(view, id);
                if (automaticAnswerView != null) {
                    id = R.id.txt_received_message;
                    TextView receivedMessageView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (receivedMessageView != null) {
                        id = R.id.v_line_50;
                        Guideline verticalGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                        if (verticalGuideline != null) {
                            return new QuestionAnswerViewHolder(this, new ItemQuestionAnswerBinding((ConstraintLayout) view, checkBox, guideline, automaticAnswerView, receivedMessageView, verticalGuideline));
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns that id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
