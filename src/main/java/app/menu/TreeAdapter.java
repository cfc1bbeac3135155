/*
 * Backs the editable sub-menu list. Every entry in items except the last is a name row bound by
 * SubMenuHolder, and the last is an add row. Edits flow from each row's watcher back into items
 * and out through nameChangedCallback. The two drawables are shared by all rows to mark the
 * focused field and the unfocused ones. Binding and holder creation are synchronized on the
 * adapter.
 */
package app.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import callback.BindingCallback;
import callback.FragmentCallback;
import ir.lanrodor.businessrobotandroid.databinding.ItemListSubMenuBinding;
import click.BindingClickListener;
import menu.SubMenuItemCallback;


import kotlin.jvm.functions.Function0;

import ir.lanrodor.businessrobotandroid.R;

import java.util.ArrayList;
import java.util.List;

import ir.lanrodor.businessrobotandroid.databinding.ItemAddBinding;

public final class TreeAdapter extends RecyclerView.Adapter {
    public kotlin.jvm.functions.Function1 addClickCallback;
    public final Context context;
    /**
     * Names in row order plus one trailing entry for the add row; EditTextWatcher writes into it
     * by position.
     */
    public List items;
    public final kotlin.jvm.functions.Function2 nameChangedCallback;
    public final kotlin.jvm.functions.Function1 deleteCallback;
    public final Function0 moveCallback;
    public final int viewTypeAdd = 1;
    public final int viewTypeSubMenu = 2;
    /**
     * Loaded once in the constructor and reused by every row, including the focus and text
     * listeners.
     */
    public final Drawable selectedBackground;
    public final Drawable focusedBackground;
    public boolean expanded;

    public TreeAdapter(Context context, SubMenuItemCallback menuReplyHandler, BindingCallback caseDispatchLambda, FragmentCallback taskLambda) {
        this.context = context;
        this.nameChangedCallback = menuReplyHandler;
        this.deleteCallback = caseDispatchLambda;
        this.moveCallback = taskLambda;
        this.items = new ArrayList();
        this.selectedBackground = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_rectangle_default);
        this.focusedBackground = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_rectangle_typing);
    }

    public final synchronized void bindAddItem(AddItemHolder addItemHolder) {
        addItemHolder.binding.container.setOnClickListener(new BindingClickListener(14, this));
    }

    public final synchronized void bindSubMenu(SubMenuHolder subMenuHolder, int position) {
        // The entry is cast to String, so every entry except the last must be a String.
        subMenuHolder.bind(position, (String) this.items.get(position));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // For 3 entries, positions 0 and 1 are name rows and 2 is the add row; a list of one entry
        // shows only the add row.
        return (this.items.size() == 1 || position == this.items.size() - 1) ? this.viewTypeAdd : this.viewTypeSubMenu;
    }

    @Override
    public final synchronized void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        int itemViewType = holder.getItemViewType();
        // Dispatches on the holder's own view type, which is the type it was created with.
        if (itemViewType == this.viewTypeAdd) {
            bindAddItem((AddItemHolder) holder);
        } else if (itemViewType == this.viewTypeSubMenu) {
            bindSubMenu((SubMenuHolder) holder, position);
        }
    }

    @Override
    public final synchronized RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Any type other than viewTypeAdd gets a sub-menu row.
        if (viewType == this.viewTypeAdd) {
            ItemAddBinding cardBinding = ItemAddBinding.inflate(LayoutInflater.from(this.context), parent, false);
            AddItemHolder addItemHolder = new AddItemHolder(cardBinding.container);
            holder = addItemHolder;
            addItemHolder.binding = cardBinding;
        } else {
            holder = new SubMenuHolder(this, ItemListSubMenuBinding.inflate(LayoutInflater.from(this.context), parent, false));
        }
        return holder;
    }
}
