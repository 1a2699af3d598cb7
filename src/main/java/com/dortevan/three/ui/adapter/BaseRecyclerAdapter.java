/*
 * Keeps an adapter's rows in one internal list that every count, lookup and change goes through.
 * Subclasses create the holders and bind their views; one that overrides onBindViewHolder must
 * call super to keep the tap hook. addItem and removeItem tell RecyclerView which single position
 * changed, while addAllAndClear replaces every row and redraws them all.
 */
package com.dortevan.three.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's data-binding lists: holds the rows, and hands a row tap to the
 * OnItemClickListener with the row's position and item.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder> {
    protected final LayoutInflater mLayoutInflater;
    private final List<T> mDatas = new ArrayList<>();
    private OnItemClickListener<T> mOnItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The listener field is read at tap time, so a listener set after binding still gets taps;
        // the position is the one the row was bound at.
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, position, getItem(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public List<T> getAllDatas() {
        // Returns the live list, not a copy, so changes made through it skip the notify calls.
        return mDatas;
    }

    public void addItem(T item) {
        mDatas.add(item);
        // The new item is the last one, so its index is size - 1.
        notifyItemInserted(mDatas.size() - 1);
    }

    public void removeItem(T item) {
        // indexOf compares with equals, so only the first equal item goes; an item that is not
        // present changes nothing.
        int index = mDatas.indexOf(item);
        if (index >= 0) {
            mDatas.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * Clears before copying, so passing the adapter's own list from getAllDatas would leave it
     * empty.
     */
    public void addAllAndClear(List<T> items) {
        mDatas.clear();
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View itemView, int position, T item);
    }

    public static class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private final B mViewDataBinding;

        public BaseViewHolder(B viewDataBinding) {
            // The binding's root becomes the row view that RecyclerView recycles.
            super(viewDataBinding.getRoot());
            mViewDataBinding = viewDataBinding;
        }

        public B getViewDataBinding() {
            return mViewDataBinding;
        }
    }
}
