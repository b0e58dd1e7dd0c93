/*
 * Maps the home screen JSON into nested lists for Gson. The catImg array becomes CatImg entries
 * with c and i keys, and the other array becomes Other entries, each holding a c value and a p
 * array of P entries with i, id, n, o and p keys. All leaves are strings, and any list stays null
 * when its key is missing.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AllHomeScreenItemsNNPojo {
    @Expose
    @SerializedName("catImg")
    private List<CatImg> catImg;

    @Expose
    @SerializedName("other")
    private List<Other> other;

    public static final class CatImg {
        @Expose
        @SerializedName("c")
        private String c;

        @Expose
        @SerializedName("i")
        private String i;

        public final String getC() {
            return this.c;
        }

        public final String getI() {
            return this.i;
        }

        public final void setC(String str) {
            this.c = str;
        }

        public final void setI(String str) {
            this.i = str;
        }
    }

    public static final class Other {
        @Expose
        @SerializedName("c")
        private String c;

        /**
         * Under Other the key p is an array of P objects, while inside P the same key is a single
         * string, so the two cannot be swapped.
         */
        @Expose
        @SerializedName("p")
        private List<P> p;

        public final String getC() {
            return this.c;
        }

        public final List<P> getP() {
            return this.p;
        }

        public final void setC(String str) {
            this.c = str;
        }

        public final void setP(List<P> list) {
            this.p = list;
        }
    }

    /**
     * Leaf entry of an Other group; its five keys are all read as strings.
     */
    public static final class P {
        @Expose @SerializedName("i") private String i;
        @Expose @SerializedName("id") private String id;
        @Expose @SerializedName("n") private String n;
        @Expose @SerializedName("o") private String o;
        @Expose @SerializedName("p") private String p;

        public final String getI() {
            return this.i;
        }

        public final String getId() {
            return this.id;
        }

        public final String getN() {
            return this.n;
        }

        public final String getO() {
            return this.o;
        }

        public final String getP() {
            return this.p;
        }

        public final void setI(String str) {
            this.i = str;
        }

        public final void setId(String str) {
            this.id = str;
        }

        public final void setN(String str) {
            this.n = str;
        }

        public final void setO(String str) {
            this.o = str;
        }

        public final void setP(String str) {
            this.p = str;
        }
    }

    public final List<CatImg> getCatImg() {
        return this.catImg;
    }

    public final List<Other> getOther() {
        return this.other;
    }

    public final void setCatImg(List<CatImg> list) {
        this.catImg = list;
    }

    public final void setOther(List<Other> list) {
        this.other = list;
    }
}
