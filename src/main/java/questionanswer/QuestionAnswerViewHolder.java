/*
 * Row holder for the question-answer list that keeps the row's view binding and the adapter that
 * created it, which onBindViewHolder reads for selectionMode and selectedIds.
 */
package questionanswer;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.ItemQuestionAnswerBinding;

public final class QuestionAnswerViewHolder extends RecyclerView.ViewHolder {
    public final QuestionAnswerAdapter adapter;
    public final ItemQuestionAnswerBinding binding;
    public static final int DEFAULT_TYPE = 0;

    public QuestionAnswerViewHolder(QuestionAnswerAdapter adapter, ItemQuestionAnswerBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
