/*
 * Starts the app's HTTP requests. Each public method checks for a network, builds a URL from a
 * CipherClient domain and a path, and gets a call from the API client's service. It then hands
 * that call, a fresh LiveData and a per-method integer to CallHelper.enqueueInto, which fills the
 * LiveData later, and callers observe the returned LiveData. Offline, a long No Internet toast
 * appears instead, and only the methods that pass url = true post null. logSearchParams returns
 * nothing and sends its call to SearchParamsCallback.
 */
package app.network

import android.net.ConnectivityManager
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import callbacks.SearchParamsCallback
import net.idik.lib.cipher.so.CipherClient
import prefs.PreferenceHelper
import java.net.URLEncoder

object NetworkRequests {

    @JvmStatic
    fun fetchCommonData(endpoint: String?): MutableLiveData<Any?> {
        return executeIfNetworkAvailable(
            errorMessage = "No Internet",
            action = { res ->
                CallHelper.enqueueInto(res, 4, PreferenceHelper.getApiClient().getService().getBasicResponse(CipherClient.getDomainCommon() + endpoint))
            }
        )
    }

    @JvmStatic
    fun fetchFromUrl(url: String): MutableLiveData<Any?> {
        return executeIfNetworkAvailable(
            url = true,
            errorMessage = "No Internet",
            action = { res ->
                CallHelper.enqueueInto(res, 13, PreferenceHelper.getApiClient().getService().getAccessories(CipherClient.getDomainCommon() + url))
            }
        )
    }

    @JvmStatic
    fun getOrders(): MutableLiveData<Any?> {
        // The number is read from KEY_NUMBER, or is empty if unset, and is URL-encoded, so +91 98
        // becomes %2B91+98 in the query.
        return executeIfNetworkAvailable(
            errorMessage = "No Internet",
            action = { res ->
                val number = PreferenceHelper.getString("KEY_NUMBER", "")
                CallHelper.enqueueInto(res, 17, PreferenceHelper.getApiClient().getService().getBasicResponse("${CipherClient.getDomainVir()}WebServices/GetOrders.php?Number=${URLEncoder.encode(number, "utf-8")}"))
            }
        )
    }

    @JvmStatic
    fun getStickers(): MutableLiveData<Any?> {
        return executeIfNetworkAvailable(
            url = true,
            errorMessage = "No Internet",
            action = { res ->
                CallHelper.enqueueInto(res, 20, PreferenceHelper.getApiClient().getService().getStickers(CipherClient.getDomainCommon() + "Stickers/sticker.txt"))
            }
        )
    }

    @JvmStatic
    fun getDetails(): MutableLiveData<Any?> {
        return executeIfNetworkAvailable(
            errorMessage = "No Internet",
            action = { res ->
                val number = PreferenceHelper.getString("KEY_NUMBER", "")
                CallHelper.enqueueInto(res, 24, PreferenceHelper.getApiClient().getService().getBasicResponse("${CipherClient.getDomainVir()}WebServices/GetDetails.php?Number=${URLEncoder.encode(number, "utf-8")}"))
            }
        )
    }

    @JvmStatic
    fun fetchByPayload(payLoad: String): MutableLiveData<Any?> {
        // Unlike the other methods, this one passes payLoad to the service as given, with no
        // domain in front.
        return executeIfNetworkAvailable(
            url = true,
            errorMessage = "No Internet",
            action = { res ->
                CallHelper.enqueueInto(res, 26, PreferenceHelper.getApiClient().getService().getWallpaperCategories(payLoad))
            }
        )
    }

    @JvmStatic
    fun updateCart(payLoad: String): MutableLiveData<Any?> {
        // payLoad goes into the query without encoding, so it must already be valid in a URL
        // query.
        return executeIfNetworkAvailable(
            errorMessage = "No Internet",
            action = { res ->
                CallHelper.enqueueInto(res, 28, PreferenceHelper.getApiClient().getService().getBasicResponse("${CipherClient.getDomainVir()}WebServices/UpdateCartV2.php?Operation=$payLoad"))
            }
        )
    }

    @JvmStatic
    fun logSearchParams(text: String, resultCount: String) {
        // Offline, the search is not logged and no toast or callback follows.
        if (isNetworkAvailable()) {
            // Only the keyword is encoded; resultCount goes into the query unchanged.
            val keyword = URLEncoder.encode(text, "UTF-8")
            val call = PreferenceHelper.getApiClient().getService().getBasicResponse("${CipherClient.getDomainCommon()}StockManagment/InsertSearchParams.php?keyword=$keyword&resultCount=$resultCount")
            call.enqueue(SearchParamsCallback())
        }
    }

    /**
     * Returns a new LiveData on every call. Offline, no request is made and errorMessage is shown
     * as a long toast. result.value = null is set only when url is true; otherwise the offline
     * result is never set here.
     */
    private fun <T> executeIfNetworkAvailable(
        errorMessage: String,
        url: Boolean = false,
        action: (res: MutableLiveData<T?>) -> Unit
    ): MutableLiveData<T?> {
        // Each call creates a new LiveData, so observers of an earlier call never see later
        // results.
        val result = MutableLiveData<T?>()
        if (isNetworkAvailable()) {
            action(result)
        } else {
            // setValue and the toast both need the main thread, so an offline call from another
            // thread fails here.
            if (url) result.value = null
            Toast.makeText(PreferenceHelper.getAppContext(), errorMessage, Toast.LENGTH_LONG).show()
        }
        return result
    }

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = PreferenceHelper.getAppContext().getSystemService("connectivity") as ConnectivityManager
        // Any active network counts as available; the code does not check whether it is actually
        // connected.
        return connectivityManager.activeNetworkInfo != null
    }
}
