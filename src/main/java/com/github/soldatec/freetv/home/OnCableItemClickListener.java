/*
 * Callback that receives a tapped cable row's holder, view and position.
 */
package com.github.soldatec.freetv.home;

import android.view.View;

interface OnCableItemClickListener {

    void onItemClick(CableAdapter.ViewHolder holder, View view, int position);
}
