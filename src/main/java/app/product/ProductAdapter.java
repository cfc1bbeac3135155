/*
 * Shows a list of products in a RecyclerView, keeping the current list in an AsyncListDiffer so
 * updates are diffed off the main thread and dispatched as item-level changes through
 * AdapterListUpdateCallback. onCreateViewHolder inflates the item layout and builds its binding,
 * failing at once if an expected child view is absent. onBindViewHolder fills that binding from
 * the ProductData at the position, loads the image with Glide and routes taps to the callback
 * given at construction.
 */
package app.product;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.viewbinding.ViewBindings;

import app.contacts5.ProductDataSource;
import app.reply.statistics.ItemDiffCallback;

import ir.lanrodor.businessrobotandroid.databinding.ItemProductBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.jvm.internal.Intrinsics;



import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.businessrobotandroid.R;
import ir.lanrodor.core.model.remote.sales_menu.product.ProductData;
import ir.lanrodor.core.model.remote.sales_menu.product_category.ProductCategory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

public final class ProductAdapter extends RecyclerView.Adapter {
    /**
     * Shared by all adapter instances; it tells the differ which old and new items match, so the
     * differ can emit moves and changes instead of a full refresh.
     */
    public static final ItemDiffCallback DIFF_CONFIG = new ItemDiffCallback(3);
    /**
     * Tap callback; onBindViewHolder passes it the tapped item's ProductData.
     */
    public final Function1 repository;
    /**
     * Source of truth for the shown list: the item count and the bound items both read its current
     * list, so the two stay consistent after an update.
     */
    public final AsyncListDiffer differ;

    public ProductAdapter(ProductDataSource repo) {
        this.repository = repo;
        ItemDiffCallback diffConfig = DIFF_CONFIG;
        // Changes found by the differ are forwarded to this adapter's notify methods, so the
        // callback must wrap this instance.
        AdapterListUpdateCallback updateCallback = new AdapterListUpdateCallback(this);
        AsyncDifferConfig config = new androidx.recyclerview.widget.AsyncDifferConfig.Builder(diffConfig).build();
        this.differ = new AsyncListDiffer(updateCallback, config);
    }

    @Override // androidx.recyclerview.widget.e1_2
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override // androidx.recyclerview.widget.e1_2
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProductViewHolder productViewHolder2 = (ProductViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(productViewHolder2, "holder");
        // Reads from the differ's current list, the same list getItemCount sizes, so position i is
        // in range when RecyclerView calls this.
        final ProductData productData = (ProductData) this.differ.getCurrentList().get(i);
        Intrinsics.checkNotNull(productData);
        ItemProductBinding mapBinding = productViewHolder2.vb;
        Context context = mapBinding.getRoot().getContext();
        mapBinding.txtProductName.setText(productData.getName());
        TextView textView3 = mapBinding.txtProductCategory;
        // This value does not last: the same view is set again from the item's group further down,
        // so it ends up showing the group name, or null when there is no group.
        textView3.setText(productData.getImageLink());
        String salePrice = productData.getSalePrice();
        // A non-blank sale price takes the main price slot and the original price moves to its own
        // container. A null or blank sale price shows the original price alone and hides that
        // container with GONE, so it takes no space.
        if (salePrice != null && !kotlin.text.StringsKt.isBlank(salePrice)) {
            TextView textView = mapBinding.txtPrice;
            textView.setText(productData.getSalePrice());
            mapBinding.txtOriginalPrice.setText(productData.getOriginalPrice());
            ConstraintLayout constraintLayout = mapBinding.originalPriceContainer;
            constraintLayout.setVisibility(View.VISIBLE);
        } else {
            TextView textView2 = mapBinding.txtPrice;
            textView2.setText(productData.getOriginalPrice());
            ConstraintLayout constraintLayout2 = mapBinding.originalPriceContainer;
            constraintLayout2.setVisibility(View.GONE);
        }
        ProductCategory itemDataGroup = productData.getItemDataGroup();
        textView3.setText(itemDataGroup != null ? itemDataGroup.getName() : null);
        TextView textView4 = mapBinding.txtProductAvailability;
        Boolean hasStock = productData.getHasStock();
        boolean b = Intrinsics.areEqual(hasStock, Boolean.TRUE);
        // The default colour is for items in stock. Only a hasStock of exactly TRUE counts as
        // available, so null and false both show unavailable in the subtitle colour.
        int i2 = R.color.green;
        if (b) {
            textView4.setText(context.getString(R.string.available));
        } else {
            textView4.setText(context.getString(R.string.unavailable));
            i2 = R.color.sub_title_text_color;
        }
        textView4.setTextColor(ContextCompat.getColor(context, i2));
        String state = null;
        RequestManager requestManager = Glide.with(context);
        String linkImg = String.valueOf(productData.getImageLink());
        // Pulls the post id from a link path; e.g. ".../p/AbC-12_x/..." yields "AbC-12_x". Without
        // a match the link is loaded as is, and a null image link becomes the string "null".
        Pattern compile = Pattern.compile("/p/([a-zA-Z0-9-_]+)/");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        Matcher matcher = compile.matcher(linkImg);
        Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
        if (matcher.find(0)) {
            state = matcher.group(1);
        }
        // Instagram post links are turned into their direct media URL
        if (state != null) {
            System.out.println(state);
            linkImg = "https://www.instagram.com/p/" + state + "/media/?size=l";
        }
        requestManager.getClass();
        RequestBuilder requestBuilder = requestManager.asDrawable();
        String str = linkImg;
        ((RequestBuilder) requestBuilder.load(str).error(R.drawable.ic_no_image)).listener(new ProductImageListener(mapBinding, context)).into(mapBinding.imgPostImage);
        // The lambda captures this item's data, so rebinding a recycled holder replaces the
        // listener and a tap always reports the item currently shown.
        mapBinding.container.setOnClickListener(v -> ProductAdapter.this.repository.invoke(productData));
    }

    @Override // androidx.recyclerview.widget.e1_2
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product, viewGroup, false);
        // i2 follows the id being looked up, so when a lookup returns null the exception below
        // names the missing view.
        int i2 = R.id.guideline5;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline5);
        if (guideline != null) {
            i2 = R.id.img_post_image;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.img_post_image);
            if (appCompatImageView != null) {
                i2 = R.id.original_price_container;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.original_price_container);
                if (constraintLayout != null) {
                    i2 = R.id.txt_original_price;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_original_price);
                    if (textView != null) {
                        i2 = R.id.txt_price;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_price);
                        if (textView2 != null) {
                            i2 = R.id.txt_product_availability;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_product_availability);
                            if (textView3 != null) {
                                i2 = R.id.txt_product_category;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_product_category);
                                if (textView4 != null) {
                                    i2 = R.id.txt_product_name;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_product_name);
                                    if (textView5 != null) {
                                        // The root layout serves as both the binding root and its
                                        // container view, which onBindViewHolder uses as the tap
                                        // target.
                                        return new ProductViewHolder(this, new ItemProductBinding((ConstraintLayout) inflate, (ConstraintLayout) inflate, guideline, appCompatImageView, constraintLayout, textView, textView2, textView3, textView4, textView5));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
