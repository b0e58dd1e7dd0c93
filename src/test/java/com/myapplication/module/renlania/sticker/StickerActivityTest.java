/*
 * Checks under Robolectric that the sticker screen lists the packs the backend serves and sends
 * the tapped sticker back to its caller. The test waits for the outer pack list, opens the first
 * pack's nested list, clicks a sticker and reads the shadowed result.
 */
package com.myapplication.module.renlania.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.ShopTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import stickers.StickerListViewHolder;

public class StickerActivityTest extends ShopTestCase {
    @Test
    public void theServedPacksAreListedAndTheTappedStickerGoesBackToTheEditor() {
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class).setup().get();
        RecyclerView packs = (RecyclerView) activity.binding.rvStickers;
        // Packs load asynchronously, so the count is polled until both arrive; asserting straight
        // after setup could see an empty list.
        assertTrue(waitFor(() -> itemCount(packs) == 2));
        assertTrue(shownText(packs).startsWith("Emoji\n"));
        RecyclerView emoji = (RecyclerView) ((StickerListViewHolder) packs.findViewHolderForAdapterPosition(0)).binding.recyclerView;
        assertEquals(3, itemCount(emoji));
        emoji.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The returned path is the common backend base plus the pack folder and a file name;
        // position 1 of the Emoji pack yields 2.png.
        assertEquals(System.getProperty("backend.common") + "Stickers/Emoji/2.png",
                shadowOf(activity).getResultIntent().getStringExtra("STICKER"));
        assertTrue(activity.isFinishing());
    }
}
