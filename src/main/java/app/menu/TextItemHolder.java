package app.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.payment.ImageViewerBinding;

/**
 * Holder for kind-1 MenuAdapter rows. Its binding is set after construction.
 */
public final class TextItemHolder extends RecyclerView.ViewHolder {
    public ImageViewerBinding binding;

    public TextItemHolder(View view) {
        super(view);
    }
}
