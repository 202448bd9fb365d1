/*
 * Fragment with layout id 0, so it inflates nothing and has no view.
 */
package ru.zalsavel.core.fragment

import androidx.fragment.app.Fragment

class DummyFragment : Fragment(0)
