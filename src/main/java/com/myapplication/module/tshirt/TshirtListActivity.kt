/*
 * Shows a two-column grid of t-shirts decoded from a JSON intent extra, with a slide-in panel for
 * filtering by size, color, design, collar and sleeve. populateFilters builds the five option
 * lists from the loaded items. The tab buttons point the filter RecyclerView at one of those lists
 * through TshirtAdapter, and applyFilters rebuilds the grid from tshirtList and the current
 * options. The filter adapters get the same list objects that applyFilters later reads. tshirtList
 * must be filled before populateFilters runs, and populateFilters must run before applyFilters.
 */
package com.myapplication.module.tshirt

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.cart.databinding.ActivityTshirtListBinding
import com.myapplication.pojos.FilterPojo
import com.myapplication.pojos.TshirtMasterDataRes

import base.AccessoryHost
import app.helper.SpacingItemDecoration
import app.tshirt.TshirtAdapter
import app.tshirt.FilterSelectListener
import collections.CollectionUtils
import sorting.SortComparator

class TshirtListActivity : AccessoryHost() {

    lateinit var binding: ActivityTshirtListBinding
    val tshirtList = ArrayList<TshirtMasterDataRes>() // All t-shirts passed in the intent
    /**
     * Each option list holds one FilterPojo per distinct value with its selected flag;
     * populateFilters clears and rebuilds them, the tab adapters show them and applyFilters reads
     * them.
     */
    val sizeFilters = ArrayList<FilterPojo>()
    val colorFilters = ArrayList<FilterPojo>()
    val categoryFilters = ArrayList<FilterPojo>()
    val collarFilters = ArrayList<FilterPojo>()
    val sleeveFilters = ArrayList<FilterPojo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = ActivityTshirtListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        binding.rvTshirt.layoutManager = GridLayoutManager(this, 2)
        binding.rvTshirt.addItemDecoration(SpacingItemDecoration())

        tshirtList.clear()
        val tshirtListString = intent.getStringExtra("tShirtList")
        val typeToken = object : TypeToken<ArrayList<TshirtMasterDataRes>>() {}.type
        val list = Gson().fromJson<ArrayList<TshirtMasterDataRes>>(tshirtListString, typeToken)
        tshirtList.addAll(list)
        // The header takes its category name from the first item, so the extra must hold at least
        // one t-shirt or this index throws.
        binding.tvCategoryName.text = tshirtList[Companion.DEFAULT_INDEX].catName

        // Close the filter panel
        binding.tvClose.setOnClickListener { binding.clFilter.visibility = View.GONE }

        // Setup filter list
        binding.rvFilters.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        populateFilters(true) // Initially select all

        binding.tvApply.setOnClickListener {
            applyFilters()
            binding.clFilter.visibility = View.GONE
        }

        binding.tvClearAll.setOnClickListener {
            // Rebuilds every option unselected, so the applyFilters after it finds no selected
            // color and the color stage yields an empty list, which shows the empty-state view.
            populateFilters(false)
            applyFilters()
            binding.clFilter.visibility = View.GONE
        }

        binding.tvSizes.setOnClickListener { highlightTab(binding.tvSizes); binding.rvFilters.adapter = TshirtAdapter(this, sizeFilters) }
        binding.tvColor.setOnClickListener { highlightTab(binding.tvColor); binding.rvFilters.adapter = TshirtAdapter(this, colorFilters) }
        binding.tvDesign.setOnClickListener { highlightTab(binding.tvDesign); binding.rvFilters.adapter = TshirtAdapter(this, categoryFilters) }
        binding.tvCollar.setOnClickListener { highlightTab(binding.tvCollar); binding.rvFilters.adapter = TshirtAdapter(this, collarFilters, "Collar") }
        binding.tvSleeve.setOnClickListener { highlightTab(binding.tvSleeve); binding.rvFilters.adapter = TshirtAdapter(this, sleeveFilters, "Sleev") }

