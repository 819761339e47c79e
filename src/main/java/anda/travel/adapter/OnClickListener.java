package anda.travel.adapter;

import android.view.View;

/**
 * Click on an item of a {@link SuperAdapter}, or on one view inside the item.
 */
public interface OnClickListener<T> {

    /**
     * @param position index of the item in the data list (headers not counted)
     * @param view     the clicked view
     * @param item     the item at that position
     */
    void onClick(int position, View view, T item);
}
