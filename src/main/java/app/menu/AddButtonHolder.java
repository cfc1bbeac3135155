/*
 * Holds the add row of TreeMenuAdapter; the adapter sets binding right after constructing it.
 */
package app.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.ItemAddBinding;

public final class AddButtonHolder extends RecyclerView.ViewHolder {
    public ItemAddBinding binding;

    public AddButtonHolder(View view) {
        super(view);
    }
}
