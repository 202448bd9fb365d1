/*
 * Lists the three status kinds, each paired with its lowercase wire name.
 */
package ru.zalsavel.features.selfemploymentconfirmation.domain.entity

internal enum class StatusType(
	val networkName: String
) {
	INFO(networkName = "info"),
	ERROR(networkName = "error"),
	SUCCESS(networkName = "success");

	internal companion object
}
