/*
 * The adapter passes its holder, the tapped view and the position to this callback.
 */
package com.github.soldatec.freetv.comp;

import android.view.View;

interface OnCompItemClickListener {

    void onItemClick(CompAdapter.ViewHolder holder, View view, int position);
}
