package app.network

import android.net.ConnectivityManager
import android.widget.Toast
import androidx.activity.h_2
import androidx.lifecycle.MutableLiveData
import callbacks.SearchParamsCallback
import net.idik.lib.cipher.so.CipherClient
import providers.DispatcherProvider
import util.PreferenceHelper
import java.net.URLEncoder

object NetworkRequests {

    /**
     * The factory runs only on first access; Kotlin's default lazy is synchronized.
     */
    val dispatcher: Lazy<Any?> = lazy(DispatcherProvider.factory)

    fun fetchCommonData(endpoint: String?): MutableLiveData<Any?> {
        return executeIfNetworkAvailable(
            errorMessage = "No Internet",
            action = { res ->
                h_2.o(res, 4, PreferenceHelper.getApiClient().getApiService().getCommonData(CipherClient.getDomainCommon() + endpoint))
            }
        )
    }

    fun fetchFromUrl(url: String): MutableLiveData<Any?> {
        return executeIfNetworkAvailable(
            url = true,
            errorMessage = "No Internet",
            action = { res ->
                h_2.o(res, 13, PreferenceHelper.getApiClient().getApiService().getFromUrl(CipherClient.getDomainCommon() + url))
            }
        )
    }

    fun getOrders(): MutableLiveData<Any?> {
        return executeIfNetworkAvailable(
            errorMessage = "No Internet",
            action = { res ->
                val number = PreferenceHelper.getString("KEY_NUMBER", "")
                h_2.o(res, 17, PreferenceHelper.getApiClient().getApiService().getOrders("${CipherClient.getDomainVir()}WebServices/GetOrders.php?Number=$number"))
            }
        )
    }

    fun getStickers(): MutableLiveData<Any?> {
        return executeIfNetworkAvailable(
            url = true,
            errorMessage = "No Internet",
            action = { res ->
                h_2.o(res, 20, PreferenceHelper.getApiClient().getApiService().getStickers(CipherClient.getDomainCommon() + "Stickers/sticker.txt"))
            }
        )
    }

    fun getDetails(): MutableLiveData<Any?> {
        return executeIfNetworkAvailable(
            errorMessage = "No Internet",
            action = { res ->
                val number = PreferenceHelper.getString("KEY_NUMBER", "")
                h_2.o(res, 24, PreferenceHelper.getApiClient().getApiService().getDetails("${CipherClient.getDomainVir()}WebServices/GetDetails.php?Number=$number"))
            }
        )
    }

    /**
     * The payload goes to sendPayload as it is, with no domain prefix added.
     */
    fun fetchByPayload(payLoad: String): MutableLiveData<Any?> {
        return executeIfNetworkAvailable(
            url = true,
            errorMessage = "No Internet",
            action = { res ->
                h_2.o(res, 26, PreferenceHelper.getApiClient().getApiService().sendPayload(payLoad))
            }
        )
    }

    fun updateCart(payLoad: String): MutableLiveData<Any?> {
        return executeIfNetworkAvailable(
            errorMessage = "No Internet",
            action = { res ->
                h_2.o(res, 28, PreferenceHelper.getApiClient().getApiService().updateCart("${CipherClient.getDomainVir()}WebServices/UpdateCartV2.php?Operation=$payLoad"))
            }
        )
    }

    fun logSearchParams(text: String, resultCount: String) {
        // Offline, the search log is dropped silently with no toast, unlike the fetch methods.
        if (isNetworkAvailable()) {
            // Encoding as UTF-8 keeps spaces and '&' from splitting the query, e.g. "red & blue"
            // becomes "red+%26+blue". resultCount is inserted as given.
            val keyword = URLEncoder.encode(text, "UTF-8")
            val call = PreferenceHelper.getApiClient().getApiService().insertSearchParams("${CipherClient.getDomainCommon()}StockManagment/InsertSearchParams.php?keyword=$keyword&resultCount=$resultCount")
            call.enqueue(SearchParamsCallback())
        }
    }

    /**
     * Returns a new LiveData on every call. Offline, no request is made and errorMessage is shown
     * as a long toast. result.i(null) is called only when url is true; otherwise the offline
     * result is never set here.
     */
    private fun <T> executeIfNetworkAvailable(
        errorMessage: String,
        url: Boolean = false,
        action: (res: MutableLiveData<T?>) -> Unit
    ): MutableLiveData<T?> {
        val result = MutableLiveData<T?>()
        if (isNetworkAvailable()) {
            action(result)
        } else {
            if (url) result.i(null)
            Toast.makeText(PreferenceHelper.getContext(), errorMessage, Toast.LENGTH_LONG).show()
        }
        return result
    }

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = h_2.f(
            "connectivity",
            "null cannot be cast to non-null type android.net.ConnectivityManager"
        ) as ConnectivityManager
        // Any active network counts as available. Whether the server can actually be reached is
        // not checked.
        return connectivityManager.activeNetworkInfo != null
    }
}
