/*
 * Stores the language picker's views as constructor arguments. There is no inflate or bind of its
 * own, so whoever builds it must locate all twenty-one views first.
 */
package app.cart.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Hand-written binding of {@code activity_choose_language_drawer}: one row and one tick icon per
 * language, and the back icon.
 */
public final class ChooseLanguageBinding implements ViewBinding {
    public LinearLayout root;
    /**
     * Row and icon fields pair up only by suffix, btnHindi with ivHindi and so on, ten pairs in
     * all; code working on one language uses the two fields with the same suffix.
     */
    public LinearLayout btnBangali;
    public LinearLayout btnEnglish;
    public LinearLayout btnGujarati;
    public LinearLayout btnHindi;
    public LinearLayout btnKannada;
    public LinearLayout btnMalayalam;
    public LinearLayout btnMarathi;
    public LinearLayout btnPunjabi;
    public LinearLayout btnTamil;
    public LinearLayout btnTelugu;
    /**
     * ivBack comes between the row parameters and the icon parameters in the constructor, so among
     * the eleven ImageView arguments the back icon goes first.
     */
    public ImageView ivBack;
    public ImageView ivBangali;
    public ImageView ivEnglish;
    public ImageView ivGujarati;
    public ImageView ivHindi;
    public ImageView ivKannada;
    public ImageView ivMalayalam;
    public ImageView ivMarathi;
    public ImageView ivPunjabi;
    public ImageView ivTamil;
    public ImageView ivTelugu;

    /** Views of {@code activity_choose_language_drawer}. */
    public ChooseLanguageBinding(LinearLayout root, LinearLayout btnBangali, LinearLayout btnEnglish,
            LinearLayout btnGujarati, LinearLayout btnHindi, LinearLayout btnKannada,
            LinearLayout btnMalayalam, LinearLayout btnMarathi, LinearLayout btnPunjabi,
            LinearLayout btnTamil, LinearLayout btnTelugu, ImageView ivBack, ImageView ivBangali,
            ImageView ivEnglish, ImageView ivGujarati, ImageView ivHindi, ImageView ivKannada,
            ImageView ivMalayalam, ImageView ivMarathi, ImageView ivPunjabi, ImageView ivTamil,
            ImageView ivTelugu) {
        // Twenty-one arguments: ten LinearLayouts, then eleven ImageViews; same-typed neighbours
        // mean a swapped pair compiles but attaches a view to the wrong language.
        this.root = root;
        this.btnBangali = btnBangali;
        this.btnEnglish = btnEnglish;
        this.btnGujarati = btnGujarati;
        this.btnHindi = btnHindi;
        this.btnKannada = btnKannada;
        this.btnMalayalam = btnMalayalam;
        this.btnMarathi = btnMarathi;
        this.btnPunjabi = btnPunjabi;
        this.btnTamil = btnTamil;
        this.btnTelugu = btnTelugu;
        this.ivBack = ivBack;
        this.ivBangali = ivBangali;
        this.ivEnglish = ivEnglish;
        this.ivGujarati = ivGujarati;
        this.ivHindi = ivHindi;
        this.ivKannada = ivKannada;
        this.ivMalayalam = ivMalayalam;
        this.ivMarathi = ivMarathi;
        this.ivPunjabi = ivPunjabi;
        this.ivTamil = ivTamil;
        this.ivTelugu = ivTelugu;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
