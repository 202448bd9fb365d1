/*
 * Fragment that only inflates the referrals layout and adds no behavior of its own.
 */
package ru.zalsavel.feature_referrals.presentation.start

import androidx.fragment.app.Fragment
import taxi.protaxi.R

class ReferralsStartFragment : Fragment(R.layout.fragment_referrals)
