/*
 * Drives the phone-case editor under Robolectric from the user's side and checks the views,
 * fields, preferences and started screens that result. Each test reaches the editor by tapping
 * through the design picker or the mug theme list, then acts through the editor's bound views,
 * dialogs and panels. Helpers build what a test needs in order: picker() and open() give a loaded
 * editor, and photo() writes a small PNG to the cache. pickPhoto() and fillSlot() answer the
 * gallery and crop requests the editor starts, and addText() adds a text sticker through its
 * dialog. A started screen's result is fed back with the shadow's receiveResult, so a test must
 * read the next started intent before answering it. Checks whose outcome arrives later are wrapped
 * in the base class's waitFor.
 */
package com.myapplication.module.renlania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.myapplication.ShopTestCase;
import com.myapplication.module.companymodellisting.CoverTypeListActivityTest;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import com.myapplication.module.mug.MugSecondActivity;
import com.myapplication.module.mug.MugSecondActivityTest;
import com.myapplication.module.velretia.VelreTiaActivity;
import app.velretia.PreparedWallpaperAdapter;
import com.myapplication.module.renlania.preview.PreviewActivity;
import com.myapplication.module.renlania.sticker.StickerActivity;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.adapter.click.CategoryPagerAdapter;
import app.adapter.click.FontRowHolder;
import app.adapter.click.GradientViewHolder;
import app.adapter.click.StickerViewHolder;
import app.adapter.click.TextStickerView;
import com.myapplication.module.login.LoginRegisterNewActivity;
import com.yalantis.ucrop.UCropActivity;
import prefs.PreferenceHelper;
import sticker.StickerView;
import stickers.StickerListViewHolder;

public class RenlaNiaActivityTest extends ShopTestCase {
    /** The design picker for Acme One's soft cover, reached as the user taps the brand, the model and the type. */
    private static VelreTiaActivity picker() {
        // Builds the picker from the intent the cover-type list starts for type 1. It waits until
        // the grid holds three tiles, because callers read holders at positions 0 to 2.
        VelreTiaActivity picker = Robolectric.buildActivity(VelreTiaActivity.class, CoverTypeListActivityTest.coverTypeTapped(1)).setup().get();
        assertTrue(waitFor(() -> itemCount((RecyclerView) picker.binding.g) == 3));
        return picker;
    }

    /** The editor as the picker opens it: "1" the blank tile, "2" Nature's second wallpaper, "3" the two-photo template. */
    private RenlaNiaActivity open(String editMode) {
        VelreTiaActivity picker = picker();
        RecyclerView grid = (RecyclerView) picker.binding.g;
        if (editMode.equals("2")) {
            // In wallpaper mode the tile at position 1 is tapped first, and position 2 is then
            // taken from whatever the grid shows after that tap.
            grid.findViewHolderForAdapterPosition(1).itemView.performClick();
            itemCount(grid);
        } else if (editMode.equals("3")) {
            ((TextView) picker.binding.d).performClick();
            // Tapping this view switches the grid to a PreparedWallpaperAdapter. The wait needs
            // both that adapter type and three items, so the previous adapter's three tiles cannot
            // satisfy it.
            assertTrue(waitFor(() -> itemCount(grid) == 3 && grid.getAdapter() instanceof PreparedWallpaperAdapter));
        }
        // Mode "1" taps position 0, and modes "2" and "3" tap position 2 of the grid as it now
        // stands.
        grid.findViewHolderForAdapterPosition(editMode.equals("1") ? 0 : 2).itemView.performClick();
        // The editor is built from the intent the tap started. Waiting for the cover drawable
        // makes sure the mockup is shown before any test acts on the editor.
        RenlaNiaActivity activity = Robolectric.buildActivity(RenlaNiaActivity.class, nextStarted()).setup().get();
        assertTrue(waitFor(() -> activity.binding.ivCover.getDrawable() != null));
        return activity;
    }

