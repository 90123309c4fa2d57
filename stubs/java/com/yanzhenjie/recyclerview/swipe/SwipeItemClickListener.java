// Stand-in for the old SwipeRecyclerView 1.x API (com.yanzhenjie.recyclerview.swipe) over the served com.yanzhenjie.recyclerview 1.3.2, written from the app's calls.
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;

public interface SwipeItemClickListener {
    void onItemClick(View itemView, int position);
}
