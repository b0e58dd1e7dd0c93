/*
 * Stand-in for the outside library AndroidTagView (co.lujun), which no registry here serves.
 * Own code written from the app's calls: shows each tag as a rounded child view, wrapping into
 * rows, and reports a tap on a tag, a long press, and a tap on a tag's cross (the cross shows when
 * the layout sets app:tagEnableCross="true", an attr the app's res must declare as boolean, or
 * after setEnableCross(true)). Each tag view's tag is its position, read at tap time, so the app
 * can remove a tag and re-number the rest (it edits i0 and the children itself).
 */
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tags.TagActionListener;

public class TagContainerLayout extends ViewGroup {
    /** The tag views, in order (the name is the one the app reads). */
    public final List<View> i0 = new ArrayList<>();
    private final float density;
    private Typeface typeface = Typeface.DEFAULT;
    private TagActionListener listener;
    private boolean enableCross;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("tagEnableCross".equals(attrs.getAttributeName(i))) {
                    enableCross = attrs.getAttributeBooleanValue(i, false);
                }
            }
        }
    }

    public void setEnableCross(boolean enableCross) {
        this.enableCross = enableCross;
    }

    public void setTagTypeface(Typeface typeface) {
        this.typeface = typeface != null ? typeface : Typeface.DEFAULT;
    }

    public void setOnTagClickListener(TagActionListener listener) {
        this.listener = listener;
    }

    /** Replaces all tags with {@code tags}, in order. */
    public void setTags(List<String> tags) {
        removeAllViews();
        i0.clear();
        for (String text : tags) {
            View tag = makeTag(text);
            tag.setTag(i0.size());
            i0.add(tag);
            addView(tag);
        }
    }

    private View makeTag(String text) {
        int dp = Math.round(density);
        LinearLayout tag = new LinearLayout(getContext());
        tag.setGravity(Gravity.CENTER_VERTICAL);
        tag.setPadding(10 * dp, 5 * dp, 10 * dp, 5 * dp);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(14 * dp);
        background.setColor(0xFFF1F1F1);
        background.setStroke(dp, 0xFFD0D0D0);
        tag.setBackground(background);

        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTypeface(typeface);
        label.setTextColor(Color.DKGRAY);
        tag.addView(label);
        tag.setOnClickListener(v -> {
            if (listener != null) listener.onTagClick((Integer) tag.getTag());
        });
        tag.setOnLongClickListener(v -> {
            if (listener != null) listener.onTagLongClick();
            return true;
        });

        if (enableCross) {
            TextView cross = new TextView(getContext());
            cross.setText("\u00D7");
            cross.setTextColor(Color.GRAY);
            cross.setPadding(8 * dp, 0, 0, 0);
            cross.setOnClickListener(v -> {
                if (listener != null) listener.onTagCrossClick((Integer) tag.getTag());
            });
            tag.addView(cross);
        }
        return tag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = mode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int childSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int gap = Math.round(8 * density);
        int x = 0, rowHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(childSpec, childSpec);
            int w = child.getMeasuredWidth();
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + gap;
                x = 0;
                rowHeight = 0;
            }
            x += w + gap;
            widest = Math.max(widest, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight;
        int w = widest + getPaddingLeft() + getPaddingRight();
        int h = height + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int gap = Math.round(8 * density);
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
