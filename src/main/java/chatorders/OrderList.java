package chatorders;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The user's orders shown as tiles in the support chat (MixedItemAdapter kind 1): a copy of the
 * parsed list, so the tiles keep their rows when the source list changes.
 */
public final class OrderList extends ArrayList<Object> {
    public OrderList(Collection<?> orders) {
        super(orders);
    }
}
