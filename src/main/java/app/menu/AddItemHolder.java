package app.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import views.CardBinding;

/**
 * Holder for the trailing add row of TreeAdapter. Its binding is set after construction.
 */
public final class AddItemHolder extends RecyclerView.ViewHolder {
    public CardBinding binding;

    public AddItemHolder(View view) {
        super(view);
    }
}
