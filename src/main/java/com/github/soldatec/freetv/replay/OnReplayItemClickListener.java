/*
 * Callback a replay list row fires with its holder, view and adapter position.
 */
package com.github.soldatec.freetv.replay;

import android.view.View;

interface OnReplayItemClickListener {
    void onItemClick(ReplayAdapter.ViewHolder holder, View view, int position);
}
