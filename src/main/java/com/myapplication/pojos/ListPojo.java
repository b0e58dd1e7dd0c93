/*
 * Holds a name and an image string that both start as empty strings; each setter passes its
 * argument to NullChecks.checkNotNullParameter before storing it, and no field carries a Gson
 * annotation.
 */
package com.myapplication.pojos;

import checks.NullChecks;

public final class ListPojo {

    private String name = "";
    private String img = "";

    public final String getImg() {
        return this.img;
    }

    public final String getName() {
        return this.name;
    }

    public final void setImg(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.img = str;
    }

    public final void setName(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }
}
