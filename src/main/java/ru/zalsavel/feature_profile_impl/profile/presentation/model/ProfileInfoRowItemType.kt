/*
 * Labels which profile field an info row holds; the enum carries no data of its own.
 */
package ru.zalsavel.feature_profile_impl.profile.presentation.model

enum class ProfileInfoRowItemType {
    FULL_NAME,
    PHONE,
    INN,
    EMAIL;
}
