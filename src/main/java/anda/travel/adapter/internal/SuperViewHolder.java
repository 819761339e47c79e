/*
 * Wraps one RecyclerView item view so an adapter can fill it through chained calls keyed by child
 * view id. Every setter looks the child up through getView, casts it to the widget type the
 * operation needs, applies one platform call and returns this so the next call can chain. Lookups
 * are cached per holder in a SparseArray that is filled lazily, so each id is searched in the view
 * tree at most once after it is first found.
 */
package anda.travel.adapter.internal;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.method.MovementMethod;
import android.util.SparseArray;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 针对 ViewHolder 进行的快捷封装
 */
public class SuperViewHolder extends RecyclerView.ViewHolder implements ChainSetter<SuperViewHolder> {

    /**
     * Maps view id to child view; written only by getView and never cleared, so it assumes the
     * item view's children stay the same for this holder's lifetime.
     */
    private SparseArray<View> views = new SparseArray<>();

    /**
     * Package-private; code outside this package builds holders through create.
     */
    SuperViewHolder(View itemView) {
        super(itemView);
    }

    public static SuperViewHolder create(View itemView) {
        return new SuperViewHolder(itemView);
    }

    @Override
    public SuperViewHolder setAdapter(int viewId, Adapter adapter) {
        ((AdapterView) getView(viewId)).setAdapter(adapter);
        return this;
    }

    @Override
    public SuperViewHolder setRecyclerAdapter(int viewId, RecyclerView.Adapter adapter) {
        ((RecyclerView) getView(viewId)).setAdapter(adapter);
        return this;
    }

    @Override
    public SuperViewHolder setAlpha(int viewId, @FloatRange(from = 0, to = 1) float value) {
        // Expects 0 (fully transparent) to 1 (opaque), as the annotation states.
        ViewCompat.setAlpha(getView(viewId), value);
        return this;
    }

    @Override
    public SuperViewHolder setBackgroundColor(int viewId, @ColorInt int bgColor) {
        getView(viewId).setBackgroundColor(bgColor);
        return this;
    }

    @Override
    public SuperViewHolder setBackgroundRes(int viewId, int bgRes) {
        getView(viewId).setBackgroundResource(bgRes);
        return this;
    }

    @Override
    public SuperViewHolder setChecked(int viewId, boolean checked) {
        ((Checkable) getView(viewId)).setChecked(checked);
        return this;
    }

    @Override
    public SuperViewHolder setColorFilterColor(int viewId, int colorFilter) {
        ((ImageView)getView(viewId)).setColorFilter(colorFilter);
        return this;
    }

    @Override
    public SuperViewHolder setColorFilter(int viewId, ColorFilter colorFilter) {
        ((ImageView)getView(viewId)).setColorFilter(colorFilter);
        return this;
    }

    @Override
    public SuperViewHolder setEnabled(int viewId, boolean enabled) {
        getView(viewId).setEnabled(enabled);
        return this;
    }

    @Override
    public SuperViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ((ImageView) getView(viewId)).setImageBitmap(bitmap);
        return this;
    }

    @Override
    public SuperViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ((ImageView) getView(viewId)).setImageDrawable(drawable);
        return this;
    }

    @Override
    public SuperViewHolder setImageResource(int viewId, int imgResId) {
        ((ImageView) getView(viewId)).setImageResource(imgResId);
        return this;
    }

    @Override
    public SuperViewHolder setImageUri(int viewId, Uri imageUri) {
        ((ImageView) getView(viewId)).setImageURI(imageUri);
        return this;
    }

    @Override
    public SuperViewHolder setMax(int viewId, int max) {
        ((ProgressBar) getView(viewId)).setMax(max);
        return this;
    }

    @Override
    public SuperViewHolder setMovementMethod(int viewId, MovementMethod movementMethod) {
        ((TextView) getView(viewId)).setMovementMethod(movementMethod);
        return this;
    }

    @Override
    public SuperViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    @Override
    public SuperViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        getView(viewId).setOnLongClickListener(listener);
        return this;
    }

    @Override
    public SuperViewHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
        getView(viewId).setOnTouchListener(listener);
        return this;
    }

    @Override
    public SuperViewHolder setProgress(int viewId, int progress) {
        ((ProgressBar) getView(viewId)).setProgress(progress);
        return this;
    }

    @Override
    public SuperViewHolder setRating(int viewId, float rating) {
        ((RatingBar) getView(viewId)).setRating(rating);
        return this;
    }

    @Override
    public SuperViewHolder setScaleType(int viewId, ImageView.ScaleType scaleType) {
        ((ImageView) getView(viewId)).setScaleType(scaleType);
        return this;
    }

    @Override
    public SuperViewHolder setKeyedTag(int viewId, int key, Object tag) {
        // The platform requires key to be an application resource id; other keys make
        // View.setTag(int, Object) throw IllegalArgumentException.
        getView(viewId).setTag(key, tag);
        return this;
    }

    @Override
    public SuperViewHolder setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }

    @Override
    public SuperViewHolder setTextRes(int viewId, int textResId) {
        ((TextView) getView(viewId)).setText(textResId);
        return this;
    }

    @Override
    public SuperViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    @Override
    public SuperViewHolder setTextColor(int viewId, int textColor) {
        ((TextView) getView(viewId)).setTextColor(textColor);
        return this;
    }

    @Override
    public SuperViewHolder setTextColorStateList(int viewId, ColorStateList textColor) {
        ((TextView) getView(viewId)).setTextColor(textColor);
        return this;
    }

    @Override
    public SuperViewHolder setVisibility(int viewId, int visibility) {
        // Expects View.VISIBLE, View.INVISIBLE or View.GONE.
        getView(viewId).setVisibility(visibility);
        return this;
    }

    /**
     * 根据 id 获取 View，找到后缓存
     *
     * @param id 控件 id
     * @return {@link View}
     */
    public <T extends View> T getView(int id) {
        // A cache hit returns the stored view without searching the item view tree.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            // Only found views are cached, so an absent id is searched again on every call and
            // keeps returning null.
            if (view != null) {
                views.put(id, view);
            }
        }
        // Unchecked cast: T is inferred from the caller's assignment, so a wrong target type fails
        // there with ClassCastException, not here.
        return (T) view;
    }

}
