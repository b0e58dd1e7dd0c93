/*
 * Turns taps on the preview screen into one of sixteen numbered actions, picked by the integer
 * code fixed when the listener is built; any other code shows a toast. Depending on the code,
 * onClick leaves for CartOneActivity, goes back, calls checkLoginAndProceed, opens an image
 * dialog, or writes a choice into the activity's orderPojo and restyles a group of option buttons.
 * Those groups act like radio buttons: each case restyles every button of its group, so only the
 * chosen one shows white text on the filled background. The listener shares binding, orderPojo and
 * the isActive flag with the activity.
 */
package app.preview.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.RequestBuilder;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.module.renlania.preview.PreviewActivity;

import checks.NullChecks;

import app.cart.databinding.ActivityPreviewBinding;
import databinding.DialogImageBinding;

import app.helper.DismissDialogListener;

import util.ImageLoader;

import prefs.PreferenceHelper;

/**
 * One class serves many views, told apart only by the action code, so two views given the same
 * code behave the same way, as codes 5 and 6 do.
 */
public final class PreviewActionListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 to 15 have their own cases and every other value, negatives
     * included, falls to default.
     */
    public final int action;
    /**
     * Screen whose binding, orderPojo and navigation methods the branches use; it is only
     * null-checked inside each branch, not here.
     */
    public final PreviewActivity activity;

    /**
     * Stores both values unchecked, so a null activity is only reported when a click arrives.
     */
    public PreviewActionListener(
            PreviewActivity activity,
            int action
    ) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Copies both fields to locals and switches once on the code; every branch ends the method, by
     * return or by break, since nothing follows the switch.
     */
    @Override
    public final void onClick(View view) {
        PreviewActivity activity = this.activity;
        final int action = this.action;
        switch (action) {
            case 0: {
                final int DEFAULT_MODE = PreviewActivity.DEFAULT_MODE;
                // Fails fast with a named error if the listener was built with a null activity,
                // before any of its fields is read.
                NullChecks.checkParameterNotNull(activity, "this$0");
                ActivityPreviewBinding binding = activity.binding;
                // The binding is read again before each view access; if null, throwUninitialized
                // is called and throw null then ends the branch, throwing a NullPointerException
                // should control ever reach it.
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Hides the frequently bought panel, then opens the cart and finishes the preview
                // so it is removed from the back stack.
                binding.flFrequentlyBought.setVisibility(View.GONE);
                activity.startActivity(new Intent(activity, CartOneActivity.class));
                activity.finish();
                return;
            }
            // Glossy chosen: the button's own label text becomes the selected variation, so the
            // stored value follows whatever text the view shows.
            case 1: {
                final int DEFAULT_MODE = PreviewActivity.DEFAULT_MODE;
                NullChecks.checkParameterNotNull(activity, "this$0");
                ActivityPreviewBinding binding = activity.binding;
                String selectedVariation;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else {
                    selectedVariation = binding.tvGlossy.getText().toString();
                    // The variation is stored before any restyling, so the order keeps the new
                    // value even if a later binding read throws.
                    activity.orderPojo.setSelectedVariation(selectedVariation);
                    ActivityPreviewBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    // The chosen button gets white text and the filled drawable, the other two get
                    // dark gray text and the outlined drawable; all three are set each time so the
                    // previous choice is cleared.
                    binding1.tvGlossy.setTextColor(Color.parseColor("#ffffff"));
                    ActivityPreviewBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    // mart_comman_fill_round is the selected look and supplier_details_curved_view
                    // the unselected one in every button group of this class.
                    binding2.tvGlossy.setBackgroundResource(R.drawable.mart_comman_fill_round);
                    ActivityPreviewBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding3.tvMatte.setTextColor(Color.parseColor("#353535"));
                    ActivityPreviewBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding4.tvMatte.setBackgroundResource(R.drawable.supplier_details_curved_view);
                    ActivityPreviewBinding binding5 = activity.binding;
                    if (binding5 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding5.tvSparkle.setTextColor(Color.parseColor("#353535"));
                    ActivityPreviewBinding binding6 = activity.binding;
                    if (binding6 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding6.tvSparkle.setBackgroundResource(R.drawable.supplier_details_curved_view);
                }
                break;
            }
            // Matte chosen: same steps as the glossy case, with tvMatte supplying the variation
            // and taking the highlight.
            case 2: {
                final int DEFAULT_MODE = PreviewActivity.DEFAULT_MODE;
                NullChecks.checkParameterNotNull(activity, "this$0");
                ActivityPreviewBinding binding = activity.binding;
                String selectedVariation;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else {
                    selectedVariation = binding.tvMatte.getText().toString();
                    activity.orderPojo.setSelectedVariation(selectedVariation);
                    ActivityPreviewBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding1.tvGlossy.setTextColor(Color.parseColor("#353535"));
                    ActivityPreviewBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding2.tvGlossy.setBackgroundResource(R.drawable.supplier_details_curved_view);
                    ActivityPreviewBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding3.tvMatte.setTextColor(Color.parseColor("#ffffff"));
                    ActivityPreviewBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding4.tvMatte.setBackgroundResource(R.drawable.mart_comman_fill_round);
                    ActivityPreviewBinding binding5 = activity.binding;
                    if (binding5 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding5.tvSparkle.setTextColor(Color.parseColor("#353535"));
                    ActivityPreviewBinding binding6 = activity.binding;
                    if (binding6 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding6.tvSparkle.setBackgroundResource(R.drawable.supplier_details_curved_view);
                }
                break;
            }
            // Sparkle chosen: the same steps again, written as nested else blocks, with the
            // highlight on tvSparkle.
            case 3: {
                final int DEFAULT_MODE = PreviewActivity.DEFAULT_MODE;
                NullChecks.checkParameterNotNull(activity, "this$0");
                ActivityPreviewBinding binding = activity.binding;
                String selectedVariation;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else {
                    selectedVariation = binding.tvSparkle.getText().toString();
                    activity.orderPojo.setSelectedVariation(selectedVariation);
                    ActivityPreviewBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding1.tvGlossy.setTextColor(Color.parseColor("#353535"));
                    ActivityPreviewBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding2.tvGlossy.setBackgroundResource(R.drawable.supplier_details_curved_view);
                    ActivityPreviewBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding3.tvMatte.setTextColor(Color.parseColor("#353535"));
                    ActivityPreviewBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    } else {
                        binding4.tvMatte.setBackgroundResource(R.drawable.supplier_details_curved_view);
                        ActivityPreviewBinding binding5 = activity.binding;
                        if (binding5 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        } else {
                            binding5.tvSparkle.setTextColor(Color.parseColor("#ffffff"));
                            ActivityPreviewBinding binding6 = activity.binding;
                            if (binding6 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            } else {
                                binding6.tvSparkle.setBackgroundResource(R.drawable.mart_comman_fill_round);
                            }
                        }
                    }
                }
                break;
            }
            // Delegates to the activity's onBackPressed, so any back handling the activity defines
            // runs here too.
            case 4: {
                final int DEFAULT_MODE = PreviewActivity.DEFAULT_MODE;
                NullChecks.checkParameterNotNull(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            // Codes 5 and 6 make the same call, leaving the login check and what follows to the
            // activity.
            case 5: {
                final int DEFAULT_MODE = PreviewActivity.DEFAULT_MODE;
                NullChecks.checkParameterNotNull(activity, "this$0");
                activity.checkLoginAndProceed();
                return;
            }
            case 6: {
                final int DEFAULT_MODE = PreviewActivity.DEFAULT_MODE;
                NullChecks.checkParameterNotNull(activity, "this$0");
                activity.checkLoginAndProceed();
                return;
            }
            // Same navigation as code 0 but leaves the frequently bought panel as it is.
            case 7: {
                final int DEFAULT_MODE = PreviewActivity.DEFAULT_MODE;
                NullChecks.checkParameterNotNull(activity, "this$0");
                activity.startActivity(new Intent(activity, CartOneActivity.class));
                activity.finish();
                return;
            }
            // Normal print chosen: print type "1" is written before the binding check, so the
            // order changes even if that check throws; tvNormal is then highlighted and tvEmboss
            // reset.
            case 8: {
                final int DEFAULT_MODE = PreviewActivity.DEFAULT_MODE;
                NullChecks.checkParameterNotNull(activity, "this$0");
                activity.orderPojo.setCoverPrintType("1");
                ActivityPreviewBinding binding = activity.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else {
                    // tvNormal and tvEmboss form a two-button group handled only by codes 8 and 9.
                    binding.tvNormal.setTextColor(Color.parseColor("#ffffff"));
                    ActivityPreviewBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding1.tvNormal.setBackgroundResource(R.drawable.mart_comman_fill_round);
                    ActivityPreviewBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding2.tvEmboss.setTextColor(Color.parseColor("#353535"));
                    ActivityPreviewBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding3.tvEmboss.setBackgroundResource(R.drawable.supplier_details_curved_view);
                }
                break;
            }
            // Emboss chosen: print type "2", the mirror of code 8 with the two buttons swapped.
            case 9: {
                final int DEFAULT_MODE = PreviewActivity.DEFAULT_MODE;
                NullChecks.checkParameterNotNull(activity, "this$0");
                activity.orderPojo.setCoverPrintType("2");
                ActivityPreviewBinding binding = activity.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else {
                    binding.tvEmboss.setTextColor(Color.parseColor("#ffffff"));
                    ActivityPreviewBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding1.tvEmboss.setBackgroundResource(R.drawable.mart_comman_fill_round);
                    ActivityPreviewBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding2.tvNormal.setTextColor(Color.parseColor("#353535"));
                    ActivityPreviewBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding3.tvNormal.setBackgroundResource(R.drawable.supplier_details_curved_view);
                }
                break;
            }
            // Shows a non-cancelable image dialog, full screen width, with no title bar and a
            // transparent window background.
            case 10: {
                final int DEFAULT_MODE = PreviewActivity.DEFAULT_MODE;
                NullChecks.checkParameterNotNull(activity, "this$0");
                // setCancelable(false) stops Back and outside taps from closing it, leaving the
                // close text as the way out.
                final Dialog dialog = new Dialog(activity, R.style.MyDialogTheme);
                dialog.setCancelable(false);
                // 1 is Window.FEATURE_NO_TITLE; a window feature has to be requested before
                // setContentView, which is why this call comes first.
                dialog.requestWindowFeature(1);
                // The dialog's layout is inflated through DialogImageBinding with the activity's
                // inflater, and its imageView and closeText are reached through that binding.
                final DialogImageBinding stickerBinding = DialogImageBinding.inflate(activity.getLayoutInflater());
                dialog.setContentView(stickerBinding.getRoot());
                ((RequestBuilder) ImageLoader.load(R.drawable.skin_type, com.bumptech.glide.Glide.with(activity), R.drawable.thumb)).into((ImageView) stickerBinding.imageView);
                TextView closeView = (TextView) stickerBinding.closeText;
                closeView.setOnClickListener(new DismissDialogListener(dialog, 3));
                // The window settings below are applied after show(); each getWindow() result is
                // null-checked and the step is skipped when it is missing.
                dialog.show();
                Window window = dialog.getWindow();
                if (window != null) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the full width of the screen,
                    // and a height that fits the content.
                    window.setLayout(-1, -2);
                }

                window = dialog.getWindow();
                if (window != null) {
                    // ColorDrawable(0) is fully transparent and replaces the window's default
                    // background.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }

                // Hide the status bar while the dialog is shown; a missing window ends in the catch below
                try {
                    View decorView;
                    // Leaving by break keeps the decor view found; reaching the end of the block
                    // sets it to null, and the next call then throws a NullPointerException.
                    resolveDecorView:
                    {
                        Window dialogWindow = dialog.getWindow();
                        if (dialogWindow != null) {
                            decorView = dialogWindow.getDecorView();
                            if (decorView != null) {
                                break resolveDecorView;
                            }
                        }

                        decorView = null;
                    }

                    // 4 is View.SYSTEM_UI_FLAG_FULLSCREEN.
                    decorView.setSystemUiVisibility(4);
                } catch (Exception e) {
                    // The failure is only logged; the dialog stays shown, with the status bar
                    // still visible.
                    e.printStackTrace();
                }
                break;
            }
            // Half cut chosen: cutting type "1" is stored before the binding check, then tvHalf is
            // highlighted and tvFull reset.
            case 11: {
                final int DEFAULT_MODE = PreviewActivity.DEFAULT_MODE;
                NullChecks.checkParameterNotNull(activity, "this$0");
                activity.orderPojo.setCuttingType("1");
                ActivityPreviewBinding binding = activity.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else {
                    binding.tvHalf.setTextColor(Color.parseColor("#ffffff"));
                    ActivityPreviewBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding1.tvHalf.setBackgroundResource(R.drawable.mart_comman_fill_round);
                    ActivityPreviewBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding2.tvFull.setTextColor(Color.parseColor("#353535"));
                    ActivityPreviewBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding3.tvFull.setBackgroundResource(R.drawable.supplier_details_curved_view);
                }
                break;
            }
            // Full cut chosen: cutting type "2", the mirror of code 11, plus the one-shot ivInfo
            // click below.
            case 12: {
                final int DEFAULT_MODE = PreviewActivity.DEFAULT_MODE;
                NullChecks.checkParameterNotNull(activity, "this$0");
                activity.orderPojo.setCuttingType("2");
                ActivityPreviewBinding binding = activity.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else {
                    binding.tvFull.setTextColor(Color.parseColor("#ffffff"));
                    ActivityPreviewBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding1.tvFull.setBackgroundResource(R.drawable.mart_comman_fill_round);
                    ActivityPreviewBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding2.tvHalf.setTextColor(Color.parseColor("#353535"));
                    ActivityPreviewBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding3.tvHalf.setBackgroundResource(R.drawable.supplier_details_curved_view);
                    // Trigger the pending click once, then clear the flag
                    if (activity.isActive) {
                        ActivityPreviewBinding binding5 = activity.binding;
                        if (binding5 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }

                        // performClick runs whatever listener ivInfo has. For example, with
                        // isActive true a tap here clicks ivInfo and clears the flag, and the next
                        // tap finds it false and skips the click.
                        binding5.ivInfo.performClick();
                        activity.isActive = false;
                    }
                }
                break;
            }
            // Highlights tvHalf as code 11 does, but stores nothing in orderPojo and gives tvFull
            // the lighter gray #B4B4B4, which only codes 13 and 15 use.
            case 13: {
                final int DEFAULT_MODE = PreviewActivity.DEFAULT_MODE;
                NullChecks.checkParameterNotNull(activity, "this$0");
                ActivityPreviewBinding binding = activity.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else {
                    binding.tvHalf.setTextColor(Color.parseColor("#ffffff"));
                    ActivityPreviewBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding1.tvHalf.setBackgroundResource(R.drawable.mart_comman_fill_round);
                    ActivityPreviewBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding2.tvFull.setTextColor(Color.parseColor("#B4B4B4"));
                    ActivityPreviewBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding3.tvFull.setBackgroundResource(R.drawable.supplier_details_curved_view);
                }
                break;
            }
            // Only shows a message; no view or order state changes.
            case 14: {
                final int DEFAULT_MODE = PreviewActivity.DEFAULT_MODE;
                NullChecks.checkParameterNotNull(activity, "this$0");
                // The model name comes from PreferenceHelper, with the second argument as the
                // fallback when nothing is stored; 1 is Toast.LENGTH_LONG.
                final Toast t = Toast.makeText(activity, "Full Body Cut Currently not available for ".concat(PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", "")), 1);
                t.show();
                return;
            }
            // Like code 13 with the roles swapped: tvFull is highlighted, tvHalf is grayed and no
            // cutting type is stored; unlike 13, it also fires the one-shot ivInfo click.
            case 15: {
                final int DEFAULT_MODE = PreviewActivity.DEFAULT_MODE;
                NullChecks.checkParameterNotNull(activity, "this$0");
                ActivityPreviewBinding binding = activity.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else {
                    binding.tvFull.setTextColor(Color.parseColor("#ffffff"));
                    ActivityPreviewBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding1.tvFull.setBackgroundResource(R.drawable.mart_comman_fill_round);
                    ActivityPreviewBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding2.tvHalf.setTextColor(Color.parseColor("#B4B4B4"));
                    ActivityPreviewBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }

                    binding3.tvHalf.setBackgroundResource(R.drawable.supplier_details_curved_view);
                    // Trigger the pending click once, then clear the flag
                    if (activity.isActive) {
                        ActivityPreviewBinding binding5 = activity.binding;
                        if (binding5 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }

                        // This click shares the isActive flag with code 12, so whichever of the
                        // two runs first while the flag is set takes the click.
                        binding5.ivInfo.performClick();
                        activity.isActive = false;
                    }
                }
                break;
            }
            // Every code outside 0 to 15 ends here, with a long toast built the same way as code
            // 14 but with a different message.
            default: {
                final int DEFAULT_MODE = PreviewActivity.DEFAULT_MODE;
                NullChecks.checkParameterNotNull(activity, "this$0");
                final Toast t = Toast.makeText(activity, "Only Back Cut Currently not available for ".concat(PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", "")), 1);
                t.show();
                return;
            }
        }

    }
}
