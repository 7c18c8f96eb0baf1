// Stand-in for the LikeButton library: a heart toggle; a tap flips the state and tells the listener.
package com.like;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class LikeButton extends View implements View.OnClickListener {
    private boolean liked;
    private ef.c_2 listener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
        show();
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
        show();
    }

    public void setOnLikeListener(ef.c_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        liked = !liked;
        show();
        if (listener != null) {
            if (liked) listener.a(this);
            else listener.b(this);
        }
    }

    /**
     * Colours the background instead of showing the heart icon, without animation.
     */
    private void show() {
        setBackgroundColor(liked ? Color.rgb(229, 57, 53) : Color.argb(90, 255, 255, 255));
    }
}
