/*
 * Shared click handler whose kind chooses the action. Kind 0 does the same as the fixed-reply row
 * click: it sets the adapter's selectedPosition to index and passes the item and index to its
 * onClickListener. Any other kind treats target as a SubMenuHolder and empties that holder's edit
 * text only when the field's tag equals index.
 */
package lorlalor;

import android.view.View;

import ir.lanrodor.businessrobotandroid.databinding.ItemListSubMenuBinding;

import kotlin.jvm.internal.Intrinsics;

import app.menu.SubMenuHolder;

public final class ReplyClickListener implements View.OnClickListener {
    // 0 selects a fixed reply; any other kind clears the matching input field.
    public final int kind;
    /**
     * The type of target depends on kind: a FixedReplyAdapter for 0 and a SubMenuHolder otherwise;
     * a mismatch fails with ClassCastException.
     */
    public final Object target;
    public final int index;

    public ReplyClickListener(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FixedReplyAdapter fixedReplyAdapter = (FixedReplyAdapter) this.target;
                int i = this.index;
                Intrinsics.checkNotNullParameter(fixedReplyAdapter, "this$0");
                fixedReplyAdapter.selectedPosition = Integer.valueOf(i);
                fixedReplyAdapter.onClickListener.invoke(fixedReplyAdapter.items.get(i), Integer.valueOf(i));
                return;
            default:
                SubMenuHolder subMenuHolder = (SubMenuHolder) this.target;
                int viewTypeNone = SubMenuHolder.viewTypeNone;
                Intrinsics.checkNotNullParameter(subMenuHolder, "this$0");
                ItemListSubMenuBinding binding = subMenuHolder.binding;
                // The tag is compared as an Integer, so index 3 clears a field tagged 3 and leaves
                // a field tagged 4 unchanged.
                if (Intrinsics.areEqual(binding.editText.getTag(), Integer.valueOf(this.index))) {
                    binding.editText.setText("");
                }
                return;
        }
    }
}
