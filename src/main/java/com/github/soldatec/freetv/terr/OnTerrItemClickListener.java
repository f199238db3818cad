/*
 * Declares the callback a clicked grid cell uses to report its holder, view and position.
 */
package com.github.soldatec.freetv.terr;

import android.view.View;

interface OnTerrItemClickListener {
    void onItemClick(TerrAdapter.ViewHolder holder, View view, int position);
}
