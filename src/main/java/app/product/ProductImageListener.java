/*
 * Glide request listener for one product row. When a load finishes, whether it failed or
 * succeeded, it resets the row's image view background to the product image shape. Both callbacks
 * return false, so Glide still does its default handling and places the loaded drawable or the
 * error drawable into the target.
 */
package app.product;

import android.content.Context;
import android.graphics.drawable.Drawable;

import ir.lanrodor.businessrobotandroid.databinding.ItemProductBinding;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import ir.lanrodor.businessrobotandroid.R;

public final class ProductImageListener implements RequestListener {
    /**
     * Binding of the row whose image view gets restyled. A new listener is made on each bind, so
     * it always matches the row being bound.
     */
    public final ItemProductBinding $this_with;
    public final Context $context;

    public ProductImageListener(ItemProductBinding mapBinding, Context context) {
        this.$this_with = mapBinding;
        this.$context = context;
    }

    // Both outcomes give the image view the same background shape.
    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        this.$this_with.imgPostImage.setBackground(androidx.core.content.ContextCompat.getDrawable(this.$context, R.drawable.shape_product_image_background));
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Drawable drawable2 = (Drawable) resource;
        this.$this_with.imgPostImage.setBackground(androidx.core.content.ContextCompat.getDrawable(this.$context, R.drawable.shape_product_image_background));
        return false;
    }
}
