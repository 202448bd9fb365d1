package ru.zalsavel.feature_more_impl.data.model.module

import ru.zalsavel.core.data.entity.TypedEntity

/**
 * A block of the More screen, chosen by its "type" field. Sealed so that
 * MoreModulesRepository's when covers every block.
 */
sealed interface MoreModule : TypedEntity
