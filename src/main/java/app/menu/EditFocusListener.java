/*
 * Switches a sub-menu row between the adapter's focused and selected backgrounds as its edit field
 * gains or loses focus. When focus is lost it also hides the clear icon. SubMenuHolder.bind
 * creates one of these for each bind, with the bound position as its tag.
 */
package app.menu;

import android.view.View;

import ir.lanrodor.businessrobotandroid.databinding.ItemListSubMenuBinding;

public final class EditFocusListener implements View.OnFocusChangeListener {
    public final SubMenuHolder holder;
    public final int tag;
    public final TreeAdapter treeAdapter;

    public EditFocusListener(SubMenuHolder subMenuHolder, int tag, TreeAdapter treeAdapter) {
        this.holder = subMenuHolder;
        this.tag = tag;
        this.treeAdapter = treeAdapter;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SubMenuHolder subMenuHolder = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subMenuHolder, "this$0");
        TreeAdapter treeAdapter = this.treeAdapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(treeAdapter, "this$1");
        ItemListSubMenuBinding purchaseParams = subMenuHolder.binding;
        // SubMenuHolder.bind stores the bound position in the edit field's tag. A mismatch means
        // the holder now shows another row, so this listener leaves the row alone.
        if (kotlin.jvm.internal.Intrinsics.areEqual(purchaseParams.editText.getTag(), this.tag)) {
            if (hasFocus) {
                purchaseParams.container.setBackground(treeAdapter.focusedBackground);
            } else {
                purchaseParams.container.setBackground(treeAdapter.selectedBackground);
                purchaseParams.clearIcon.setVisibility(View.INVISIBLE);
            }
        }
    }
}
