/*
 * Binds the timesheet photo verification layout by looking up its eight child views by id and
 * keeping them as fields beside the unchanged root. Each lookup goes through required, so a layout
 * that drops or renames one of these ids fails when bind runs, with a NullPointerException
 * carrying that id's resource name, not later at first use. The view type for each lookup comes
 * from the matching constructor parameter, so the ids must stay in the constructor's order.
 */
package ru.zalsavel.feature_orders_impl.databinding

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.camera.view.PreviewView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import taxi.protaxi.R

/**
 * Binding of fragment_work_time_sheet_verification as the timesheet photo screen reads it: the live camera
 * preview, the taken photo, torch, shoot, send and reshoot, the sending progress and the toolbar.
 */
class FragmentSolsaDexVerificationBinding private constructor(
    private val rootView: View,
    @JvmField val toolbar: MaterialToolbar,
    @JvmField val previewView: PreviewView,
    @JvmField val previewImage: ImageView,
    @JvmField val btnSolsaDexVerificationFlashlight: ImageButton,
    @JvmField val btnSolsaDexVerificationShoot: ImageButton,
    @JvmField val btnSolsaDexVerificationSend: View,
    @JvmField val btnSolsaDexVerificationReshoot: MaterialButton,
    @JvmField val progressBar: ProgressBar,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The lookups run top to bottom, so binding stops at the first missing id. The generic
         * type that required returns is inferred from each parameter: PreviewView for the live
         * preview, ImageView for the taken photo, ImageButton for torch and shoot, a plain View
         * for send.
         */
        @JvmStatic
        fun bind(view: View): FragmentSolsaDexVerificationBinding = FragmentSolsaDexVerificationBinding(
            view,
            view.required(R.id.tb_work_time_sheet_verification),
            view.required(R.id.pv_work_time_sheet_verification_preview),
            view.required(R.id.imv_work_time_sheet_verification_preview),
            view.required(R.id.btn_work_time_sheet_verification_flashlight),
            view.required(R.id.btn_work_time_sheet_verification_shoot),
            view.required(R.id.btn_work_time_sheet_verification_send),
            view.required(R.id.btn_work_time_sheet_verification_reshoot),
            view.required(R.id.pb_work_time_sheet_verification_sending),
        )
    }
}
