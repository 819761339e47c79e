package anda.travel.adapter;

import androidx.annotation.LayoutRes;

/**
 * Lets one adapter show items of several layouts: the view type is chosen per item, and each view
 * type names its layout.
 */
public interface IMulItemViewType<T> {

    /**
     * @param position index of the item in the data list
     */
    int getItemViewType(int position, T item);

    @LayoutRes
    int getLayoutId(int viewType);
}
