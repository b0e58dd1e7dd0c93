package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of HotDeal99.php: the products offered for sharing ("share") and the hot deals
 * ("hotDeal"). Either list is null when its key is absent, as in the empty pojo a failed call
 * delivers.
 */
public final class HotDealPojo {
    @Expose
    @SerializedName("share")
    private List<AccessoriesPojo> shareItems;

    @Expose
    @SerializedName("hotDeal")
    private List<AccessoriesPojo> hotDeal;

    public final List<AccessoriesPojo> getShareItems() {
        return this.shareItems;
    }

    public final List<AccessoriesPojo> getHotDeal() {
        return this.hotDeal;
    }
}
