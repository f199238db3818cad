// Stand-in for Facebook Audience Network's AdView (an ad service, not served): loadAd() fetches
// nothing and shows a plain grey placeholder banner of the size's height.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public void loadAd() {
        float density = getResources().getDisplayMetrics().density;
        // The app adds the view to its container before loading, so it has layout params.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = Math.round(adSize.getHeight() * density);
        setLayoutParams(params);
        setBackgroundColor(Color.LTGRAY);
    }

    public void destroy() {
        setBackground(null);
    }
}
