package anda.travel.view.wheel.adapter;

import android.content.Context;

/**
 * Items of a wheel taken from an array; each shows as its text.
 */
public class ArrayWheelAdapter<T> {

    private final Context context;
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    public Context getContext() {
        return context;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    /**
     * Text of the item at index, or null outside the array.
     */
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        T item = items[index];
        return item == null ? "" : item.toString();
    }
}
