/*
 * Lets RecyclerView's list diffing decide whether two items are the same entity and whether their
 * contents are unchanged. It covers four item classes, chosen by the constructor's type: 0 sender
 * holders, 1 setting items, 2 provinces, anything else products. Identity uses a single key per
 * class. Content uses each class's own equals through areEqual, which also counts two nulls as
 * equal.
 */
package app.reply.statistics;

import ir.lanrodor.businessrobotandroid.presentation.reply.model.SenderAndRepliesHolder;
import ir.lanrodor.core.model.remote.sales_menu.product.ProductData;
import ir.lanrodor.core.model.remote.sales_menu.province.Province;
import ir.lanrodor.core.model.remote.sales_menu.shop_activation_essential_settings.SettingItem;

public final class ItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    public final int type;

    public ItemDiffCallback(int type) {
        this.type = type;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // A callback built for one type works only on lists of that class; items of any other
        // class throw ClassCastException in these casts.
        switch (type) {
            case 0:
                return kotlin.jvm.internal.Intrinsics.areEqual((SenderAndRepliesHolder) oldItem, (SenderAndRepliesHolder) newItem);
            case 1:
                return kotlin.jvm.internal.Intrinsics.areEqual((SettingItem) oldItem, (SettingItem) newItem);
            case 2:
                return kotlin.jvm.internal.Intrinsics.areEqual((Province) oldItem, (Province) newItem);
            default:
                return kotlin.jvm.internal.Intrinsics.areEqual((ProductData) oldItem, (ProductData) newItem);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (type) {
            case 0:
                {
                    // Holders count as the same row when senderName matches, even if their replies
                    // or unread counts differ; areContentsTheSame then decides whether the row is
                    // rebound.
                    SenderAndRepliesHolder oldHolder = (SenderAndRepliesHolder) oldItem;
                    SenderAndRepliesHolder newHolder = (SenderAndRepliesHolder) newItem;
                    return kotlin.jvm.internal.Intrinsics.areEqual(oldHolder.senderName, newHolder.senderName);
                }
            case 1:
                {
                    SettingItem oldSetting = (SettingItem) oldItem;
                    SettingItem newSetting = (SettingItem) newItem;
                    // Setting items are matched by their stage value, not by an id.
                    return kotlin.jvm.internal.Intrinsics.areEqual(oldSetting.getEnumStage(), newSetting.getEnumStage());
                }
            case 2:
                {
                    Province oldProvince = (Province) oldItem;
                    Province newProvince = (Province) newItem;
                    return oldProvince.getProvinceId() == newProvince.getProvinceId();
                }
            default:
                {
                    ProductData oldProduct = (ProductData) oldItem;
                    ProductData newProduct = (ProductData) newItem;
                    return kotlin.jvm.internal.Intrinsics.areEqual(oldProduct.getId(), newProduct.getId());
                }
        }
    }
}
