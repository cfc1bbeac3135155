package app.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import layouts.ActiveAutoReplyBinding;

/**
 * Holder for TreeMenuAdapter's add row. Its binding is set after construction.
 */
public final class AddButtonHolder extends RecyclerView.ViewHolder {
    public ActiveAutoReplyBinding binding;

    public AddButtonHolder(View view) {
        super(view);
    }
}
