/*
 * Runs one search-screen step chosen by type. It reads the activity's binding and recentSearches
 * list at the moment it runs, so it reflects the latest input and adapter contents. For type 0 it
 * logs the trimmed query with the adapter's result count. Only when results exist does it add the
 * query to the ten-entry recent list and save it, and then it redraws the tags.
 */
package app.accessories

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.network.NetworkRequests
import prefs.PreferenceHelper
import com.myapplication.module.accessories.SearchActivity

/**
 * Search screen action posted after typing pauses or a tag is tapped. type selects the action: 0
 * logs and stores the current search, and any other value only hides the keyboard. (The adapter's
 * UI updates are the other runnable, SearchRunnable.)
 */
class SearchActionRunnable(private val activity: SearchActivity, private val type: Int) : Runnable {

    override fun run() {
        // 0 logs and remembers the search; every other type hides the keyboard
        when (type) {
            0 -> {
                val enteredText: String
                try {
                    enteredText = activity.binding.searchInput.text.toString()
                    // Blank input ends the run before logging or touching the recent list.
                    if (enteredText.isBlank()) {
                        return
                    }
                    val input = enteredText.trim()
                    // The count is the adapter's current itemCount sent as text, e.g. "0" when
                    // nothing matched.
                    val resultCount =
                        (activity.binding.resultsList.adapter as SearchAdapter).itemCount.toString()
                    try {
                        // getNetworkRequests is called before the static log call. A failure in
                        // either is printed, and the recent-list update still runs.
                        PreferenceHelper.getNetworkRequests()
                        NetworkRequests.logSearchParams(input, resultCount)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If reading the text or casting the adapter fails, the run stops without
                    // changing the recent list.
                    return
                }


                val list = activity.recentSearches
                try {
                    // At 10 entries the oldest is dropped first. The untrimmed text is stored,
                    // while the trimmed one was logged.
                    if (list.size == 10)
                        list.removeAt(0)
                    if (!list.contains(enteredText)) {
                        // Queries that produced no results are never remembered.
                        if ((activity.binding.resultsList.adapter as SearchAdapter).itemCount > 0) {
                            list.add(enteredText)
                            PreferenceHelper.putString("KEY_RECENT_SEARCH", list.joinToString())
                        }
                    }
                    // Tags are reset from the list on every type-0 run, even when nothing was
                    // added.
                    activity.binding.recentTags.setTags(list)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Types 1, 2 and any other value run identical code, hiding the keyboard for the
            // search input's window with no flags.
            1 -> {
                val view = activity.binding.searchInput
                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }

            2 -> {
                val view = activity.binding.searchInput
                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }

            else -> {
                val view = activity.binding.searchInput
                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }
}
