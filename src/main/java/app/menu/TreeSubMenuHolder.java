package app.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.contacts.MessageBundle;

/**
 * Holder for one TreeMenuAdapter item row. Its binding is set after construction.
 */
public final class TreeSubMenuHolder extends RecyclerView.ViewHolder {
    public MessageBundle binding;

    public TreeSubMenuHolder(View view) {
        super(view);
    }
}
