package app.preview.handlers;

import com.myapplication.module.renlania.preview.PreviewActivity;

import com.myapplication.pojos.FrequentlyBoughtPojo;

import java.util.List;

/**
 * The preview and its frequently bought list, for the rows' Add taps.
 */
public final class PreviewListHolder {
    public final PreviewActivity activity;
    public final List<FrequentlyBoughtPojo> items;

    public PreviewListHolder(PreviewActivity activity, List<FrequentlyBoughtPojo> items) {
        this.activity = activity;
        this.items = items;
    }
}
