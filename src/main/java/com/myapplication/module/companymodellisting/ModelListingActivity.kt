/*
 * Shows one company's models as a searchable two-column grid and logs a screen view on each
 * resume. onCreate reads the selected company name and a JSON map of company to models from
 * PreferenceHelper. It turns that company's array into AvailableCoverTypePojo objects, sorts the
 * list in place, and hands the same list to the span lookup, the adapter and the
 * SearchTextWatcher. onBackPressed works on the EditText that watcher listens to: while it holds
 * text, back clears it instead of leaving.
 */
package com.myapplication.module.companymodellisting

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.n3_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import prefs.PreferenceHelper
import com.myapplication.pojos.AvailableCoverTypePojo
import d8.AnalyticsHelper
import base.AccessoryHost
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import app.norvora.adapters.CoverTypeSpanSizeLookup
import app.norvora.adapters.ActivityHolder
import app.norvora.adapters.ModelListAdapter
import app.norvora.adapters.ModelListingClickListener
import app.norvora.adapters.SearchTextWatcher
import sorting.SortComparator

class ModelListingActivity: AccessoryHost(){

    companion object{
        /**
         * Passed as the int argument to ModelListingClickListener and CoverTypeSpanSizeLookup; the
         * second click listener gets the literal 1 instead.
         */
        const val DEFAULT_ZERO = 0
    }
    lateinit var binding:n3_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView below, because Android rejects window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = n3_2.h(layoutInflater);
       setContentView(binding.g());
        // The stored language code replaces the locale on the app resources, so strings looked up
        // through resources from here on follow it.
        val prefSelectedLanguageCode: String =
            PreferenceHelper.getString("KEY_SELECTED_LANGUAGE", "")
        val locale = Locale(prefSelectedLanguageCode, "en")
        val resources = resources
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, displayMetrics)
        (binding.d as ImageView).setOnClickListener(
            ModelListingClickListener(
                this@ModelListingActivity,
                DEFAULT_ZERO
            )
        )
        (binding.e as ImageView).setOnClickListener(
            ModelListingClickListener(
                this@ModelListingActivity,
                1
            )
        )

        val prefSelectedCompanyName =
            PreferenceHelper.getString("KEY_SELECTED_COMAPNY_NAME", "")
        // Keys are company names from the stored JSON, and each value keeps that company's models
        // in stored order. A parse error leaves the companies read before it in the map, and an
        // absent preference parses as "{}" and leaves the map empty.
        val masterMap: MutableMap<String?, ArrayList<AvailableCoverTypePojo>> = HashMap()
        try {
            val jsonObject = JSONObject(
                PreferenceHelper.getString(
                    "KEY_ALL_MODEL_MASTER",
                    "{}"
                )
            )

            // Iterate through all company names
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val companyName = keys.next()
                // Each company value must be a JSON array of objects; optString gives an empty
                // string for a missing model or type.
                val modelsArray = jsonObject.optJSONArray(companyName)

                // Create list of models for this company
                val modelList = ArrayList<AvailableCoverTypePojo>()
                for (i in 0 until modelsArray!!.length()) {
                    val modelObject = modelsArray.getJSONObject(i)

                    val pojo = AvailableCoverTypePojo()
                    pojo.setModel(modelObject.optString("model"))
                    pojo.setType(modelObject.optString("type"))
                    modelList.add(pojo)
                }

                // Add company and models to map
                masterMap[companyName] = modelList
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Precondition: the selected company name must be a key of the parsed map. For example,
        // {"A":[{"model":"X","type":"1"}]} with company "A" yields a one-item list.
        val listList = masterMap[prefSelectedCompanyName]!!
        listList.sortWith(SortComparator(12))
        // Two spans per row; CoverTypeSpanSizeLookup tells the grid how many of the two each
        // position takes.
        val gridLayoutManager = GridLayoutManager(this@ModelListingActivity, 2)
        gridLayoutManager.spanSizeLookup = CoverTypeSpanSizeLookup(listList, DEFAULT_ZERO)
        // listList is sorted in place, so the span lookup, the search watcher and the adapter's own
        // copy share one order.
        val adapter = ModelListAdapter(this@ModelListingActivity, listList)
        (binding.h as RecyclerView).setLayoutManager(gridLayoutManager)
        (binding.h as RecyclerView).setAdapter(adapter)
        (binding.c as EditText).addTextChangedListener(
            SearchTextWatcher(
                this@ModelListingActivity,
                listList,
                gridLayoutManager,
                adapter,
                0
            )
        )
        // Item taps in the adapter go to ActivityHolder, which wraps this activity.
        adapter.setModelItemClickListener(ActivityHolder(this@ModelListingActivity))
    }

    override fun onResume() {
        try {
            var type = ""
            // A missing KEY_COVER_SKIN_MUG counts as "1". For example, "2" gives " Skin" and the
            // screen name "Company Model Listing Skin"; any value other than "1" or "2" gives "
            // Mug".
            if ((PreferenceHelper.getString(
                    "KEY_COVER_SKIN_MUG",
                    "1"
                ) == "1")
            ) {
                type = " Cover"
            } else if ((PreferenceHelper.getString(
                    "KEY_COVER_SKIN_MUG",
                    "1"
                ) == "2")
            ) {
                type = " Skin"
            } else {
                type = " Mug"
            }
            val firebaseAnalytics = AnalyticsHelper.getAnalytics()
            // Whatever super.onResume triggers in Firebase Analytics happens with collection
            // switched off, and the screen_view event below is logged after it is back on.
            firebaseAnalytics.setAnalyticsCollectionEnabled(false)
            super.onResume()
            firebaseAnalytics.setAnalyticsCollectionEnabled(true)
            val bundle = Bundle()
            bundle.putString("screen_name", "Company Model Listing$type")
            firebaseAnalytics.logEvent("screen_view", bundle)
        } catch (ignored: Exception) {
        }
    }

    override fun onBackPressed() {
        // With text present, back only resets the EditText: the text is cleared, the two
        // ImageViews swap visibility, the keyboard is hidden and the activity stays open. With no
        // text, the default back behaviour runs.
        if ((binding.c as EditText).getText().toString() != "") {
            (binding.c as EditText).setText("");
            (binding.e as ImageView).setVisibility(View.GONE);
            (binding.f as ImageView).setVisibility(View.VISIBLE);
            try {
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow((binding.c as EditText).getWindowToken(), 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else{
            super.onBackPressed()
        }
    }
}
