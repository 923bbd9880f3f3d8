// Stand-in for Google Mobile Ads' AdView and AdRequest (play-services-ads is not served, and ads are
// not rebuilt here): it takes a request and loads nothing, so it stays an empty view.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun loadAd(request: AdRequest) {
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
