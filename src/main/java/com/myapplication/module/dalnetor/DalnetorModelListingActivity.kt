package com.myapplication.module.dalnetor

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
import app.helper.DalnetorListType
import app.norvora.adapters.CoverTypeSpanSizeLookup
import app.norvora.adapters.SearchTextWatcher
import base.AccessoryHost
import com.google.gson.Gson
import com.myapplication.pojos.DalnetorPojo
import dalnetor.adapter.ActivityClickListener
import dalnetor.adapter.ActivityHolder
import dalnetor.adapter.DalnetorModelAdapter
import org.json.JSONObject
import prefs.PreferenceHelper

/**
 * Dalnetor (screen glass) models of the company chosen on DalnetorCompanyListingActivity, read from
 * the GetDalnetorGlass.php reply kept in KEY_ALL_MODEL_MASTER. The same screen as the cover
 * ModelListingActivity: live search that ignores spaces and case, a clear icon, a two-column grid
 * with the "request new model" footer; a model tap opens DalnetorTypeListingActivity.
 */
class DalnetorModelListingActivity : AccessoryHost() {
    lateinit var binding: n3_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = n3_2.h(layoutInflater)
        setContentView(binding.g())
        (binding.d as ImageView).setOnClickListener(ActivityClickListener(this, 0))
        (binding.e as ImageView).setOnClickListener(ActivityClickListener(this, 1))

        // The company's array of {model, type, id}; a company missing from the master gives an
        // empty list.
        val company = PreferenceHelper.getString("KEY_SELECTED_COMAPNY_NAME", "")
        val models = JSONObject(PreferenceHelper.getString("KEY_ALL_MODEL_MASTER", "{}")).optJSONArray(company)
        val list: ArrayList<DalnetorPojo> =
            if (models == null) ArrayList()
            else ArrayList(Gson().fromJson<List<DalnetorPojo>>(models.toString(), DalnetorListType().type))

        val gridLayoutManager = GridLayoutManager(this, 2)
        gridLayoutManager.spanSizeLookup = CoverTypeSpanSizeLookup(list, 1)
        val adapter = DalnetorModelAdapter(this, list)
        adapter.listener = ActivityHolder(this)
        (binding.h as RecyclerView).layoutManager = gridLayoutManager
        (binding.h as RecyclerView).adapter = adapter
        (binding.c as EditText).addTextChangedListener(SearchTextWatcher(this, list, gridLayoutManager, adapter, 1))
    }

    override fun onBackPressed() {
        // Back first clears a search in progress; only an empty search box closes the screen.
        if ((binding.c as EditText).text.toString() != "") {
            (binding.c as EditText).setText("")
            (binding.e as ImageView).visibility = View.GONE
            (binding.f as ImageView).visibility = View.VISIBLE
            try {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow((binding.c as EditText).windowToken, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            super.onBackPressed()
        }
    }
}