        binding.ivFilter.setOnClickListener { binding.clFilter.visibility = View.VISIBLE }

        // Running the sizes listener highlights that tab and attaches the size options, so the
        // panel never opens with no list attached.
        binding.tvSizes.performClick() // Select sizes by default

        // First render uses the all-selected options built above.
        applyFilters()
    }

    fun populateFilters(select: Boolean) {
        // Reset all filter lists
        sizeFilters.clear()
        colorFilters.clear()
        categoryFilters.clear()
        collarFilters.clear()
        sleeveFilters.clear()
        val sizeList: List<String> = listOf("XXS", "XS", "S", "M", "L", "XL", "2XL")
        // A size is offered only when at least one t-shirt has a count above zero for it; for
        // example, if no item has XXS above zero, there is no XXS option. Options keep the order
        // of sizeList.
        if (tshirtList.any { it.getXXS() > Companion.DEFAULT_INDEX }) sizeFilters.add(FilterPojo(sizeList[Companion.DEFAULT_INDEX], select))
        if (tshirtList.any { it.getXS() > Companion.DEFAULT_INDEX }) sizeFilters.add(FilterPojo(sizeList[1], select))
        if (tshirtList.any { it.getS() > Companion.DEFAULT_INDEX }) sizeFilters.add(FilterPojo(sizeList[2], select))
        if (tshirtList.any { it.getM() > Companion.DEFAULT_INDEX }) sizeFilters.add(FilterPojo(sizeList[3], select))
        if (tshirtList.any { it.getL() > Companion.DEFAULT_INDEX }) sizeFilters.add(FilterPojo(sizeList[4], select))
        if (tshirtList.any { it.getXL() > Companion.DEFAULT_INDEX }) sizeFilters.add(FilterPojo(sizeList[5], select))
        if (tshirtList.any { it.get_2XL() > Companion.DEFAULT_INDEX }) sizeFilters.add(FilterPojo(sizeList[6], select))

        // Populate colorFilters, categoryFilters, collarFilters, sleeveFilters
        val colorSet = HashSet<String>()
        val collarSet = HashSet<String>()
        val designSet = HashSet<String>()
        val sleeveSet = HashSet<String>()
        // Values pass through HashSets so each distinct value becomes exactly one option; HashSet
        // iteration order is not the data order, so option order can differ between runs of
        // populateFilters.
        tshirtList.forEach { item ->
            colorSet.add(item.getColor().toString())
            collarSet.add(item.getCollartype().toString())
            designSet.add(item.getCategory().toString())
            sleeveSet.add(item.getSleevType().toString())
        }
        colorSet.forEach { colorFilters.add(FilterPojo(it, select)) }
        designSet.forEach { categoryFilters.add(FilterPojo(it, select)) }
        collarSet.forEach { collarFilters.add(FilterPojo(it, select)) }
        sleeveSet.forEach { sleeveFilters.add(FilterPojo(it, select)) }
    }

    /**
     * Resets all five tabs to transparent and then paints the chosen one white, so only one tab
     * looks selected at a time.
     */
    fun highlightTab(selectedTab: TextView) {
        binding.tvSizes.setBackgroundColor(Color.parseColor("#00000000")) // Transparent color
        binding.tvColor.setBackgroundColor(Color.parseColor("#00000000"))
        binding.tvDesign.setBackgroundColor(Color.parseColor("#00000000"))
        binding.tvSleeve.setBackgroundColor(Color.parseColor("#00000000"))
        binding.tvCollar.setBackgroundColor(Color.parseColor("#00000000"))
        selectedTab.setBackgroundColor(Color.parseColor("#FFFFFF")) // Highlight selected tab
    }

    /**
     * Filters in five stages, each working on the previous stage's result, then replaces the grid
     * adapter with the survivors.
     */
    fun applyFilters() {
        // Start with all items
        var filteredByAny = ArrayList(tshirtList)

        // Apply size filters
        if (sizeFilters.contains(FilterPojo("XXS", true)))filteredByAny =
            ArrayList(filteredByAny.filter { it.getXXS() > 0 } )
        // Each size is looked up as a FilterPojo with the flag true, and every size found narrows
        // the list again, so an item must have stock above zero in all selected sizes; with XS and
        // L selected, only items with both XS > 0 and L > 0 remain.
        if (sizeFilters.contains(FilterPojo("XS", true))) filteredByAny = ArrayList(filteredByAny.filter { it.getXS() > 0 })
        if (sizeFilters.contains(FilterPojo("S", true))) filteredByAny =
            ArrayList(filteredByAny.filter { it.getS() > 0 })
        if (sizeFilters.contains(FilterPojo("M", true))) filteredByAny =
            ArrayList(filteredByAny.filter { it.getM() > 0 })
        if (sizeFilters.contains(FilterPojo("L", true))) filteredByAny =
            ArrayList(filteredByAny.filter { it.getL() > 0 })
        if (sizeFilters.contains(FilterPojo("XL", true))) filteredByAny =
            ArrayList(filteredByAny.filter { it.getXL() > 0 })
        if (sizeFilters.contains(FilterPojo("2XL", true))) filteredByAny =
            ArrayList(filteredByAny.filter { it.get_2XL() > 0 })

        // Apply color filters
        val selectedColors = colorFilters.filter { it.isSelected }
        // Within colors the match is any-of: flatMap concatenates the matches for each selected
        // color, so selecting Red and Blue from Red, Blue and Green shirts keeps the Red one then
        // the Blue one. The options are distinct, so an item is not repeated here. With no color
        // selected the result is empty.
        val filteredByColor = selectedColors.flatMap { colorPojo ->
            filteredByAny.filter { item ->
                item.getColor() == colorPojo.filter // Match color
            }
        }

        // Apply category filters
        val selectedCategory = categoryFilters.filter { it.isSelected }
        // Design, collar and sleeve repeat the color pattern, each on the prior stage's output, so
        // a survivor must match one selected value in every one of the four groups.
        val filteredByCategory = selectedCategory.flatMap { CategoryPojo ->
            filteredByColor.filter { item ->
                item.getCategory() == CategoryPojo.filter // Match category
            }
        }

        val selectedCollar = collarFilters.filter { it.isSelected }
        val filteredByCollar = selectedCollar.flatMap { collarPojo ->
            filteredByCategory.filter { item ->
                item.getCollartype() == collarPojo.filter // Match collar type
            }
        }

        val selectedSleeve = sleeveFilters.filter { it.isSelected }
        val filteredBySleeve = selectedSleeve.flatMap { sleevePojo ->
            filteredByCollar.filter { item ->
                item.getSleevType() == sleevePojo.filter // Match sleeve type
            }
        }

        // The empty-state view is visible exactly when no item survives all stages.
        if (filteredBySleeve.isNotEmpty()){
            binding.llNoRecordFound.visibility = View.GONE
        }else{
            binding.llNoRecordFound.visibility = View.VISIBLE
        }

        CollectionUtils.sortWith(filteredBySleeve, SortComparator(14))
        // A new adapter is built on every apply, so the grid always shows the latest filtered
        // list.
        // Typed as a Context so the grid (list) form of the adapter is chosen, not the filter form.
        val tshirtAdapter = TshirtAdapter(this as android.content.Context, ArrayList(filteredBySleeve))
        // The listener gets filteredBySleeve itself, while the adapter holds its own ArrayList
        // copy of it.
        tshirtAdapter.listener = FilterSelectListener(filteredBySleeve, this)
        binding.rvTshirt.adapter = tshirtAdapter // Update display
    }
    companion object {
         /**
          * Used both as the first-item index in onCreate and as the zero threshold for size counts
          * in populateFilters.
          */
         const val DEFAULT_INDEX = 0
    }
}
