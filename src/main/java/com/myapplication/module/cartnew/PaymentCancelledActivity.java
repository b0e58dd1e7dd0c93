/*
 * Shows a payment-cancelled screen with three expandable option cards and a checkout button.
 * onCreate inflates the layout and resolves every required view into a HomeBinding. It then
 * applies the stored language to the resources, loads the header image with Glide, re-reads the
 * visible texts from string resources, and attaches one PaymentOptionClickListener per tappable
 * view. selectPaymentOption collapses all three cards and expands the one passed in.
 * logPaymentFailScreen is static and reports a screen view to Firebase. Every instance method
 * reads binding, which onCreate must set first.
 */
package com.myapplication.module.cartnew;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mobile.cover.photo.phonecasemaker.printcover.R;

import d8.AnalyticsHelper;

import base.AccessoryHost;

import checks.NullChecks;

import app.cart.databinding.HomeBinding;

import com.bumptech.glide.load.resource.bitmap.CenterInside;

import app.cart.PaymentOptionClickListener;

import prefs.PreferenceHelper;

import coroutines.dispatch.ViewFinder;

import java.util.Locale;

/**
 * Overrides only onCreate; back presses and the other lifecycle steps keep the behavior inherited
 * from AccessoryHost.
 */
public final class PaymentCancelledActivity extends AccessoryHost {
   public static final int DEFAULT_CODE = 0;
   /**
    * Null until onCreate builds it; each read re-checks it and throws an uninitialized-property
    * error through NullChecks, so selectPaymentOption fails if it is called before onCreate.
    */
   public HomeBinding binding;

   /**
    * Being static, it can be called without this screen existing. Any exception from getting the
    * analytics instance or logging is swallowed, so a failing analytics setup never reaches the
    * caller.
    */
   public static void logPaymentFailScreen(String reason) {
      String screenName;
      try {
         FirebaseAnalytics analytics = AnalyticsHelper.getAnalytics();
         Bundle bundle = new Bundle();
         StringBuilder builder = new StringBuilder();
         // For reason "upi" the screen name becomes "Payment Fail (upi)"; a null reason is
         // appended by StringBuilder as the text "null".
         builder.append("Payment Fail (");
         builder.append(reason);
         builder.append(')');
         screenName = builder.toString();
         bundle.putString("screen_name", screenName);
         // Logged as the standard screen_view event with only screen_name set.
         analytics.logEvent("screen_view", bundle);
      } catch (Exception ignored) {
      }

   }

