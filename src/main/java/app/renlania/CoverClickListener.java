/*
 * Routes every cover-editor button through one listener type, with the id fixed at construction
 * choosing the branch in onClick. Most branches show a panel through the activity's
 * openClosedLayout; the list panels first get their adapter, but only while the view has none, so
 * the adapter is built on the first open and reused after that. State is shared through the
 * activity's fields: currentTextSticker, shadowEnabled, recentGradients, multiColorAdapter and
 * allViewsPlaced. Proceed reads the stored edit mode to decide what the design must contain before
 * login and capture.
 */
package app.renlania;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.renlania.RenlaNiaActivity;
import com.myapplication.module.renlania.sticker.StickerActivity;


import app.adapter.click.ColorAdapter;
import app.adapter.click.ColorTabAdapter;
import app.adapter.click.FontAdapter;
import app.adapter.click.GradientAdapter;
import app.adapter.click.PatternAdapter;
import app.adapter.click.TextStickerView;
import app.cart.ResponseHandler;
import app.cart.databinding.RenlaNiaBinding;
import app.helper.AppConstants;
import app.helper.AutoScaleCropImageView;
import app.helper.NavigationHelper;
import app.network.NetworkRequests;
import prefs.PreferenceHelper;

/**
 * The cover editor's buttons, by id: 0 the dim area behind the panels (closes them), 1 background
 * colours, 2 / 9 / 18 / 24 / 25 / 26 back from a text sub-panel to the text panel, 3 reset the
 * custom gradient, 4 gradients, 5 / 8 / 19 close the sticker, text and background panels, 6 / 13
 * / 20 add a photo, 7 the sticker panel, 10 the sticker picker screen, 11 fit the photo, 12 add a
 * text, 14 the text's shadow and glow, 15 Proceed, 16 back, 17 back to the background panel,
 * 21 text colours, 22 text patterns, 23 3-D rotation, 27 fonts, 28 the shadow switch, 29 back from
 * the shadow / glow colour picker.
 */
public final class CoverClickListener implements View.OnClickListener {
    public final RenlaNiaActivity activity;
    /**
     * Chooses the case in onClick; ids that no case lists fall to the default branch.
     */
    public final int id;

    public CoverClickListener(RenlaNiaActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        RenlaNiaActivity activity = this.activity;
        RenlaNiaBinding binding = activity.binding;
        switch (id) {
            // The dim area and the three close buttons take the same path, and clearViewBorders is
            // all that each of them does.
            case 0:
            case 5:
            case 8:
            case 19:
                activity.clearViewBorders();
                return;
            case 1:
                // A null adapter marks a first open; later opens skip construction and only show
                // the panel.
                if (binding.recycleBgColor.getAdapter() == null) {
                    binding.recycleBgColor.setAdapter(new ColorAdapter(activity, new ColorSelectListener(activity)));
                }
                activity.openClosedLayout(binding.llMainBg);
                return;
            case 2:
            case 9:
            case 18:
            case 24:
            case 25:
            case 26:
                activity.openClosedLayout(binding.textEditLayout);
                return;
            case 3:
                activity.setupCustomGradient();
                return;
            case 4: {
                if (binding.recycleGradient.getAdapter() == null) {
                    binding.recycleGradient.setAdapter(new GradientAdapter(activity, new ActivityHolder(activity)));
                }
                // An empty string means nothing has been saved, so the recent list in the activity
                // is left as it was and the row is hidden.
                String stored = PreferenceHelper.getString("RECENT_GRADIENTS", "");
                if (!stored.isEmpty()) {
                    // The list is read from preferences again on every open, replacing the
                    // activity's copy before the recent row is redrawn.
                    activity.recentGradients = new Gson().fromJson(stored, new StringListTokenSeven().getType());
                    activity.refreshRecentGradients();
                }
                // The recent row and its divider share one condition, so they are always shown or
                // hidden together.
                binding.llRecentGradient.setVisibility(stored.isEmpty() ? View.GONE : View.VISIBLE);
                binding.viewVerticalGradient.setVisibility(stored.isEmpty() ? View.GONE : View.VISIBLE);
                activity.openClosedLayout(binding.includeGradientLayout);
                return;
            }
            case 6:
            case 13:
            case 20:
                activity.openGallery();
                return;
            case 7:
                activity.openClosedLayout(binding.llStickerLayout);
                // The packs are fetched once; ResponseHandler 3 fills the pager and its tabs.
                if (binding.viewPagerSticker.getAdapter() == null) {
                    NavigationHelper.showLottieDialog(activity);
                    NavigationHelper.showLoadingDialog();
                    // The activity is the lifecycle owner, so the handler gets replies only while
                    // the activity is active.
                    NetworkRequests.getStickers().observe(activity, new ResponseHandler(activity, 3));
                }
                return;
            case 10:
                // 5732 is the request code by which the activity's result handling recognises the
                // sticker picker's reply.
                activity.startActivityForResult(new Intent(activity, StickerActivity.class), 5732);
                return;
            case 11: {
                // Scales and moves the photo just enough to cover the whole design again.
                View child = binding.frameZomableImage.getChildAt(0);
                // When the frame is empty, or its first child is a different view, the tap does
                // nothing.
                if (child instanceof AutoScaleCropImageView) {
                    AutoScaleCropImageView photo = (AutoScaleCropImageView) child;
                    // Auto-scale is switched on only around the wrap call and switched off again
                    // right after it.
                    photo.setAutoScale(true);
                    photo.setImageToWrapCropBounds(true);
                    photo.setAutoScale(false);
                }
                return;
            }
            case 12:
                activity.showAddTextDialog();
                return;
            case 14:
                // Without a text in the design the shadow panel stays closed; the default branch,
                // by contrast, opens it without this check.
                if (hasText()) {
                    activity.openClosedLayout(binding.shadowContentLayout);
                }
                return;
            case 15:
                proceed();
                return;
            case 16:
                activity.onBackPressed();
                return;
            case 17:
                activity.openClosedLayout(binding.llMainBg);
                return;
            case 21:
                if (binding.viewPagerColor.getAdapter() == null) {
                    // The adapter is kept on the activity as well as set on the pager, and the
                    // tabs are linked to the pager only on this first open.
                    activity.multiColorAdapter = new ColorTabAdapter(activity);
                    binding.viewPagerColor.setAdapter(activity.multiColorAdapter);
                    binding.tabsColor.setupWithViewPager(binding.viewPagerColor);
                }
                activity.openClosedLayout(binding.includeColorsLayout);
                return;
            case 22:
                if (binding.recyclePattern.getAdapter() == null) {
                    binding.recyclePattern.setAdapter(new PatternAdapter(activity, new ActivityHolder(activity)));
                }
                activity.openClosedLayout(binding.llPattern);
                return;
            case 23:
                activity.openClosedLayout(binding.llAdjust3dText);
                return;
            case 27:
                if (binding.recycleFonts.getAdapter() == null) {
                    // The horizontal layout manager is set together with the adapter, so both are
                    // set only once.
                    binding.recycleFonts.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    binding.recycleFonts.setAdapter(new FontAdapter(activity, new ActivityHolder(activity)));
                }
                activity.openClosedLayout(binding.llFonts);
                return;
            case 28:
                toggleShadow();
                return;
            // Reached by id 29 and by any id not listed above.
            default:
                activity.openClosedLayout(binding.shadowContentLayout);
        }
    }

