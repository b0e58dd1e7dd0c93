package com.myapplication.module.accessories;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

import net.idik.lib.cipher.so.CipherClient;

import java.util.ArrayList;
import java.util.List;

import app.accessories.SearchActionRunnable;
import app.accessories.SearchAdapter;
import app.accessories.SearchClickListener;
import app.accessories.SearchHistoryListener;
import app.callback.ActivityCallback;
import app.callback2.ResultCallback;
import app.cart.databinding.SearchBinding;
import app.helper.NavigationHelper;
import app.helper.ObserverCallback;
import app.network.CallHelper;
import base.AccessoryHost;
import prefs.PreferenceHelper;

/**
 * Product search: the server's search list plus the fixed products built from the config
 * (ResultCallback 2 fills resultAdapter), filtered as the user types (SearchFilter), with the
 * config's keyword tags and the recent searches (at most 10, KEY_RECENT_SEARCH) as tags, and voice
 * input. A search is logged and remembered once typing pauses for 3 s (reloadTask). The extra
 * "searchKeyword" starts with that search.
 */
public final class SearchActivity extends AccessoryHost {
    /** Request code of the voice recognizer (SearchClickListener). */
    public static final int VOICE_REQUEST = 1;

    public SearchBinding binding;
    public SearchAdapter resultAdapter;
    /** True while the product list is being fetched. */
    public boolean showLoading;
    public final ArrayList<String> recentSearches = new ArrayList<>();
    public final List<String> searchKeywords = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Logs and remembers the typed search; the text watcher posts it 3 s after the last edit. */
    public final SearchActionRunnable reloadTask = new SearchActionRunnable(this, 0);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = SearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.resultsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        binding.ivBack.setOnClickListener(new SearchClickListener(this, 0));
        binding.clearText.setOnClickListener(new SearchClickListener(this, 1));
        binding.ivVoice.setOnClickListener(new SearchClickListener(this, 2));

        // Keyword tags come from the config (comma-separated); they cannot be removed.
        for (String keyword : PreferenceHelper.getString("KEY_SEARCH_KEYWORD", "").split(",")) {
            if (keyword.trim().length() > 0) {
                searchKeywords.add(keyword.trim());
            }
        }
        binding.keywordTags.setTags(searchKeywords);
        binding.keywordTags.setOnTagClickListener(new SearchHistoryListener(this, 0));

        // Recent searches are stored joined with ", ".
        for (String recent : PreferenceHelper.getString("KEY_RECENT_SEARCH", "").split(", ")) {
            if (recent.length() > 0) {
                recentSearches.add(recent);
            }
        }
        binding.recentTags.setEnableCross(true);
        binding.recentTags.setTags(recentSearches);
        binding.recentTags.setOnTagClickListener(new SearchHistoryListener(this, 1));

        fetchProducts();
    }

    /**
     * Loads the search list (all products: the keyword is left blank) into ResultCallback 2. Offline,
     * a retry dialog (ActivityCallback 2).
     */
    public final void fetchProducts() {
        if (!NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
            NavigationHelper.showMessageDialog(this, getString(R.string.warning), getString(R.string.check_connection),
                    getString(R.string.try_again), getString(R.string.capital_cancel), new ActivityCallback(this, 2), false);
            return;
        }
        showLoading = true;
        binding.loading.setVisibility(View.VISIBLE);
        MutableLiveData<Object> products = new MutableLiveData<>();
        CallHelper.enqueueInto(products, 2, PreferenceHelper.getApiClient().getService()
                .searchProducts(CipherClient.getDomainCommon() + "Marketplace/newApis/SearchProducts.php?keyword="));
        products.observe(this, new ObserverCallback(2, new ResultCallback(2, this)));
    }

    /** Leaves the "no results" state: its label, image and clear button are hidden. */
    public final void showResults() {
        binding.labelCons.setVisibility(View.GONE);
        binding.image.setVisibility(View.GONE);
        binding.clearText.setVisibility(View.GONE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The first recognized phrase is typed into the search box, which runs the search.
        if (requestCode == VOICE_REQUEST && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                EditText input = binding.searchInput;
                input.setText(results.get(0));
                input.setSelection(input.length());
            }
        }
    }

    @Override
    public final void onDestroy() {
        handler.removeCallbacks(reloadTask);
        super.onDestroy();
    }
}
