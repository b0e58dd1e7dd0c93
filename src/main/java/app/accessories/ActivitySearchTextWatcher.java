/*
 * Reacts to text edits on three different screens, chosen by mode: the search box, a cart field
 * whose state drives applyLabel and tvPromoError, and the login number field. For search it
 * debounces a reload, switches between the results and history views, and filters the result
 * adapter on every change. For the cart it colors the apply label by whether the trimmed text is
 * blank and clears the error text. For login it rewrites the number to at most ten characters,
 * detaching itself while it does so that the rewrite does not trigger it again.
 */
package app.accessories;

import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import base.AccessoryHost;
import checks.NullChecks;
import com.myapplication.module.accessories.SearchActivity;
import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.module.login.LoginRegisterNewActivity;
import app.cart.databinding.ActivityChooseLanguageBinding;
import app.cart.databinding.CartBinding;
import app.cart.databinding.SearchBinding;
import text.StringUtils;

public final class ActivitySearchTextWatcher implements TextWatcher {
    /**
     * Must match the host's type: 0 needs a SearchActivity, 1 a CartOneActivity and any other
     * value a LoginRegisterNewActivity, or the casts below throw a ClassCastException.
     */
    public final int mode;
    /**
     * Held as the shared AccessoryHost type and cast for each mode where it is used.
     */
    public final AccessoryHost activity;

