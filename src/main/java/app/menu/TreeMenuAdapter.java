/*
 * Shows one tree menu level as a list of MenuItemDto rows followed by one add row, and turns row
 * clicks into callbacks. setItems swaps the list and refreshes every row. getItemViewType marks
 * the last entry as the add row, and onCreateViewHolder builds the matching binding. Creation
 * looks up each required child view and throws with the name of the first one that is absent. On
 * bind, the add button reports its position to addCallback, and each item's create-sub-menu link
 * hands its item to moreCallback through MenuClickListener.
 */
package app.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.ItemListTreeSubMenuBinding;
import app.menu.handlers.ShowMenuHandler;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.data.local.db.menu_replay.MenuItemDto;

import java.util.ArrayList;
import java.util.List;

import ir.lanrodor.businessrobotandroid.databinding.ItemAddBinding;

import questionanswer.QuestionAnswerClickListener;

import androidx.viewbinding.ViewBindings;

public final class TreeMenuAdapter extends RecyclerView.Adapter {
    /**
     * Receives the position of the add row when it is clicked.
     */
    public final kotlin.jvm.functions.Function1 addCallback;
    /**
     * Entries before the last are cast to MenuItemDto when bound; the last entry's value is never
     * read.
     */
    public List dataItems = new ArrayList();
    /**
     * Receives the MenuItemDto behind a row's create-sub-menu link.
     */
    public final kotlin.jvm.functions.Function1 moreCallback;
    public final kotlin.jvm.functions.Function2 selectCallback;
    /**
     * Fixed at 1 and 2; getItemViewType returns these and both creation and binding test against
     * them.
     */
    public final int viewTypeAdd;
    public final int viewTypeItem;

    public TreeMenuAdapter(ShowMenuHandler showMenuHandler, kotlin.jvm.functions.Function2 menuReplyHandler, ShowMenuHandler showMenuHandler2) {
        this.addCallback = showMenuHandler;
        this.selectCallback = menuReplyHandler;
        this.moreCallback = showMenuHandler2;
        this.viewTypeAdd = 1;
        this.viewTypeItem = 2;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it show only after the adapter
     * is notified.
     */
    public final List getItems() {
        return this.dataItems;
    }

    /** The rows to show: the menu items, then one entry that stands for the add row. */
    public final void setItems(List items) {
        // The list is kept by reference. notifyDataSetChanged rebinds every row, so the positions
        // held by click listeners are refreshed.
        this.dataItems = items;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.dataItems.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // With 4 entries, positions 0 to 2 are items and 3 is the add row; a single entry is only
        // an add row and an empty list shows nothing.
        return (this.dataItems.size() == 1 || position == this.dataItems.size() - 1) ? this.viewTypeAdd : this.viewTypeItem;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder.getItemViewType() == this.viewTypeAdd) {
            // The listener is reattached on each bind, so the reported position follows the row's
            // current place.
            View view = ((AddButtonHolder) holder).binding.btnClick;
            ((ConstraintLayout) view).setOnClickListener(new MenuClickListener(this, position, 1));
        } else if (holder.getItemViewType() == this.viewTypeItem) {
            TreeSubMenuHolder treeSubMenuHolder = (TreeSubMenuHolder) holder;
            // The cast fails unless every entry before the last is a MenuItemDto.
            MenuItemDto menuItemDto = (MenuItemDto) this.dataItems.get(position);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItemDto, "menuItemDto");
            ItemListTreeSubMenuBinding messageBundle = treeSubMenuHolder.binding;
            // Numbering is one-based: position 0 with text "Home" shows "1. Home".
            messageBundle.textTitle.setText((position + 1) + ". " + menuItemDto.getText());
            messageBundle.clickImageMore.setOnClickListener(new QuestionAnswerClickListener(this, treeSubMenuHolder, position, 2));
            // Mode 0 reads dataItems when clicked and passes that entry to moreCallback.
            messageBundle.createSubMenu.setOnClickListener(new MenuClickListener(this, position, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Each required child of item_add is checked in order; addViewId holds the id being
        // checked so the exception names the missing one.
        if (viewType == this.viewTypeAdd) {
            View addView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add, parent, false);
            int addViewId = R.id.btnClick;
            ConstraintLayout buttonLayout = (ConstraintLayout) ViewBindings.findChildViewById(addView, addViewId);
            if (buttonLayout != null) {
                addViewId = R.id.gl1;
                Guideline addGuideline = (Guideline) ViewBindings.findChildViewById(addView, addViewId);
                if (addGuideline != null) {
                    addViewId = R.id.img;
                    AppCompatImageView addImage = (AppCompatImageView) ViewBindings.findChildViewById(addView, addViewId);
                    if (addImage != null) {
                        ConstraintLayout addRoot = (ConstraintLayout) addView;
                        addViewId = R.id.txt;
                        TextView addText = (TextView) ViewBindings.findChildViewById(addView, addViewId);
                        if (addText != null) {
                            // The root layout fills both the root and container slots, and the
                            // holder's itemView is that container.
                            ItemAddBinding activeAutoReplyBinding = new ItemAddBinding(addRoot, buttonLayout, addRoot, addGuideline, addImage, addText);
                            AddButtonHolder addButtonHolder = new AddButtonHolder(activeAutoReplyBinding.container);
                            addButtonHolder.binding = activeAutoReplyBinding;
                            return addButtonHolder;
                        }
                    }
                }
            }
            // Reached only when btnClick, gl1, img or txt is missing from the inflated layout.
            throw new NullPointerException("Missing required view with ID: ".concat(addView.getResources().getResourceName(addViewId)));
        }
        // Any viewType other than viewTypeAdd builds an item row.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_tree_sub_menu, parent, false);
        // The same lookup chain covers the eight children the row binding needs and stops at the
        // first missing one.
        int viewId = R.id.clickImageMore;
        View clickImageMore = ViewBindings.findChildViewById(inflate, viewId);
        if (clickImageMore != null) {
            viewId = R.id.containerTitle;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, viewId);
            if (constraintLayout != null) {
                viewId = R.id.createSubMenu;
                TextView createSubMenu = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                if (createSubMenu != null) {
                    viewId = R.id.gl1;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, viewId);
                    if (guideline != null) {
                        viewId = R.id.gl3;
                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, viewId);
                        if (guideline2 != null) {
                            viewId = R.id.imgMore;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
                            if (appCompatImageView != null) {
                                viewId = R.id.pop_up_menu;
                                View popUpMenu = ViewBindings.findChildViewById(inflate, viewId);
                                if (popUpMenu != null) {
                                    viewId = R.id.textTitle;
                                    TextView textTitle = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                    if (textTitle != null) {
                                        ConstraintLayout root = (ConstraintLayout) inflate;
                                        ItemListTreeSubMenuBinding messageBundle = new ItemListTreeSubMenuBinding(root, clickImageMore, constraintLayout, createSubMenu, guideline, guideline2, appCompatImageView, popUpMenu, textTitle);
                                        TreeSubMenuHolder treeSubMenuHolder = new TreeSubMenuHolder(root);
                                        treeSubMenuHolder.binding = messageBundle;
                                        return treeSubMenuHolder;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is "Missing required view with ID: " followed by the resource name of the
        // first absent child.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
