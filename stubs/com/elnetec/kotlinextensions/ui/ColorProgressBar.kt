// Stand-in for the maker's helper library com.elnetec.kotlinextensions (not served): a progress
// bar, tinted by its layout.
package com.elnetec.kotlinextensions.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class ColorProgressBar(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs)