    public ActivitySearchTextWatcher(AccessoryHost accessoryHost, int i) {
        this.mode = i;
        this.activity = accessoryHost;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        AccessoryHost accessoryHost = this.activity;
        switch (this.mode) {
            case 0:
                SearchActivity searchActivity = (SearchActivity) accessoryHost;
                Handler handler = searchActivity.handler;
                SearchActionRunnable searchActionRunnable = searchActivity.reloadTask;
                // Removing the pending reloadTask before posting it again makes this a debounce.
                // Each keystroke restarts the 3000 ms wait, so the reload runs only once typing
                // pauses for three seconds.
                handler.removeCallbacks(searchActionRunnable);
                searchActivity.handler.postDelayed(searchActionRunnable, 3000L);
                return;
            case 1:
                NullChecks.checkParameterNotNull(editable, "str");
                String obj = editable.toString();
                // length starts at the last index. i scans from the front until a non-blank
                // character sets z10, then length scans back from the end.
                int length = obj.length() - 1;
                boolean z10 = false;
                int i = 0;
                // Trim leading and trailing whitespace
                while (i <= length) {
                    // Any character with code 32 or below counts as blank. Tracing "  ab ": i goes
                    // 0, 1, 2 and stops at 'a'; length goes from 4 to 3 and stops at 'b';
                    // subSequence(2, 4) is "ab".
                    boolean z11 = NullChecks.compare(obj.charAt(!z10 ? i : length), 32) <= 0;
                    if (!z10) {
                        if (!z11) {
                            z10 = true;
                        } else {
                            i++;
                        }
                    } else if (!z11) {
                        break;
                    } else {
                        length--;
                    }
                }
                // Non-blank text gets one label color and blank text another; the color is the
                // only difference between the two branches.
                if (obj.subSequence(i, length + 1).toString().length() > 0) {
                    CartOneActivity cartOneActivity = (CartOneActivity) accessoryHost;
                    CartBinding cartBinding = cartOneActivity.binding;
                    if (cartBinding != null) {
                        cartBinding.applyLabel.setTextColor(Color.parseColor("#4CAF50"));
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    CartOneActivity cartOneActivity2 = (CartOneActivity) accessoryHost;
                    CartBinding cartBinding2 = cartOneActivity2.binding;
                    if (cartBinding2 != null) {
                        cartBinding2.applyLabel.setTextColor(Color.parseColor("#AAAAAA"));
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
                CartOneActivity cartOneActivity3 = (CartOneActivity) accessoryHost;
                CartBinding cartBinding3 = cartOneActivity3.binding;
                if (cartBinding3 != null) {
                    // Every edit clears the error text, whether or not the field is now blank.
                    cartBinding3.tvPromoError.setText("");
                    return;
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            default:
                String valueOf = String.valueOf(editable);
                // How the rewrite below chooses: text that starts with "91" and is longer than 10
                // characters loses the prefix and then goes through takeLast(10); longer text
                // without the prefix goes straight through takeLast(10); text of 10 or fewer
                // characters is kept as it is. For example, a 12-character value starting with
                // "91" takes the first branch, and an 11-character value without it takes the
                // second.
                LoginRegisterNewActivity loginRegisterNewActivity = (LoginRegisterNewActivity) accessoryHost;
                ActivityChooseLanguageBinding activityChooseLanguageBinding = loginRegisterNewActivity.binding;
                // The watcher detaches from etLoginNo before any rewrite, because setText would
                // otherwise call afterTextChanged again and recurse; it is attached again at the
                // end.
                if (activityChooseLanguageBinding != null) {
                    ((EditText) activityChooseLanguageBinding.etLoginNo).removeTextChangedListener(this);
                    // Keep at most the last 10 digits, dropping a leading "91"
                    String F0 = (!StringUtils.startsWith(valueOf, "91", false) || valueOf.length() <= 10) ? (StringUtils.startsWith(valueOf, "91", false) || valueOf.length() <= 10) ? valueOf : StringUtils.takeLast(10, valueOf) : StringUtils.takeLast(10, StringUtils.removePrefix("91", valueOf));
                    // The field is rewritten only when the result differs, and then the cursor is
                    // placed at the end of the new text, so ordinary typing is not disturbed.
                    if (!NullChecks.areEqual(F0, valueOf)) {
                        ActivityChooseLanguageBinding activityChooseLanguageBinding2 = loginRegisterNewActivity.binding;
                        if (activityChooseLanguageBinding2 != null) {
                            ((EditText) activityChooseLanguageBinding2.etLoginNo).setText(F0);
                            ActivityChooseLanguageBinding activityChooseLanguageBinding3 = loginRegisterNewActivity.binding;
                            if (activityChooseLanguageBinding3 != null) {
                                ((EditText) activityChooseLanguageBinding3.etLoginNo).setSelection(F0.length());
                            } else {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    }
                    // Attaching again lets the next edit be checked; if binding is null here, the
                    // watcher stays detached.
                    ActivityChooseLanguageBinding activityChooseLanguageBinding4 = loginRegisterNewActivity.binding;
                    if (activityChooseLanguageBinding4 != null) {
                        ((EditText) activityChooseLanguageBinding4.etLoginNo).addTextChangedListener(this);
                        return;
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 1:
                NullChecks.checkParameterNotNull(charSequence, "str");
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.mode;
        AccessoryHost accessoryHost = this.activity;
        switch (i4) {
            case 0:
                boolean z10 = false;
                if (charSequence != null && charSequence.length() > 0) {
                    z10 = true;
                }
                if (z10) {
                    SearchActivity searchActivity = (SearchActivity) accessoryHost;
                    SearchBinding searchBinding = searchActivity.binding;
                    if (searchBinding != null) {
                        searchBinding.resultsLayout.setVisibility(0);
                        SearchBinding searchBinding2 = searchActivity.binding;
                        if (searchBinding2 != null) {
                            searchBinding2.historyLayout.setVisibility(8);
                            SearchBinding searchBinding3 = searchActivity.binding;
                            if (searchBinding3 != null) {
                                ((TagContainerLayout) searchBinding3.recentTags).setVisibility(8);
                            } else {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    SearchActivity searchActivity2 = (SearchActivity) accessoryHost;
                    SearchBinding searchBinding4 = searchActivity2.binding;
                    if (searchBinding4 != null) {
                        searchBinding4.resultsLayout.setVisibility(8);
                        SearchBinding searchBinding5 = searchActivity2.binding;
                        if (searchBinding5 != null) {
                            searchBinding5.historyLayout.setVisibility(0);
                            SearchBinding searchBinding6 = searchActivity2.binding;
                            if (searchBinding6 != null) {
                                ((TagContainerLayout) searchBinding6.recentTags).setVisibility(0);
                            } else {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
                // Whatever the visibility outcome, the recycler's view pool is cleared and the
                // result adapter is filtered with the current text, so filtering runs on every
                // change, empty text included.
                SearchActivity searchActivity3 = (SearchActivity) accessoryHost;
                SearchBinding searchBinding7 = searchActivity3.binding;
                if (searchBinding7 != null) {
                    RecyclerView.RecycledViewPool recycledViewPool = ((RecyclerView) searchBinding7.resultsList).getRecycledViewPool();
                    // Empty every scrap heap of the pool before filtering again
                    recycledViewPool.clear();
                    // resultAdapter has to be set before typing starts; if it is null, the
                    // throwUninitialized path is taken after the pool has already been cleared.
                    SearchAdapter searchAdapter = searchActivity3.resultAdapter;
                    if (searchAdapter != null) {
                        searchAdapter.getFilter().filter(String.valueOf(charSequence));
                        return;
                    } else {
                        NullChecks.throwUninitialized("searchAdapter");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            case 1:
                NullChecks.checkParameterNotNull(charSequence, "str");
                return;
            default:
                return;
        }
    }
}
