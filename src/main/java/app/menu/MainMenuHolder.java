/*
 * Holds a kind-0 MenuAdapter row; the adapter sets binding after construction and writes the title
 * into tvSubTitle.
 */
package app.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.ItemListMainMenuShowBinding;

public final class MainMenuHolder extends RecyclerView.ViewHolder {
    public ItemListMainMenuShowBinding binding;

    public MainMenuHolder(View view) {
        super(view);
    }
}
