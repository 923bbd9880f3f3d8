/*
 * Holds a Fragment reference, exposed as a read-only property.
 */
package app.di.providers

import android.os.Bundle

import androidx.fragment.app.Fragment

class FragmentHolder(val fragment: Fragment, bundle: Bundle?)
