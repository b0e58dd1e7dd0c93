/*
 * HomeAdapter creates it in banner mode. The binding's a field, cast to LinearLayoutCompat,
 * becomes the row view, and the binding is kept for binding the banner image.
 */
package app.home.actions;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.l3_2;

public final class CourierHolder extends RecyclerView.ViewHolder {
    public final l3_2 binding;

    public CourierHolder(l3_2 bannerBinding) {
        super((LinearLayoutCompat) bannerBinding.a);
        this.binding = bannerBinding;
    }
}