   /**
    * Every card is reset before the chosen one is styled, so when one of the three cards is passed
    * only it ends up open; calling twice with the same card keeps it open rather than toggling it.
    * card, arrow and suggestion must be non-null views, since they are used without a check.
    */
   public final void selectPaymentOption(LinearLayoutCompat card, AppCompatImageView arrow, TextView suggestion) {
      HomeBinding currentBinding = this.binding;
      // Collapsed state is grey #F7F7F7, arrow at 0 degrees and suggestion hidden; the same three
      // steps repeat for the shipping and payment-issue cards.
      if (currentBinding != null) {
         ((LinearLayoutCompat) currentBinding.cardCOD).setBackgroundColor(Color.parseColor("#F7F7F7"));
         currentBinding = this.binding;
         if (currentBinding != null) {
            ((AppCompatImageView) currentBinding.arrowCod).setRotation(0.0F);
            currentBinding = this.binding;
            if (currentBinding != null) {
               // Visibility 8 is View.GONE, so the hidden suggestion takes no layout space, unlike
               // INVISIBLE.
               currentBinding.codSuggestion2.setVisibility(8);
               currentBinding = this.binding;
               if (currentBinding != null) {
                  ((LinearLayoutCompat) currentBinding.cardShipping).setBackgroundColor(Color.parseColor("#F7F7F7"));
                  currentBinding = this.binding;
                  if (currentBinding != null) {
                     ((AppCompatImageView) currentBinding.arrowShipping).setRotation(0.0F);
                     currentBinding = this.binding;
                     if (currentBinding != null) {
                        currentBinding.shippingSuggestion.setVisibility(8);
                        currentBinding = this.binding;
                        if (currentBinding != null) {
                           ((LinearLayoutCompat) currentBinding.cardPaymentIssue)
                              .setBackgroundColor(Color.parseColor("#F7F7F7"));
                           currentBinding = this.binding;
                           if (currentBinding != null) {
                              ((AppCompatImageView) currentBinding.arrowPaymentIssue).setRotation(0.0F);
                              currentBinding = this.binding;
                              if (currentBinding != null) {
                                 ((TextView) currentBinding.paymentIssueSuggestion).setVisibility(8);
                                 // Expanded state is pale green #EDFFEE, with the arrow turned 90
                                 // degrees and the suggestion VISIBLE.
                                 card.setBackgroundColor(Color.parseColor("#EDFFEE"));
                                 arrow.setRotation(90.0F);
                                 suggestion.setVisibility(View.VISIBLE);
                                 return;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when binding was null at any read above; if the helper ever returned, throw null
      // would still end the method with a NullPointerException.
      NullChecks.throwUninitializedPropertyAccessException("binding");
      throw null;
   }

   /**
    * The order matters: inflate and bind, set the content, update the locale, fill the texts, then
    * attach listeners. Texts fetched after the locale change come from the selected language,
    * while texts set during inflation used the earlier configuration.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The same window setup as the order screen: FEATURE_NO_TITLE (1) and FLAG_FULLSCREEN
      // (1024), requested before any content is set.
      this.requestWindowFeature(1);
      this.getWindow().setFlags(1024, 1024);
      // Inflated with a null parent and no attach, so root is the layout's own top view, which the
      // binding casts to LinearLayoutCompat.
      View root = this.getLayoutInflater().inflate(R.layout.activity_payment_cancelled, null, false);
      // missingId always holds the id of the view being looked up, so the first null among the 19
      // lookups, run in the order written here, is the one named in the exception at the end.
      int missingId = R.id.actv1;
      AppCompatTextView actv1 = (AppCompatTextView) ViewFinder.find(root, R.id.actv1);
      if (actv1 != null) {
         missingId = R.id.actv2;
         AppCompatTextView actv2 = (AppCompatTextView) ViewFinder.find(root, R.id.actv2);
         if (actv2 != null) {
            missingId = R.id.actv3;
            AppCompatTextView actv3 = (AppCompatTextView) ViewFinder.find(root, R.id.actv3);
            if (actv3 != null) {
               missingId = R.id.appCompatImageView;
               AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.find(root, R.id.appCompatImageView);
               if (appCompatImageView != null) {
                  missingId = R.id.appCompatImageView2;
                  AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.find(root, R.id.appCompatImageView2);
                  if (appCompatImageView2 != null) {
                     missingId = R.id.appCompatImageView3;
                     AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.find(root, R.id.appCompatImageView3);
                     if (appCompatImageView3 != null) {
                        missingId = R.id.btnCheckOut;
                        LinearLayout btnCheckOut = (LinearLayout) ViewFinder.find(root, R.id.btnCheckOut);
                        if (btnCheckOut != null) {
                           missingId = R.id.cardCOD;
                           LinearLayoutCompat cardCOD = (LinearLayoutCompat) ViewFinder.find(root, R.id.cardCOD);
                           if (cardCOD != null) {
                              missingId = R.id.cardPaymentIssue;
                              LinearLayoutCompat cardPaymentIssue = (LinearLayoutCompat) ViewFinder.find(root, R.id.cardPaymentIssue);
                              if (cardPaymentIssue != null) {
                                 missingId = R.id.cardShipping;
                                 LinearLayoutCompat cardShipping = (LinearLayoutCompat) ViewFinder.find(root, R.id.cardShipping);
                                 if (cardShipping != null) {
                                    missingId = R.id.ivBack;
                                    ImageView ivBack = (ImageView) ViewFinder.find(root, R.id.ivBack);
                                    if (ivBack != null) {
                                       missingId = R.id.ivBilli;
                                       ImageView ivBilli = (ImageView) ViewFinder.find(root, R.id.ivBilli);
                                       if (ivBilli != null) {
                                          missingId = R.id.llActionBar;
                                          LinearLayout llActionBar = (LinearLayout) ViewFinder.find(root, R.id.llActionBar);
                                          if (llActionBar != null) {
                                             missingId = R.id.textView3;
                                             TextView textView3 = (TextView) ViewFinder.find(root, R.id.textView3);
                                             if (textView3 != null) {
                                                missingId = R.id.tv1;
                                                TextView tv1 = (TextView) ViewFinder.find(root, R.id.tv1);
                                                if (tv1 != null) {
                                                   missingId = R.id.tv2;
                                                   TextView tv2 = (TextView) ViewFinder.find(root, R.id.tv2);
                                                   if (tv2 != null) {
                                                      missingId = R.id.tv3;
                                                      TextView tv3 = (TextView) ViewFinder.find(root, R.id.tv3);
                                                      if (tv3 != null) {
                                                         missingId = R.id.tvHeader;
                                                         TextView tvHeader = (TextView) ViewFinder.find(root, R.id.tvHeader);
                                                         if (tvHeader != null) {
                                                            missingId = R.id.tvPayCanLbl;
                                                            TextView tvPayCanLbl = (TextView) ViewFinder.find(root, R.id.tvPayCanLbl);
                                                            if (tvPayCanLbl != null) {
                                                               // The arguments follow the lookup order; the rest of
                                                               // the class reads the views through HomeBinding
                                                               // fields such as cardCOD, shippingSuggestion and
                                                               // payNowLabel, not through these locals.
                                                               this.binding = new HomeBinding(
                                                                  (LinearLayoutCompat)root,
                                                                  actv1,
                                                                  actv2,
                                                                  actv3,
                                                                  appCompatImageView,
                                                                  appCompatImageView2,
                                                                  appCompatImageView3,
                                                                  btnCheckOut,
                                                                  cardCOD,
                                                                  cardPaymentIssue,
                                                                  cardShipping,
                                                                  ivBack,
                                                                  ivBilli,
                                                                  llActionBar,
                                                                  textView3,
                                                                  tv1,
                                                                  tv2,
                                                                  tv3,
                                                                  tvHeader,
                                                                  tvPayCanLbl
                                                               );
                                                               this.setContentView(root);
                                                               // The stored code becomes the Locale language; a
                                                               // stored "hi" gives language hi with country "en".
                                                               String language = PreferenceHelper.getString("KEY_SELECTED_LANGUAGE", "");
                                                               // The fixed "en" is the country argument, not a
                                                               // fallback language; an unknown language code still
                                                               // builds a Locale, and resource lookup falls back to
                                                               // the default strings.
                                                               Locale locale = new Locale(language, "en");
                                                               Resources resources = this.getResources();
                                                               DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                                                               Configuration configuration = resources.getConfiguration();
                                                               configuration.locale = locale;
                                                               // updateConfiguration changes this activity's
                                                               // Resources in place, so every getString below
                                                               // resolves against the new locale.
                                                               resources.updateConfiguration(configuration, displayMetrics);

                                                               // The cancelled-payment drawable is requested
                                                               // centred inside the view, together with the
                                                               // landscape thumb drawable, and the request is then
                                                               // handed the ivBilli view.
                                                               RequestBuilder request = (RequestBuilder) Glide.with(this)
                                                                  .load(R.drawable.ic_payment_cancelled)
                                                                  .transform(new CenterInside())
                                                                  .placeholder(R.drawable.thumb_landscap);
                                                               // The binding is read after the request is built, so
                                                               // a null binding throws before Glide is given any
                                                               // view.
                                                               HomeBinding currentBinding = this.binding;
                                                               if (currentBinding == null) {
                                                                  NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                  throw null;
                                                               }

                                                               request.into(currentBinding.ivBilli);
                                                               currentBinding = this.binding;
                                                               if (currentBinding == null) {
                                                                  NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                  throw null;
                                                               }

                                                               // The stored KEY_FREE_SHIPPING_VALUE string is the
                                                               // single format argument, so a stored "499" appears
                                                               // inside the formatted suggestion text.
                                                               String text = this.getResources()
                                                                  .getString(
                                                                     R.string.shipping_charge_suggestion2,
                                                                     new Object[]{PreferenceHelper.getString("KEY_FREE_SHIPPING_VALUE", "")}
                                                                  );
                                                               // The formatted text goes only to
                                                               // shippingSuggestion, the view that
                                                               // selectPaymentOption shows or hides for the
                                                               // shipping card.
                                                               currentBinding.shippingSuggestion.setText(text);
                                                               // From here each label's string is read again under
                                                               // the new locale, with a fresh null check of binding
                                                               // before every use.
                                                               currentBinding = this.binding;
                                                               if (currentBinding == null) {
                                                                  NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                  throw null;
                                                               }

                                                               ((TextView) currentBinding.paymentCancelLabel)
                                                                  .setText(this.getResources().getString(R.string.paymnet_cancel_lbl));
                                                               currentBinding = this.binding;
                                                               if (currentBinding == null) {
                                                                  NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                  throw null;
                                                               }

                                                               ((TextView) currentBinding.paymentCancelReason)
                                                                  .setText(this.getResources().getString(R.string.paymnet_cancel_reason));
                                                               currentBinding = this.binding;
                                                               if (currentBinding == null) {
                                                                  NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                  throw null;
                                                               }

                                                               ((AppCompatTextView) currentBinding.codSuggestion)
                                                                  .setText(this.getResources().getString(R.string.cashondelivery_suggestion));
                                                               currentBinding = this.binding;
                                                               if (currentBinding == null) {
                                                                  NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                  throw null;
                                                               }

                                                               text = this.getResources().getString(R.string.cashondelivery_suggestion2);
                                                               // codSuggestion2 is also the view
                                                               // selectPaymentOption hides when it collapses the
                                                               // COD card, so this text shows only while that
                                                               // suggestion is visible.
                                                               currentBinding.codSuggestion2.setText(text);
                                                               currentBinding = this.binding;
                                                               if (currentBinding == null) {
                                                                  NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                  throw null;
                                                               }

                                                               ((AppCompatTextView) currentBinding.shippingChargeText)
                                                                  .setText(this.getResources().getString(R.string.shipping_charge_suggestion));
                                                               currentBinding = this.binding;
                                                               if (currentBinding == null) {
                                                                  NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                  throw null;
                                                               }

                                                               ((AppCompatTextView) currentBinding.paymentIssueText)
                                                                  .setText(this.getResources().getString(R.string.issue_while_payment_suggestion));
                                                               currentBinding = this.binding;
                                                               if (currentBinding == null) {
                                                                  NullChecks.throwUninitializedPropertyAccessException("binding");
                                                                  throw null;
                                                               }

                                                               ((TextView) currentBinding.paymentIssueSuggestion).setText(
                                                                  this.getResources().getString(R.string.issue_while_payment_suggestion2)
                                                               );
                                                               currentBinding = this.binding;
                                                               // This last nested block fills the pay-now label and
                                                               // attaches the listeners; a null binding at any step
                                                               // falls through to the throw after the block.
                                                               if (currentBinding != null) {
                                                                  text = this.getResources().getString(R.string.pay_now);
                                                                  // Like the labels above, pay_now is read under the
                                                                  // updated locale.
                                                                  currentBinding.payNowLabel.setText(text);
                                                                  currentBinding = this.binding;
                                                                  if (currentBinding != null) {
                                                                     // Each tappable view gets its own listener instance:
                                                                     // code 0 for ivBack, 1 for cardCOD, 2 for
                                                                     // cardShipping, 3 for cardPaymentIssue and 4 for
                                                                     // btnCheckOut. Apart from the activity, the code is
                                                                     // the only argument that differs between them.
                                                                     currentBinding.ivBack.setOnClickListener(new PaymentOptionClickListener(this, 0));
                                                                     currentBinding = this.binding;
                                                                     if (currentBinding != null) {
                                                                        ((LinearLayoutCompat) currentBinding.cardCOD)
                                                                           .setOnClickListener(new PaymentOptionClickListener(this, 1));
                                                                        currentBinding = this.binding;
                                                                        if (currentBinding != null) {
                                                                           ((LinearLayoutCompat) currentBinding.cardShipping)
                                                                              .setOnClickListener(new PaymentOptionClickListener(this, 2));
                                                                           currentBinding = this.binding;
                                                                           if (currentBinding != null) {
                                                                              ((LinearLayoutCompat) currentBinding.cardPaymentIssue)
                                                                                 .setOnClickListener(
                                                                                    new PaymentOptionClickListener(this, 3)
                                                                                 );
                                                                              currentBinding = this.binding;
                                                                              if (currentBinding != null) {
                                                                                 // btnCheckOut gets code 4 and is attached last,
                                                                                 // after every card already has its listener.
                                                                                 currentBinding.btnCheckOut.setOnClickListener(
                                                                                    new PaymentOptionClickListener(this, 4)
                                                                                 );
                                                                                 return;
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }

                                                               // Reached only when binding is null at one of the
                                                               // reads in the chain above.
                                                               NullChecks.throwUninitializedPropertyAccessException("binding");
                                                               throw null;
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only after a lookup returned null; getResourceName turns the id held in missingId
      // into its resource name, and the activity fails to start with that message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
