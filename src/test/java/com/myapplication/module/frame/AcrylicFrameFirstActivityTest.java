package com.myapplication.module.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.ShopTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.PreferenceHelper;

public class AcrylicFrameFirstActivityTest extends ShopTestCase {
    @Test
    public void oneSizeServedOpensTheEditorAtOnce() {
        PreferenceHelper.putString("KEY_UV_ITEM_TYPE", "frame");
        AcrylicFrameFirstActivity sizes = Robolectric.buildActivity(AcrylicFrameFirstActivity.class).setup().get();
        Intent editor = nextStarted();
        assertEquals(AcrylicFrameEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(editor.getStringExtra("acrylicFrameData").contains("\"name\":\"Acrylic Photo Frame\""));
        assertTrue(sizes.isFinishing());
    }

    @Test
    public void severalSizesAreListedAndASizeOpensTheEditor() {
        PreferenceHelper.putString("KEY_UV_ITEM_TYPE", "acrylic");
        AcrylicFrameFirstActivity sizes = Robolectric.buildActivity(AcrylicFrameFirstActivity.class).setup().get();
        RecyclerView list = sizes.binding.recyclerView;
        assertTrue(waitFor(() -> list.getAdapter() != null));
        assertEquals(2, itemCount(list));
        list.getChildAt(1).performClick();
        Intent editor = nextStarted();
        assertEquals(AcrylicFrameEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(editor.getStringExtra("acrylicFrameData").contains("\"name\":\"Acrylic Photo Clock\""));
    }
}
