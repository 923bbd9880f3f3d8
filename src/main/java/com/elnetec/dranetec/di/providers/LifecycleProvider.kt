/*
 * Clears its CompositeDisposable when the given lifecycle owner reaches ON_DESTROY, disposing
 * every subscription added so far; clear, unlike dispose, leaves the container open for new
 * additions. loadAdView sends a default ad request to the given AdView.
 */
package com.elnetec.dranetec.di.providers

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.modules.common.helper.AppHelper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import io.reactivex.rxjava3.disposables.CompositeDisposable

/** What lives as long as a fragment's view: its subscriptions and its ad. */
class LifecycleProvider(
    context: Context,
    fragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    arguments: Bundle?,
    helper: AppHelper
) {
    val compositeDisposable = CompositeDisposable()

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) compositeDisposable.clear()
        })
    }

    fun loadAdView(adView: AdView) = adView.loadAd(AdRequest.Builder().build())
}
