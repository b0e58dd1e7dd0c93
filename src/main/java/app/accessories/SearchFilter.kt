/*
 * Filters SearchAdapter items for a typed query. performFiltering runs on the Filter's worker
 * thread, so every UI change is posted to the SearchActivity through SearchRunnable with a mode
 * number. A non-empty query first has stop words stripped, then keeps items whose tokens or
 * normalized text contain the query, and sorts the matches with CharStringComparator.
 * publishResults stores the list in adapter.filteredItems, posts mode 0 or 1 depending on whether
 * it is empty, redraws, and then posts mode 2.
 */
package app.accessories

import android.util.Log
import android.widget.Filter
import app.helper.NavigationHelper
import prefs.PreferenceHelper
import com.myapplication.module.accessories.SearchActivity
import com.myapplication.pojos.SearchPojo
import java.util.Locale
import java.util.regex.Pattern

internal class SearchFilter(private val adapter: SearchAdapter) : Filter() {
    override fun performFiltering(charSequence: CharSequence): Filter.FilterResults {

        Log.e("Quill", "performFiltering")
        val filterResults = Filter.FilterResults()

        (adapter.context as SearchActivity).runOnUiThread(SearchRunnable(adapter, 3))


        val constraint = charSequence.toString()
        val tempList: MutableList<SearchPojo> = ArrayList()



        //constraint is empty
        if (constraint.isEmpty()) {
            // An empty query returns the adapter's own full list, unsorted.
            filterResults.values = adapter.items
        } else {
            //add items to tempList
            val stopWords = PreferenceHelper.getString("KEY_STOP_KEYWORD", "");
            var str = stopWords.lowercase(Locale.getDefault())
            // The stored stop words are used as a regex inside word boundaries. For example,
            // "for|the" becomes \b(for|the)\b, which turns "case for the phone" into "case
            // phone".
            str = "\\b($str)\\b" //to recognise stopwords as complete word
            var search = constraint.lowercase(Locale.getDefault())
            val pattern = Pattern.compile(str)
            val matcher = pattern.matcher(search)
            val strRemove = matcher.replaceAll("")

            // Throws if the adapter has no items list.
            for (serverPojo in adapter.items!!) {

                var (itemText, queryText) = "${serverPojo.n} ${serverPojo.d}".lowercase(Locale.getDefault()) to strRemove.lowercase(Locale.getDefault())
                val itemTokens = itemText.split("\\W+".toRegex()).filter { it.isNotEmpty() }
                val queryTokens = queryText.split("\\W+".toRegex()).filter { it.isNotEmpty() }
                // An item is kept if any query token and item token pass the contains check, or
                // if the normalized full texts pass it.
                val fuzzyOnly = queryTokens.any { token -> itemTokens.any { it.contains(token, false) } }

                if (fuzzyOnly || NavigationHelper.normalize("${serverPojo.n} ${serverPojo.d}").contains(NavigationHelper.normalize(strRemove), false)) {
                    tempList.add(serverPojo)
                }
            }

            //sort by the query
            tempList.sortWith(CharStringComparator(adapter, constraint))
            filterResults.values = tempList
        }
        return filterResults
    }

    override fun publishResults(charSequence: CharSequence, filterResults: Filter.FilterResults) {
        Log.e("Quill", "publishResults")
        // The unchecked cast relies on performFiltering always storing a MutableList<SearchPojo>.
        adapter.filteredItems = filterResults.values as MutableList<SearchPojo>
        if (adapter.filteredItems!!.isEmpty()) {
            (adapter.context as SearchActivity).runOnUiThread(SearchRunnable(adapter, 0))
        } else {
            (adapter.context as SearchActivity).runOnUiThread(SearchRunnable(adapter, 1))
        }
        adapter.notifyDataSetChanged()
        adapter.context.runOnUiThread(SearchRunnable(adapter, 2))
    }

}
