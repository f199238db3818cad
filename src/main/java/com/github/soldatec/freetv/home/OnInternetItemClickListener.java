/*
 * Callback that receives a tapped internet row's holder, view and position.
 */
package com.github.soldatec.freetv.home;

import android.view.View;

interface OnInternetItemClickListener {

    void onItemClick(InternetAdapter.ViewHolder holder, View view, int position);
}
