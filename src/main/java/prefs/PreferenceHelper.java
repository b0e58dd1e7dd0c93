package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.network.ApiClient2;
import app.network.NetworkRequests;

import com.myapplication.MyApplication;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * App-wide shared state reached statically: the app's SharedPreferences (string and boolean keys),
 * the application context, the shared API client and request helpers, and multipart helpers.
 */
public final class PreferenceHelper {
    private PreferenceHelper() {
    }

    /**
     * The app's single preferences file, private to the app.
     */
    public static SharedPreferences getPreferences() {
        Context context = getAppContext();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * The stored text for key, or defaultValue when the key was never written.
     */
    public static String getString(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    /**
     * Stores value under key. The write is applied in memory at once and saved in the background.
     */
    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    /** Other name of putString. */
    public static void put(String key, String value) {
        putString(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * The application object, usable as a Context for toasts, system services and preferences.
     */
    public static Context getAppContext() {
        return MyApplication.instance;
    }

    /**
     * The shared Retrofit client; callers reach the endpoints through getService().
     */
    public static ApiClient2 getApiClient() {
        return (ApiClient2) ApiClient2.defaultClient.getValue();
    }

    /**
     * The request helpers that check connectivity before calling the backend.
     */
    public static NetworkRequests getNetworkRequests() {
        return NetworkRequests.INSTANCE;
    }

    /**
     * The media type parsed from text such as "text/plain" or "image/*".
     */
    public static MediaType toMediaType(String contentType) {
        return MediaType.get(contentType);
    }

    /** Other name of toMediaType. */
    public static MediaType parseMediaType(String contentType) {
        return toMediaType(contentType);
    }

    /**
     * A multipart form-data part named name that uploads body as a file called fileName.
     */
    public static MultipartBody.Part createFormPart(String name, String fileName, RequestBody body) {
        return MultipartBody.Part.createFormData(name, fileName, body);
    }

    /**
     * Absolute path of the folder that downloaded fonts are saved to and loaded from. The folder
     * is not created here.
     */
    public static String getFontDirectory() {
        return new File(getAppContext().getFilesDir(), "fonts").getAbsolutePath();
    }
}
