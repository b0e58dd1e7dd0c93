package app.cart;

import android.view.View;

import com.myapplication.module.renlania.RenlaNiaActivity;

/**
 * Holds a cover editor position. In every branch of onClick, including positions outside 1 to 14,
 * it only reads RenlaNiaActivity.REQUEST_ID and returns, so a click changes no state here.
 * Any behaviour added for a position belongs in its own case.
 */
public final class RenlaNiaClickListener implements View.OnClickListener {
    public final int position;

    public RenlaNiaClickListener(int i10) {
        this.position = i10;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.position) {
            case 1:
                int i10 = RenlaNiaActivity.REQUEST_ID;
                return;
            case 2:
                int i11 = RenlaNiaActivity.REQUEST_ID;
                return;
            case 3:
                int i12 = RenlaNiaActivity.REQUEST_ID;
                return;
            case 4:
                int i13 = RenlaNiaActivity.REQUEST_ID;
                return;
            case 5:
                int i14 = RenlaNiaActivity.REQUEST_ID;
                return;
            case 6:
                int i15 = RenlaNiaActivity.REQUEST_ID;
                return;
            case 7:
                int i16 = RenlaNiaActivity.REQUEST_ID;
                return;
            case 8:
                int i17 = RenlaNiaActivity.REQUEST_ID;
                return;
            case 9:
                int i18 = RenlaNiaActivity.REQUEST_ID;
                return;
            case 10:
                int i19 = RenlaNiaActivity.REQUEST_ID;
                return;
            case 11:
                int i20 = RenlaNiaActivity.REQUEST_ID;
                return;
            case 12:
                int i21 = RenlaNiaActivity.REQUEST_ID;
                return;
            case 13:
                int i22 = RenlaNiaActivity.REQUEST_ID;
                return;
            case 14:
                int i23 = RenlaNiaActivity.REQUEST_ID;
                return;
            default:
                return;
        }
    }
}
