package com.myapplication.pojos;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the insert calls (e.g. RequestNewModel.php): {"success": bool, "data": {"message": text}}.
 */
public final class InsertRes {
    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("data")
    private Data data;

    /** The reply's payload: the server's message for the user. */
    public static final class Data {
        @Expose
        @SerializedName("message")
        private String message;

        public final String getMessage() {
            return this.message;
        }
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final Data getData() {
        return this.data;
    }

    /** True when the server accepted the request; the context is the screen that shows the result. */
    public final boolean validateResponse(Context context) {
        return this.success;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }
}
