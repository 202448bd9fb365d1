package app.auth.flow2

import app.context.ContainerProvider
import com.bumptech.glide.c_2

suspend fun ContainerProvider.checkPhoneNumber(
    phoneNumber: String,
    isAgreementChecked: Boolean,
) {
    // The number and agreement flag are passed on unchanged, with no checks here.
    c_2.n0(this, RequisiteViewModel(phoneNumber, isAgreementChecked))
}
