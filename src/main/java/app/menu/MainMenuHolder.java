package app.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import core.ContactItemBinding;

/**
 * Row holder for kind-0 MenuAdapter lists. Its binding is assigned after construction.
 */
public final class MainMenuHolder extends RecyclerView.ViewHolder {
    public ContactItemBinding binding;

    public MainMenuHolder(View view) {
        super(view);
    }
}
