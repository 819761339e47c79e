package anda.travel.adapter;

import anda.travel.adapter.internal.SuperViewHolder;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, with optional header and footer views, one layout or
 * several (see {@link IMulItemViewType}), and click listeners for whole items or views inside
 * them. Subclasses fill an item in {@link #onBind}.
 */
public abstract class SuperAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

    /**
     * Header and footer views get view types from this value up, one per view, so they never meet
     * the item view types.
     */
    private static final int EXTRA_VIEW_TYPE_BASE = 0x40000000;

    protected Context mContext;
    protected List<T> mData;
    protected int mLayoutResId;
    protected IMulItemViewType<T> mMulItemViewType;
    protected LayoutInflater mLayoutInflater;

    protected final List<View> headerViews = new ArrayList<>();
    protected final List<View> footerViews = new ArrayList<>();

    /**
     * View type of each header or footer view; a view keeps its type while it stays in the adapter.
     */
    private final SparseArray<View> extraViews = new SparseArray<>();
    private int nextExtraViewType = EXTRA_VIEW_TYPE_BASE;

    private OnClickListener<T> onItemClickListener;
    private View emptyView;
    private final SparseArray<OnClickListener<T>> childClickListeners = new SparseArray<>();

    /**
     * A null list starts the adapter empty.
     */
    public SuperAdapter(Context context, List<T> data, @LayoutRes int layoutResId) {
        this.mContext = context;
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
        this.mLayoutInflater = LayoutInflater.from(context);
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateEmptyView();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                updateEmptyView();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                updateEmptyView();
            }
        });
    }

    /**
     * A null mulItemViewType is taken from {@link #createMultiItemViewType()}.
     */
    public SuperAdapter(Context context, List<T> data, IMulItemViewType<T> mulItemViewType) {
        this(context, data, 0);
        this.mMulItemViewType = mulItemViewType == null ? createMultiItemViewType() : mulItemViewType;
    }

    /**
     * Supplies the item view types when the constructor was given none.
     */
    protected IMulItemViewType<T> createMultiItemViewType() {
        return null;
    }

    /**
     * Fills one item's views.
     *
     * @param viewType       the item's view type (0 with a single layout)
     * @param layoutPosition index of the item in the data list
     */
    public abstract void onBind(SuperViewHolder holder, int viewType, int layoutPosition, T item);

    public Context getContext() {
        return mContext;
    }

    public List<T> getAll() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + mData.size() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = headerViews.size();
        if (position < headerCount) {
            return extraViewType(headerViews.get(position));
        }
        int dataPosition = position - headerCount;
        if (dataPosition >= mData.size()) {
            return extraViewType(footerViews.get(dataPosition - mData.size()));
        }
        if (mMulItemViewType != null) {
            return mMulItemViewType.getItemViewType(dataPosition, mData.get(dataPosition));
        }
        return 0;
    }

    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View extraView = extraViews.get(viewType);
        if (extraView != null) {
            // A header or footer view is shown as it is, detached from any earlier parent.
            if (extraView.getParent() instanceof ViewGroup) {
                ((ViewGroup) extraView.getParent()).removeView(extraView);
            }
            return SuperViewHolder.create(extraView);
        }
        int layoutId = mMulItemViewType != null ? mMulItemViewType.getLayoutId(viewType) : mLayoutResId;
        final SuperViewHolder holder = SuperViewHolder.create(mLayoutInflater.inflate(layoutId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = dataPosition(holder);
                if (onItemClickListener != null && position >= 0) {
                    onItemClickListener.onClick(position, v, mData.get(position));
                }
            }
        });
        for (int i = 0; i < childClickListeners.size(); i++) {
            final OnClickListener<T> listener = childClickListeners.valueAt(i);
            View child = holder.getView(childClickListeners.keyAt(i));
            if (child == null) {
                continue;
            }
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = dataPosition(holder);
                    if (position >= 0) {
                        listener.onClick(position, v, mData.get(position));
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
        int dataPosition = position - headerViews.size();
        if (dataPosition < 0 || dataPosition >= mData.size()) {
            return;
        }
        onBind(holder, holder.getItemViewType(), dataPosition, mData.get(dataPosition));
    }

    /**
     * Index in the data list of the item the holder shows, or -1 for a header, a footer or a holder
     * no longer in the list.
     */
    private int dataPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition() - headerViews.size();
        return position >= 0 && position < mData.size() ? position : -1;
    }

    private int extraViewType(View view) {
        int index = extraViews.indexOfValue(view);
        if (index >= 0) {
            return extraViews.keyAt(index);
        }
        int viewType = nextExtraViewType++;
        extraViews.put(viewType, view);
        return viewType;
    }

    /**
     * Forgets the view types of header and footer views that are no longer in the adapter.
     */
    private void dropRemovedExtraViews() {
        for (int i = extraViews.size() - 1; i >= 0; i--) {
            View view = extraViews.valueAt(i);
            if (!headerViews.contains(view) && !footerViews.contains(view)) {
                extraViews.removeAt(i);
            }
        }
    }

    protected void onHeaderViewsChanged() {
        dropRemovedExtraViews();
    }

    protected void onFooterViewsChanged() {
        dropRemovedExtraViews();
    }

    public void addHeaderView(View header) {
        headerViews.add(header);
        onHeaderViewsChanged();
        notifyItemInserted(headerViews.size() - 1);
    }

    public void addFooterView(View footer) {
        footerViews.add(footer);
        onFooterViewsChanged();
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Clicks on a whole item.
     */
    public void setOnItemClickListener(OnClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Clicks on the view with viewId inside each item; holders created before this call keep
     * their earlier listeners.
     */
    public void setOnClickListener(int viewId, OnClickListener<T> listener) {
        childClickListeners.put(viewId, listener);
    }

    /**
     * A view (outside the list) shown while there are no items and hidden otherwise.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public void addAll(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = headerViews.size() + mData.size();
        mData.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * Removes the first occurrence of the item, if present.
     */
    public void remove(T item) {
        int position = mData.indexOf(item);
        if (position >= 0) {
            mData.remove(position);
            notifyItemRemoved(headerViews.size() + position);
        }
    }

    /**
     * Shows the given items in place of the current ones; null shows none.
     */
    public void setAll(List<T> items) {
        if (items == mData) {
            items = new ArrayList<>(items);
        }
        mData.clear();
        if (items != null) {
            mData.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }
}
