package com.github.soldatec.freetv.radio;

import android.view.View;

/**
 * Click callback from a holder. position is its adapter position at click time.
 */
interface OnRadioItemClickListener {
    void onItemClick(RadioAdapter.ViewHolder viewHolder,View view, int position);
}
