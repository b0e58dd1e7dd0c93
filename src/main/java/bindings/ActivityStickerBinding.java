/*
 * Holds typed references to the views of one of several layouts, picked by a kind number that is
 * kept in type. The four-view constructor casts its loose View arguments into the fields of the
 * chosen layout. inflate and bind cover only dialog_skin_type: inflate inflates it, and bind finds
 * ivSkinType and tvOk and passes kind 11 to the three-view constructor. Fields that belong to
 * other layouts stay null, so type tells which fields can be read.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.homenew.AutoScrollViewPager;
import com.rd.PageIndicatorView;

/**
 * Hand-written binding shared by five layouts, told apart by the trailing int (kept in
 * {@code type}): Dalnetor model row (10), mug theme list (6), sticker list (7), mart banner
 * section (8) and the skin-type dialog ({@link #inflate}).
 */
public final class ActivityStickerBinding implements ViewBinding {
    public View root;
    public ImageView ivBg;
    public TextView txtName;
    public ImageView backButton;
    public RecyclerView recyclerView;
    public ImageView ivBack;
    public RecyclerView rvStickers;
    public PageIndicatorView indicatorView;
    public AutoScrollViewPager pagerView;
    public ImageView imageView;
    public TextView actionText;
    /** Which layout this binding holds. */
    public int type;

    /**
     * Views of item_view_dalnetor_list, activity_mug_second, activity_sticker,
     * child_main_mart_banner; {@code kind} picks which.
     */
    public ActivityStickerBinding(View root, View view1, View view2, View view3, int kind) {
        this.root = root;
        this.type = kind;
        // Kind 8, and any value other than 10, 6 or 7, falls to default and is read as the banner
        // section; kind 9, for example, would also set indicatorView and pagerView. Branch 10 and
        // default read only view2 and view3. Each branch casts, so views of the wrong class throw
        // ClassCastException here.
        switch (kind) {
            case 10:
                this.ivBg = (ImageView) view2;
                this.txtName = (TextView) view3;
                break;
            case 6:
                this.backButton = (ImageView) view1;
                this.recyclerView = (RecyclerView) view3;
                break;
            case 7:
                this.ivBack = (ImageView) view1;
                this.rvStickers = (RecyclerView) view3;
                break;
            default:
                this.indicatorView = (PageIndicatorView) view2;
                this.pagerView = (AutoScrollViewPager) view3;
        }
    }

    /** Views of {@code dialog_skin_type}. */
    public ActivityStickerBinding(View root, View view1, View view2, int kind) {
        this.root = root;
        // Every binding made by bind has type 11 and sets only root, imageView and actionText; the
        // fields of the four-view constructor stay null.
        this.type = kind;
        this.imageView = (ImageView) view1;
        this.actionText = (TextView) view2;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityStickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityStickerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ActivityStickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the returned view is the dialog's own root, which bind casts to
        // LinearLayout; a null parent with attachToParent true throws at addView.
        View view = inflater.inflate(R.layout.dialog_skin_type, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the views of {@code dialog_skin_type} under {@code view}. */
    public static ActivityStickerBinding bind(View view) {
        ImageView imageView = view.findViewById(R.id.ivSkinType);
        if (imageView == null) {
            throw missing(view, R.id.ivSkinType);
        }
        TextView actionText = view.findViewById(R.id.tvOk);
        if (actionText == null) {
            throw missing(view, R.id.tvOk);
        }
        // The LinearLayout cast checks the root class of dialog_skin_type, even though root is
        // stored as a plain View.
        return new ActivityStickerBinding((LinearLayout) view, imageView, actionText, 11);
    }

    /**
     * Returned rather than thrown, so each check reads throw missing(...); the message carries the
     * resource name of the absent ID.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
