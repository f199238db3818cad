package com.github.soldatec.freetv.internetbrod;

import android.view.View;

/**
 * Click callback from a holder. position is its adapter position at click time.
 */
interface OnInternetItemClickListener {
    void onItemClick(InternetAdapter.ViewHolder viewHolder,View view, int position);
}
