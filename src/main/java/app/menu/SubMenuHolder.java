/*
 * Binds one editable sub-menu name row of TreeAdapter. It writes the one-based number, the text or
 * a numbered hint, the focus state and the background, then attaches listeners built for this
 * position. The edit field's tag carries the bound position. EditTextWatcher and EditFocusListener
 * compare the tag with their own position, so only the current binding reacts.
 */
package app.menu;

import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.ItemListSubMenuBinding;

import input.TouchListener;

import ir.lanrodor.businessrobotandroid.R;

import lorlalor.ReplyClickListener;

public final class SubMenuHolder extends RecyclerView.ViewHolder {
    public static final int viewTypeNone = 0;
    public final ItemListSubMenuBinding binding;
    public final TreeAdapter treeAdapter;
    private TextWatcher textWatcher;

    public SubMenuHolder(TreeAdapter treeAdapter, ItemListSubMenuBinding purchaseParams) {
        super(purchaseParams.getRoot());
        this.treeAdapter = treeAdapter;
        this.binding = purchaseParams;
    }

    public final synchronized void bind(int position, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "nameSubMenu");
        // Set first, so the tag checks below and the listeners created at the end all see this
        // position.
        this.binding.editText.setTag(Integer.valueOf(position));
        this.binding.numberText.setText((position + 1) + ".");
        this.binding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.binding.editText.getTag(), position)) {
            if (str.length() == 0) {
                this.binding.editText.setText("");
                // An empty name shows a numbered hint instead: position 2 gets the hint string
                // followed by " 3".
                this.binding.editText.setHint(this.treeAdapter.context.getResources().getString(R.string.hintEditTextSubMenu) + ' ' + (position + 1));
            } else {
                this.binding.editText.setText(str);
            }
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.binding.editText.getTag(), position)) {
            // The item just before the trailing "add" row gets focus.
            if (position == this.treeAdapter.items.size() - 2) {
                this.binding.editText.requestFocus();
                this.binding.container.setBackground(this.treeAdapter.focusedBackground);
            } else {
                this.binding.editText.clearFocus();
                this.binding.container.setBackground(this.treeAdapter.selectedBackground);
                this.binding.clearIcon.setVisibility(View.INVISIBLE);
            }
        }
        // Removing the previous watcher before adding a new one keeps a single watcher on the
        // field across rebinds of a recycled holder.
        if (this.textWatcher != null) {
            this.binding.editText.removeTextChangedListener(this.textWatcher);
        }
        this.textWatcher = new EditTextWatcher(this, position, this.treeAdapter);
        this.binding.editText.addTextChangedListener(this.textWatcher);
        this.binding.clearIcon.setOnClickListener(new ReplyClickListener(position, 1, this));
        this.binding.editText.setOnTouchListener(new TouchListener(1));
        EditText editText = this.binding.editText;
        editText.setOnFocusChangeListener(new EditFocusListener(this, position, this.treeAdapter));
    }
}
