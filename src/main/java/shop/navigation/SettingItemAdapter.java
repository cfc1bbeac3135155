/*
 * Feeds a RecyclerView with a list of SettingItem values, one row per item. Each row shows the
 * item's text and a button. ListAdapter computes list changes using the shared DIFF_CALLBACK.
 * onCreateViewHolder inflates the row layout, builds its binding by hand and wraps it in a
 * SettingItemViewHolder. onBindViewHolder fills the text and wires the button so that a click
 * calls the listener given to the constructor with that row's item. The caller decides what
 * happens for each item through that one function.
 */
package shop.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;



import app.reply.statistics.ItemDiffCallback;

import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.core.model.remote.sales_menu.shop_activation_essential_settings.SettingItem;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import ir.lanrodor.businessrobotandroid.databinding.ItemShopEssentialSettingBinding;

public final class SettingItemAdapter extends ListAdapter {
    /**
     * One static callback serves every adapter instance, so it must not hold per-list state.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(1);

    /**
     * Called with the SettingItem whose button was pressed. Its return value is ignored.
     */
    public final Function1 listener;

    public SettingItemAdapter(Function1 caseDispatchLambda) {
        super(DIFF_CALLBACK);
        this.listener = caseDispatchLambda;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SettingItemViewHolder settingItemViewHolder = (SettingItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(settingItemViewHolder, "holder");
        SettingItem settingItem = (SettingItem) getItem(position);
        // Throws if the list holds a null at this position, so submitted lists must not contain
        // nulls.
        Intrinsics.checkNotNull(settingItem);
        ItemShopEssentialSettingBinding textRowBinding = settingItemViewHolder.binding;
        textRowBinding.txtSetting.setText(settingItem.getTextError());
        // The click listener is replaced on every bind, so a recycled holder always reports the
        // item it currently shows and never the item it showed before.
        textRowBinding.btnSet.setOnClickListener(view -> settingItemViewHolder.adapter.listener.invoke(settingItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row itself. Attaching it here would
        // add it twice.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_shop_essential_setting, viewGroup, false);
        // missingId records which lookup is in progress, so the exception names the view that was
        // actually missing.
        int missingId = R.id.btn_set;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_set);
        if (textView != null) {
            missingId = R.id.txt_setting;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_setting);
            if (textView2 != null) {
                return new SettingItemViewHolder(this, new ItemShopEssentialSettingBinding((LinearLayout) inflate, textView, textView2));
            }
        }
        // If txt_setting is absent from the layout, the message ends with txt_setting's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
