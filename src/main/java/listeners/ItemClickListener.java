package listeners;

import com.myapplication.pojos.MyOrderPojo;

/**
 * Receives a tap on an order tile of the support chat's order lists (MixedItemAdapter kind 1).
 */
public interface ItemClickListener {
    void onItemClick(MyOrderPojo order);
}
