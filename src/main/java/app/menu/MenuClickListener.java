/*
 * Click handler for TreeMenuAdapter rows; the mode picks the action. Mode 0 passes the data item
 * at the stored position to moreCallback. Any other mode passes the position itself to
 * addCallback.
 */
package app.menu;

import android.view.View;

public final class MenuClickListener implements View.OnClickListener {
    public final int mode;
    public final TreeMenuAdapter owner;
    public final int position;

    public MenuClickListener(TreeMenuAdapter treeMenuAdapter, int position, int mode) {
        this.mode = mode;
        this.owner = treeMenuAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TreeMenuAdapter treeMenuAdapter = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(treeMenuAdapter, "this$0");
                // The item is read from dataItems at click time. If setItems has swapped the list
                // since binding, the entry now at that position is sent.
                Object obj = treeMenuAdapter.dataItems.get(this.position);
                treeMenuAdapter.moreCallback.invoke(obj);
                return;
            default:
                TreeMenuAdapter treeMenuAdapter2 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(treeMenuAdapter2, "this$0");
                treeMenuAdapter2.addCallback.invoke(Integer.valueOf(this.position));
                return;
        }
    }
}
