/*
 * Copies a filter checkbox's new checked state into the FilterPojo at this row's position in the
 * adapter's item list. The adapter reads the same flag when the row is rebound, so the choice
 * survives recycling and can be read from the data.
 */
package app.tshirt;

import android.widget.CompoundButton;

import checks.NullChecks;

import com.myapplication.pojos.FilterPojo;

public final class FilterCheckListener implements CompoundButton.OnCheckedChangeListener {

   public final TshirtAdapter adapter;
   public final int position;

   public FilterCheckListener( TshirtAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      TshirtAdapter owner = this.adapter;
      NullChecks.checkParameterIsNotNull(owner, "this$0");
      int itemPosition = this.position;
      ((FilterPojo)owner.items.get(itemPosition)).setSelected(isChecked);
   }
}
