/*
 * Stand-in for the outside library SimpleRatingBar (com.willy.ratingbar), which no registry here
 * serves. Own code written from the app's calls (it only reads getRating()): the platform
 * RatingBar does the drawing, touch handling, getRating() and setRating().
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