    private static Uri photo(String name) throws Exception {
        // Writes a blank 120 by 160 ARGB PNG into the app's cache directory under the given name,
        // replacing any earlier file of that name. It returns the file Uri to serve as a picked
        // image's data.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static void pickPhoto(RenlaNiaActivity activity) throws Exception {
        // Taps add image and checks that the editor asked for content with ACTION_GET_CONTENT. It
        // then answers that same request with RESULT_OK and a fresh photo's Uri, as a gallery
        // would.
        activity.binding.ivAddImageLayout.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo("photo.png")));
    }

    private static TextStickerView addText(RenlaNiaActivity activity, String text) {
        activity.binding.ivAddTextLayout.performClick();
        // The text dialog is read as the most recent dialog, so nothing else may open a dialog
        // between the tap and this read.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txtmsg)).setText(text);
        dialog.findViewById(R.id.btnok).performClick();
        // Lets pending work run before the text sticker is looked up. last() returns the most
        // recently added TextStickerView, which is the one just made even when the layout already
        // holds others.
        settle(50);
        return (TextStickerView) last(activity.binding.editorLayout, TextStickerView.class);
    }

    /** Taps a template slot, picks a photo and lets the uCrop stand-in crop it for the slot. */
    private static void fillSlot(RenlaNiaActivity activity, int slot) throws Exception {
        ((ViewGroup) activity.binding.imageContainer.getChildAt(slot)).getChildAt(0).performClick();
        // Tapping the slot's first child starts a gallery request. Answering it makes the editor
        // start a uCrop request next, which is checked by its component class.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo("slot" + slot + ".png")));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // UCropActivity is set up from the crop intent, and the result code and result intent its
        // shadow recorded are passed back to the editor for this slot.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** Waits until the editor has started that screen, past the pickers it started before. */
    private static boolean opens(Activity activity, Class<?> screen) {
        // Each poll drains started intents in order and returns true at the first whose component
        // is the wanted class. Intents without a component are skipped, and every intent passed
        // over is consumed, so a later check cannot read it.
        return waitFor(() -> {
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        });
    }

    private static View last(ViewGroup group, Class<?> type) {
        // Scans from the last child down, so the match is the one added most recently. Only direct
        // children are checked, and the result is null when none is of the type.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(group.getChildAt(i))) {
                return group.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean inside(View view, View frame) {
        // Walks from the view up through its View parents and stops at the root, whose parent is
        // not a View. A view counts as inside itself.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == frame) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void photoTextStickerAndBackgroundMakeTheCapturedDesignThatThePreviewGets() throws Exception {
        RenlaNiaActivity activity = open("1");
        // The header shows the model and cover type chosen on the picker path.
        assertEquals("Acme One Soft Cover", activity.binding.tvModelName.getText().toString());
        pickPhoto(activity);
        // The picked photo becomes the single child of the zoomable frame, and the scale control
        // appears.
        assertEquals(1, activity.binding.frameZomableImage.getChildCount());
        assertEquals(View.VISIBLE, activity.binding.ivScale.getVisibility());

        // Confirming the dialog with an empty field is refused with a toast before a real text is
        // added.
        activity.binding.ivAddTextLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnok).performClick();
        assertEquals("Please Enter Text !", latestToast());
        TextStickerView text = addText(activity, "Hello");
        assertEquals("Hello", text.getText().toString());

        // The action button starts the sticker picker for a result.
        activity.binding.ivAction.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(StickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        StickerActivity stickers = Robolectric.buildActivity(StickerActivity.class, picker.intent).setup().get();
        RecyclerView packs = (RecyclerView) stickers.binding.rvStickers;
        // Waits for both sticker packs and taps the first sticker in the first pack's nested list.
        // The picker's recorded result is then returned to the editor, which adds a StickerView to
        // the editor layout.
        assertTrue(waitFor(() -> itemCount(packs) == 2));
        RecyclerView emoji = (RecyclerView) ((StickerListViewHolder) packs.findViewHolderForAdapterPosition(0)).binding.recyclerView;
        itemCount(emoji);
        emoji.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(activity).receiveResult(picker.intent, shadowOf(stickers).getResultCode(), shadowOf(stickers).getResultIntent());
        assertTrue(waitFor(() -> last(activity.binding.editorLayout, StickerView.class) != null));
        View sticker = last(activity.binding.editorLayout, StickerView.class);

        activity.binding.ivBackgroundLayout.performClick();
        assertEquals(View.VISIBLE, activity.binding.llMainBg.getVisibility());
        itemCount(activity.binding.recycleBgColor);
        // The test expects list position 3 to select the colour at index 3 of the allcolors array.
        activity.binding.recycleBgColor.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.color_img_row).performClick();
        int[] colors = activity.getResources().getIntArray(R.array.allcolors);
        assertEquals(colors[3], activity.selectedBgColor);

        // Logging in before Proceed lets it open the preview directly instead of the login screen.
        loggedInAs("9000000001", "Asha Rao");
        activity.binding.btnProceed.performClick();
        assertTrue(opens(activity, PreviewActivity.class));
        // Proceed must have written the design to a non-empty file at the path stored under
        // KEY_COMPRESSED_FILE_PATH.
        assertTrue(new File(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", "")).length() > 0);
        // Photo, background, text and sticker must all lie within frameRawPhoto, the frame this
        // test treats as the captured design.
        for (View part : new View[]{activity.binding.frameZomableImage, activity.binding.ivBackgroundColorMain, text, sticker}) {
            assertTrue(inside(part, activity.binding.frameRawPhoto));
        }
    }

    @Test
    public void aTouchedTextIsEditedStyledAndDeleted() {
        RenlaNiaActivity activity = open("1");
        TextStickerView text = addText(activity, "Hello");
        // The edit panel is closed first, so that the touch below, and not the add, is what
        // reopens it.
        activity.binding.ivBackCloseTextEdit.performClick();
        assertEquals(View.GONE, activity.binding.textEditLayout.getVisibility());
        // A single ACTION_DOWN at (10,10) in the text's own coordinates is enough to select it and
        // show the panel.
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, activity.binding.textEditLayout.getVisibility());

        text.editHandle.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.txtmsg);
        // The edit dialog opens with the current text. An empty entry gets the same refusal toast,
        // and a non-empty one replaces the text.
        assertEquals("Hello", field.getText().toString());
        field.setText("");
        dialog.findViewById(R.id.btnok).performClick();
        assertEquals("Please Enter Text !", latestToast());
        field.setText("Hi there");
        dialog.findViewById(R.id.btnok).performClick();
        assertEquals("Hi there", text.getText().toString());

        // Half the opacity range is expected to give alpha 0.5, the full rotateSeekX range 45
        // degrees about the X axis, and the shadow switch a visible flippedText.
        activity.binding.opacitySeek.setProgress(activity.binding.opacitySeek.getMax() / 2);
        activity.binding.rotateSeekX.setProgress(activity.binding.rotateSeekX.getMax());
        activity.binding.ivShadowSwitch.performClick();
        settle(50);
        assertEquals(0.5f, text.realText.getAlpha(), 0.01f);
        assertEquals(45f, text.getRotationX(), 0.01f);
        assertEquals(View.VISIBLE, text.flippedText.getVisibility());

        text.deleteHandle.performClick();
        // The deleted sticker leaves its parent, and the test waits for that rather than checking
        // at once.
        assertTrue(waitFor(() -> text.getParent() == null));
    }

    /** A touch event with a finger at each point, as the screen sends it. */
    private static MotionEvent fingers(int action, float... xy) {
        // Each pair of values becomes one finger, with pointer ids 0, 1 and so on in order. An odd
        // trailing value is dropped by the integer division. For example, fingers(ACTION_MOVE, 1,
        // 2, 3, 4) gives two pointers, at (1,2) and (3,4).
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
            at[i].pressure = 1;
        }
        // Both times are 0, both precisions are 1, and meta state, button state, device, edge
        // flags, source and flags are all 0.
        return MotionEvent.obtain(0, 0, action, ids.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void twoFingersTurnTheTextAsTheyTurn() {
        RenlaNiaActivity activity = open("1");
        TextStickerView text = addText(activity, "Hello");
        ViewGroup editor = activity.binding.editorLayout;
        float x = text.getX() + text.getWidth() / 2f, y = text.getY() + text.getHeight() / 2f;
        float r = Math.min(text.getWidth(), text.getHeight()) / 4f;
        editor.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, x, y));
        // Pointer index 1 is shifted into ACTION_POINTER_DOWN, putting the second finger down r
        // pixels right of the first, at angle 0.
        editor.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, x + r, y));
        // The second finger circles the first at 10, 20 and 30 degrees, which turns clockwise on
        // screen because y grows downward. With r = 20 the last point is (x + 17.32, y + 10). The
        // text's rotation must reach 30 within half a degree.
        for (int degrees = 10; degrees <= 30; degrees += 10) {
            double turned = Math.toRadians(degrees);
            editor.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, x, y, x + r * (float) Math.cos(turned), y + r * (float) Math.sin(turned)));
        }
        assertEquals(30f, text.getRotation(), 0.5f);
    }

    @Test
    public void theScaleHandleOfATurnedTextResizesItAlongItsOwnSides() {
        RenlaNiaActivity activity = open("1");
        TextStickerView text = addText(activity, "Hello");
        int width = text.getWidth(), height = text.getHeight();
        Rect shown = new Rect();
        text.getGlobalVisibleRect(shown);
        // The rotate handle is pressed 100 px right of the text's on-screen centre and dragged to
        // 100 px above it. Measured from the centre, the angle goes from 0 to -90 degrees, and the
        // text must match that.
        text.rotateHandle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, shown.exactCenterX() + 100, shown.exactCenterY(), 0));
        text.rotateHandle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, shown.exactCenterX(), shown.exactCenterY() - 100, 0));
        assertEquals(-90f, text.getRotation(), 0.5f);
        // dragged 100 to the right, along the turned text's height
        text.scaleHandle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 500, 0));
        text.scaleHandle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 600, 500, 0));
        // Width stays as laid out, while height grows by 200, twice the 100 px drag.
        assertEquals(width, text.getLayoutParams().width);
        assertEquals(height + 200, text.getLayoutParams().height);
    }

    @Test
    public void theGradientPanelListsTheGradientsAndFillsTheText() {
        RenlaNiaActivity activity = open("1");
        TextStickerView text = addText(activity, "Hello");
        activity.binding.grLayout.performClick();
        RecyclerView gradients = activity.binding.recycleGradient;
        // The panel must be shown and list four gradients. Tapping the first sets
        // selectedGradientColor and, after settling, puts a shader on the text's paint.
        assertTrue(gradients.isShown());
        assertEquals(4, itemCount(gradients));
        ((GradientViewHolder) gradients.findViewHolderForAdapterPosition(0)).colorView.performClick();
        assertEquals("#11998E,#38EF7D", activity.selectedGradientColor); // the last of editor.json's, listed first
        settle(50);
        assertNotNull(text.realText.getPaint().getShader());

        itemCount(gradients); // its check opens the custom gradient, whose own picker colours the chosen stop
        ((GradientViewHolder) gradients.findViewHolderForAdapterPosition(0)).checkIcon.performClick();
        // The custom gradient's colour picker is found as the last ColorPickerView in that panel.
        // flGradientTwo selects the second stop, and a green envelope sent through the picker's
        // listener colours it, giving red then green.
        ColorPickerView picker = (ColorPickerView) last(activity.binding.llCustomGradient, ColorPickerView.class);
        assertTrue(picker.isShown());
        activity.binding.flGradientTwo.performClick();
        ((ColorEnvelopeListener) picker.colorListener).onColorSelected(new ColorEnvelope(Color.GREEN), true);
        assertEquals("#FF0000,#00FF00", activity.selectedGradientColor);
    }

    @Test
    public void aListedFontIsDownloadedAndSetOnTheText() {
        RenlaNiaActivity activity = open("1");
        TextStickerView text = addText(activity, "Hello");
        activity.binding.fontLayout.performClick();
        RecyclerView fonts = activity.binding.recycleFonts;
        itemCount(fonts);
        FontRowHolder f3 = (FontRowHolder) fonts.findViewHolderForAdapterPosition(1); // editor.json's last, not yet on the phone
        // The download icon means the font is not yet stored. Tapping the row must download it and
        // set fontName to a path ending in fonts/f3.ttf, which the wait polls for.
        assertEquals(View.VISIBLE, f3.downloadIcon.getVisibility());
        f3.fontRowText.performClick();
        assertTrue(waitFor(() -> itemCount(fonts) > 0 && text.fontName.endsWith("fonts/f3.ttf")));
    }

    @Test
    public void aCustomBackgroundColourIsKeptInTheRecentOnesAfterACustomTextColour() {
        RenlaNiaActivity activity = open("1");
        addText(activity, "Hello");
        activity.binding.clrLayout.performClick();
        // The wait allows bgItemList to be null until the colour panel has set it up and filled
        // it.
        assertTrue(waitFor(() -> activity.multiColorAdapter.bgItemList != null && itemCount(activity.multiColorAdapter.bgItemList) > 0));
        View swatch = activity.multiColorAdapter.bgItemList.findViewHolderForAdapterPosition(1).itemView;
        // The row at position 1 holds both a plain swatch and the custom-colour button; the swatch
        // is tapped first.
        swatch.findViewById(R.id.color_img_row).performClick();
        swatch.findViewById(R.id.ivCustomeColors).performClick(); // the custom text colour
        ((ColorEnvelopeListener) activity.binding.colorPickerView.colorListener).onColorSelected(new ColorEnvelope(Color.RED), true);
        activity.binding.ivBackCloseCustomFontColor.performClick();
        activity.binding.ivBackCloseTextEdit.performClick();

        activity.binding.ivBackgroundLayout.performClick();
        itemCount(activity.binding.recycleBgColor);
        View bgSwatch = activity.binding.recycleBgColor.findViewHolderForAdapterPosition(2).itemView;
        bgSwatch.findViewById(R.id.color_img_row).performClick();
        bgSwatch.findViewById(R.id.ivCustomeColors).performClick(); // the custom background colour
        ((ColorEnvelopeListener) activity.binding.colorPickerView.colorListener).onColorSelected(new ColorEnvelope(Color.GREEN), true);
        activity.binding.ivBackCloseCustomFontColor.performClick();
        assertTrue(activity.binding.llBgColor.isShown());
        // After the custom red text colour, RECENT_BG_COLOR must hold only the green background's
        // int value in brackets, without the text colour.
        assertEquals(Color.GREEN, activity.selectedBgColor);
        assertEquals("[" + Color.GREEN + "]", PreferenceHelper.getString("RECENT_BG_COLOR", ""));
    }

    @Test
    public void proceedAsksForLoginFirstAndBackAsksToDiscard() throws Exception {
        RenlaNiaActivity activity = open("1");
        pickPhoto(activity);
        // Without a login, Proceed starts the login screen for a result with request code 5433.
        // Once the user is logged in, a RESULT_OK reply with MESSAGE SUCCESS makes the editor go
        // on to the preview.
        activity.binding.btnProceed.performClick();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginRegisterNewActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(5433, login.requestCode);
        loggedInAs("9000000002", "Ravi Iyer");
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "SUCCESS"));
        assertTrue(opens(activity, PreviewActivity.class));

        // Back asks whether to discard the edits, and the positive button finishes the editor.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.discard_editing), shownText(dialog.findViewById(R.id.tvMessage)).trim());
        dialog.findViewById(R.id.btnPositive).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wallpaperModeStartsWithTheWallpaperAsThePhoto() {
        RenlaNiaActivity activity = open("2");
        // In wallpaper mode the chosen wallpaper fills the zoomable frame without any photo pick.
        assertTrue(waitFor(() -> activity.binding.frameZomableImage.getChildCount() == 1));
        assertEquals(View.VISIBLE, activity.binding.ivScale.getVisibility());
    }

    @Test
    public void templateSlotsAreFilledThroughTheCropper() throws Exception {
        RenlaNiaActivity activity = open("3");
        // The two-photo template gives two slots and a transparent frame overlay. Each slot's left
        // edge and width must fall within frameMain.
        assertTrue(waitFor(() -> activity.binding.imageContainer.getChildCount() == 2));
        assertTrue(waitFor(() -> activity.binding.ivFrameTransparent.getDrawable() != null));
        for (int i = 0; i < 2; i++) { // each photo slot lies on the design
            View slot = activity.binding.imageContainer.getChildAt(i);
            assertTrue(slot.getX() >= 0 && slot.getX() + slot.getLayoutParams().width <= activity.binding.frameMain.getWidth());
        }
        fillSlot(activity, 0);
        // With only slot 0 filled, allViewsPlaced stays false.
        assertEquals(false, activity.allViewsPlaced);
        // Drains the requests left over from the crop, so the checks below see only what the
        // slot's touches start.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) { } // what the crop started
        View photo = ((ViewGroup) activity.binding.imageContainer.getChildAt(1)).getChildAt(0);
        photo.performClick(); // the second slot's picker is left without a photo
        // The gallery request is cancelled with no data, so the slot gets no new photo.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 50, 50)); // a slow drag moves the photo, and is no tap
        // Ten moves of 1 px on each axis, ending at (60,60), must count as a drag, so the
        // ACTION_UP starts no picker.
        for (int i = 1; i <= 10; i++) {
            photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 50 + i, 50 + i));
        }
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_UP, 60, 60));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 40, 50)); // nor is a pinch
        // A second finger goes down, and the two fingers spread from 20 to 40 px apart before
        // lifting; this pinch must start no picker either.
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40, 50, 60, 50));
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 30, 50, 70, 50));
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 30, 50, 70, 50));
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_UP, 30, 50));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // a tap picks another photo for the slot
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 50, 50));
        photo.dispatchTouchEvent(fingers(MotionEvent.ACTION_UP, 50, 50));
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        fillSlot(activity, 1);
        // Once both slots hold cropped photos, allViewsPlaced becomes true.
        assertEquals(true, activity.allViewsPlaced);
    }

    @Test
    public void theStickerPanelShowsThePacksAndAddsTheTappedSticker() {
        RenlaNiaActivity activity = open("1");
        activity.binding.ivAddStickerLayout.performClick();
        assertEquals(View.VISIBLE, activity.binding.llStickerLayout.getVisibility());
        // The test waits for the pager's adapter after the panel shows, then expects two category
        // tabs.
        assertTrue(waitFor(() -> activity.binding.viewPagerSticker.getAdapter() != null));
        assertEquals(2, activity.binding.tabsStickerCategory.getTabCount());
        CategoryPagerAdapter packs = (CategoryPagerAdapter) activity.binding.viewPagerSticker.getAdapter();
        // The pack's recycler must exist and hold more than one item before the row at position 1
        // is tapped, which adds a StickerView to the editor layout.
        assertTrue(waitFor(() -> packs.recycler != null && itemCount(packs.recycler) > 1));
        ((StickerViewHolder) packs.recycler.findViewHolderForAdapterPosition(1)).rowLayout.performClick();
        assertTrue(waitFor(() -> last(activity.binding.editorLayout, StickerView.class) != null));
    }

    @Test
    public void mugFlagEditsTheMugThemeOnItsOwnTemplateAndOpensThePreview() throws Exception {
        MugSecondActivity themes = MugSecondActivityTest.themesOfTheFirstCategory(); // then a theme, as the user taps it
        itemCount(themes.binding.recyclerView);
        themes.binding.recyclerView.getChildAt(0).performClick();
        RenlaNiaActivity activity = Robolectric.buildActivity(RenlaNiaActivity.class, nextStarted()).setup().get();
        assertEquals("White Mug", activity.binding.tvModelName.getText().toString());
        // A mug theme opens the editor in edit mode "3", stored under KEY_EDIT_MODE, with a single
        // template slot.
        assertEquals("3", PreferenceHelper.getString("KEY_EDIT_MODE", ""));
        assertTrue(waitFor(() -> activity.binding.imageContainer.getChildCount() == 1));
        View slot = activity.binding.imageContainer.getChildAt(0);
        assertEquals(activity.binding.frameMain.getWidth() / 8, slot.getLayoutParams().width, 1); // 300 of 2400
        fillSlot(activity, 0);
        loggedInAs("9000000003", "Kiran Das");
        // Logged in beforehand, Proceed goes straight to the preview.
        activity.binding.btnProceed.performClick();
        assertTrue(opens(activity, PreviewActivity.class));
    }

    @Test
    public void aMockupThatCannotLoadClosesTheEditor() {
        VelreTiaActivity picker = picker();
        ((RecyclerView) picker.binding.g).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The editor's intent is taken before the server stops, so only the editor's own mockup
        // request fails.
        Intent blank = nextStarted();
        server.stop(); // the mockup request fails
        RenlaNiaActivity activity = Robolectric.buildActivity(RenlaNiaActivity.class, blank).setup().get();
        // When its mockup cannot load, the editor finishes itself and shows a toast.
        assertTrue(waitFor(activity::isFinishing));
        assertEquals("Something went Wrong !!", latestToast());
    }
}
