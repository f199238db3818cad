/*
 * Callback for a tapped cable tile, given its holder, view and position.
 */
package com.github.soldatec.freetv.cable;

import android.view.View;

interface OnCableItemClickListener {
    public void onItemClick(CableAdapter.ViewHolder holder, View view, int position);
}
