package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the insert calls (e.g. RequestNewModel.php): {"success": bool, "message": text}.
 */
public final class InsertRes {
    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("message")
    private String message;

    public final boolean isSuccess() {
        return this.success;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
