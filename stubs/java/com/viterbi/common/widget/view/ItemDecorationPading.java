/* Replacement for the maker's common library (com.viterbi.common, not served):
   ItemDecorationPading, a RecyclerView decoration giving every item the same padding (in dp) on
   each side. */
package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int dp;

    public ItemDecorationPading(int dp) {
        this.dp = dp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int px = Math.round(dp * view.getResources().getDisplayMetrics().density);
        outRect.set(px, px, px, px);
    }
}
