package form

/**
 * A form over the driver's profile data: each field holds the profile's value (FormStateReducer
 * fills the names and the TIN from a loaded profile, read-only).
 */
data class ProfileForm(
    @JvmField val phone: FormField<String>?,
    @JvmField val firstName: FormField<String?>?,
    @JvmField val lastName: FormField<String?>?,
    @JvmField val middleName: FormField<String?>?,
    @JvmField val tin: FormField<String>?,
    @JvmField val email: FormField<String?>?,
    @JvmField val isAgreed: FormField<Boolean>?,
) {
    companion object {
        /** The compiled callers' copy: each set bit of [mask] keeps that field's current value. */
        @JvmStatic
        @Suppress("FunctionName")
        fun `copy$default`(
            form: ProfileForm,
            phone: FormField<String>?,
            firstName: FormField<String?>?,
            lastName: FormField<String?>?,
            middleName: FormField<String?>?,
            tin: FormField<String>?,
            email: FormField<String?>?,
            isAgreed: FormField<Boolean>?,
            mask: Int,
        ): ProfileForm = ProfileForm(
            if (mask and 1 != 0) form.phone else phone,
            if (mask and 2 != 0) form.firstName else firstName,
            if (mask and 4 != 0) form.lastName else lastName,
            if (mask and 8 != 0) form.middleName else middleName,
            if (mask and 16 != 0) form.tin else tin,
            if (mask and 32 != 0) form.email else email,
            if (mask and 64 != 0) form.isAgreed else isAgreed,
        )
    }
}
