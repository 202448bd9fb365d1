/*
 * Shows the splash screen full-screen with a fade-through entrance and passes the view model's
 * events to a side-effect handler. The status bar is hidden and the transition is set in onCreate,
 * before the view exists. Event binding waits for onViewCreated so it can use the view lifecycle.
 */
package ru.zalsavel.feature_splash.splash.presentation

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.google.android.material.transition.MaterialFadeThrough
import dagger.hilt.android.AndroidEntryPoint
import obrario.ObraRioSideEffectHandler
import app.holder.bindEvents
import ry.SplashViewModel
import taxi.protaxi.R
import app.base.BaseFragment

@AndroidEntryPoint
class SplashFragment :
    Hilt_SplashFragment(R.layout.fragment_splash) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val splashViewModel: SplashViewModel by viewModels()
    override fun getViewModel(): SplashViewModel = splashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 30 and up, the status bar is hidden through the insets controller, and nothing
        // happens if that controller is null. Older versions fall back to the deprecated
        // full-screen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().window.insetsController?.hide(
                WindowInsets.Type.statusBars()
            )
        } else {
            @Suppress("DEPRECATION")
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        }
        val animation = MaterialFadeThrough()
        animation.duration =
            resources.getInteger(R.integer.motion_animation_duration_large).toLong()
        enterTransition = animation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses viewLifecycleOwner rather than the fragment, so the binding follows the view's
        // lifetime.
        viewModel.bindEvents(
            viewLifecycleOwner,
            sideEffect = ObraRioSideEffectHandler(3, this)
        )
    }
}
