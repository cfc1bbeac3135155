/*
 * Copies each edit of a sub-menu row's text into TreeAdapter.items at the row's position. It then
 * reports the whole list and the position through nameChangedCallback. The clear icon shows while
 * the text is non-empty and hides once the text is emptied.
 */
package app.menu;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class EditTextWatcher implements TextWatcher {
    public final SubMenuHolder holder;
    public final int position;
    public final TreeAdapter treeAdapter;

    public EditTextWatcher(SubMenuHolder subMenuHolder, int position, TreeAdapter treeAdapter) {
        this.holder = subMenuHolder;
        this.position = position;
        this.treeAdapter = treeAdapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editable, "s");
        SubMenuHolder subMenuHolder = this.holder;
        // If the holder has been rebound to another position, the tag no longer matches and the
        // update is skipped, so text never lands in another row's slot.
        if (kotlin.jvm.internal.Intrinsics.areEqual(subMenuHolder.binding.editText.getTag(), this.position)) {
            View view;
            int visibility;
            // Both branches store the text and fire the callback. An emptied field stores ""
            // rather than removing the entry, so the list size and every row position stay the
            // same.
            if (editable.toString().length() > 0) {
                this.treeAdapter.items.set(this.position, editable.toString());
                this.treeAdapter.nameChangedCallback.invoke(this.treeAdapter.items, Integer.valueOf(this.position));
                view = subMenuHolder.binding.clearIcon;
                visibility = View.VISIBLE;
            } else {
                this.treeAdapter.items.set(this.position, "");
                this.treeAdapter.nameChangedCallback.invoke(this.treeAdapter.items, Integer.valueOf(this.position));
                view = subMenuHolder.binding.clearIcon;
                visibility = View.INVISIBLE;
            }
            view.setVisibility(visibility);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "s");
    }
}
