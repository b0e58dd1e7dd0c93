/*
 * One click handler shared by several adapters. kind picks both the class that owner is cast to
 * and the action taken. Kinds 0 and 1 reach the ColorTabAdapter behind a palette adapter, then
 * open the activity's custom colour palette layout and select the first palette card. Kinds 2 and
 * 3 forward to a callback on a colour adapter's listener. Kind 4 and every other value open the
 * custom gradient panel and set up the custom gradient. owner must match its kind, or the cast
 * throws ClassCastException.
 */
package app.adapter.click;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.renlania.RenlaNiaActivity;

import app.cart.databinding.RenlaNiaBinding;
import checks.NullChecks;

public final class PaletteClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter owner;
    /**
     * Chooses the branch in onClick, and must agree with the runtime class of owner.
     */
    public final int kind;

    public PaletteClickListener(RecyclerView.Adapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int type = this.kind;
        RecyclerView.Adapter owner = this.owner;
        ColorTabAdapter tabCaller;
        RenlaNiaActivity activity;
        switch (type) {
            case 0:
                // The ObjectPair's first element is the ColorTabAdapter, whose context is the
                // editing activity.
                tabCaller = (ColorTabAdapter) ((ColorPaletteAdapter) owner).listener.first;
                activity = (RenlaNiaActivity) tabCaller.context;
                activity.openClosedLayout(activity.findViewById(R.id.llCustomeColorPalater));
                activity = (RenlaNiaActivity) tabCaller.context;
                activity.selectCardPalette((CardView) activity.findViewById(R.id.cardciColorPaleteOne), 1);
                break;
            case 1:
                // PaletteAdapter reaches the same tab adapter through its listener's pagerAdapter
                // field instead.
                tabCaller = (ColorTabAdapter) ((PaletteAdapter) owner).listener.pagerAdapter;
                activity = (RenlaNiaActivity) tabCaller.context;
                activity.openClosedLayout(activity.findViewById(R.id.llCustomeColorPalater));
                activity = (RenlaNiaActivity) tabCaller.context;
                activity.selectCardPalette((CardView) activity.findViewById(R.id.cardciColorPaleteOne), 1);
                break;
            case 2:
                ((app.adapter.click.ColorAdapter) owner).listener.onEdit();
                break;
            case 3:
                ((app.adapter.click.ColorAdapter2) owner).listener.onCustomColorRequested();
                break;
            // Kind 4 is the check icon of GradientAdapter.
            case 4:
                RenlaNiaActivity gradientCaller = ((GradientAdapter) owner).listener.activity;
                RenlaNiaBinding binding = gradientCaller.binding;
                // A null binding is reported through NullChecks.throwUninitialized. The throw null
                // after it ends the branch with a NullPointerException if that call ever returns.
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else {
                    gradientCaller.openClosedLayout(binding.llCustomGradient);
                    gradientCaller.setupCustomGradient();
                }
                break;
            // Any kind other than 0 to 4 assumes owner is a GradientAdapter2.
            default:
                RenlaNiaActivity gradientCaller2 = ((app.adapter.click.GradientAdapter2) owner).listener.activity;
                RenlaNiaBinding binding2 = gradientCaller2.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else {
                    gradientCaller2.openClosedLayout(binding2.llCustomGradient);
                    gradientCaller2.setupCustomGradient();
                }
                break;
        }
    }
}