    private boolean hasText() {
        // A sticker that is still referenced but has been removed from its parent counts as no
        // text.
        return activity.currentTextSticker != null && activity.currentTextSticker.getParent() != null;
    }

    /**
     * The design needs its photo (blank design) or every template slot filled; then, after login,
     * it is captured and the preview opens.
     */
    private void proceed() {
        RenlaNiaActivity activity = this.activity;
        // An empty string is returned when no mode is stored, and it takes the last branch below.
        String mode = PreferenceHelper.getString("KEY_EDIT_MODE", "");
        // Template mode needs allViewsPlaced; wallpaper mode never needs a photo; any other mode
        // needs at least one child in frameZomableImage. For example, an empty mode with an empty
        // frame shows the toast.
        boolean missingPhoto = AppConstants.EDIT_MODE_TEMPLATE.equals(mode)
                ? !activity.allViewsPlaced
                : !AppConstants.EDIT_MODE_WALLPAPER.equals(mode) && activity.binding.frameZomableImage.getChildCount() == 0;
        if (missingPhoto) {
            Toast.makeText(activity, "Please Add Image !", Toast.LENGTH_SHORT).show();
            return;
        }
        // Handles and borders are not part of the printed design.
        activity.clearViewBorders();
        // The loading dialogs are shown before the login check, which then carries the flow on.
        NavigationHelper.showLottieDialog(activity);
        NavigationHelper.showLoadingDialog();
        activity.checkLoginAndProceed();
    }

    /**
     * Shadow mode shows the text's mirrored copy with the gap and opacity sliders; glow mode hides
     * it and shows the glow sliders.
     */
    private void toggleShadow() {
        // With no attached text the tap does nothing, and shadowEnabled keeps its value.
        if (!hasText()) {
            return;
        }
        RenlaNiaActivity activity = this.activity;
        RenlaNiaBinding binding = activity.binding;
        TextStickerView sticker = activity.currentTextSticker;
        // The flag lives on the activity, so it persists across taps. For example, false becomes
        // true: the mirrored copy, opacity and gap views appear, and the glow views are hidden.
        activity.shadowEnabled = !activity.shadowEnabled;
        boolean on = activity.shadowEnabled;
        sticker.flippedText.setVisibility(on ? View.VISIBLE : View.GONE);
        binding.opacityView.setVisibility(on ? View.VISIBLE : View.GONE);
        binding.shadowGapLayout.setVisibility(on ? View.VISIBLE : View.GONE);
        binding.bgOpacityView.setVisibility(on ? View.GONE : View.VISIBLE);
        binding.llNeonShadow.setVisibility(on ? View.GONE : View.VISIBLE);
        binding.scrollGlowEnable.setVisibility(on ? View.GONE : View.VISIBLE);
        binding.ivShadowSwitch.setImageResource(on ? R.drawable.ic_shadow_on : R.drawable.ic_shadow_off);
        // Called with true in both directions, after the visibility changes.
        sticker.setFlippedShadowShader(true);
    }
}
