/*
 * Chainable setters that act on one view inside a list item, each picking the view by its id.
 * Every method returns VH, so several calls can be written as one expression against the same
 * holder.
 */
package anda.travel.adapter.internal;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.method.MovementMethod;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Setters on the views of an item, addressed by view id; each returns the holder so that calls
 * can be chained.
 */
public interface ChainSetter<VH> {

    /**
     * Takes an android.widget.Adapter, used by list-style widgets; RecyclerView takes its adapter
     * through setRecyclerAdapter instead.
     */
    VH setAdapter(int viewId, Adapter adapter);

    VH setRecyclerAdapter(int viewId, RecyclerView.Adapter adapter);

    VH setAlpha(int viewId, float value);

    VH setBackgroundColor(int viewId, int bgColor);

    VH setBackgroundRes(int viewId, int bgRes);

    VH setChecked(int viewId, boolean checked);

    /**
     * Takes a plain color int, while the overload below takes a ColorFilter object.
     */
    VH setColorFilterColor(int viewId, int colorFilter);

    VH setColorFilter(int viewId, ColorFilter colorFilter);

    VH setEnabled(int viewId, boolean enabled);

    VH setImageBitmap(int viewId, Bitmap bitmap);

    VH setImageDrawable(int viewId, Drawable drawable);

    VH setImageResource(int viewId, int imgResId);

    VH setImageUri(int viewId, Uri imageUri);

    VH setMax(int viewId, int max);

    VH setMovementMethod(int viewId, MovementMethod movementMethod);

    VH setOnClickListener(int viewId, View.OnClickListener listener);

    VH setOnLongClickListener(int viewId, View.OnLongClickListener listener);

    VH setOnTouchListener(int viewId, View.OnTouchListener listener);

    VH setProgress(int viewId, int progress);

    VH setRating(int viewId, float rating);

    VH setScaleType(int viewId, ImageView.ScaleType scaleType);

    /**
     * The key keeps this tag separate from the single untyped tag that setTag sets.
     */
    VH setKeyedTag(int viewId, int key, Object tag);

    VH setTag(int viewId, Object tag);

    /**
     * Takes a string resource id, whereas setText takes the text itself.
     */
    VH setTextRes(int viewId, int textResId);

    VH setText(int viewId, CharSequence text);

    VH setTextColor(int viewId, int textColor);

    VH setTextColorStateList(int viewId, ColorStateList textColor);

    /**
     * Takes the view visibility constants such as View.VISIBLE or View.GONE.
     */
    VH setVisibility(int viewId, int visibility);
}
