// Stand-in for the maker's helper library com.elnetec.kotlinextensions (not served): a divider line,
// drawn by its background.
package com.elnetec.kotlinextensions.basehelpers

import android.content.Context
import android.util.AttributeSet
import android.view.View

class DividerView(context: Context, attrs: AttributeSet?) : View(context, attrs)
