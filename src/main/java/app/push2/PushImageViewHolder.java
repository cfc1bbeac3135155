/*
 * Wraps the view binding of one image row of the push message list as a RecyclerView holder.
 * PushMessageAdapter builds it for push type 1 and reads the binding's image and time views on
 * each bind.
 */
package app.push2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import ir.lanrodor.businessrobotandroid.databinding.PushImageHolderBinding;

public final class PushImageViewHolder extends RecyclerView.ViewHolder{
    public static final int NO_TYPE=0;
    public final PushImageHolderBinding binding;


    public PushImageViewHolder(PushImageHolderBinding binding) {
        super(binding.getRoot());
        // The binding class serves several layouts; every kind keeps its root in the same field.
        int type = NO_TYPE;
        Object root = binding.getRoot();
        LinearLayout layout;
        switch (type) {
            case 0:
                // Throws ClassCastException if the binding root is not a LinearLayout.
                layout = (LinearLayout) root;
                break;
            default:
                layout = (LinearLayout) root;
                break;
        }
        this.binding = binding;
    }
}
