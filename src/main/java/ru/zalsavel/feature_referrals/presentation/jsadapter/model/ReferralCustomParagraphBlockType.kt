/*
 * Names the custom paragraph block type, serialised as "customParagraph", for the editor-block
 * parser.
 */
package ru.zalsavel.feature_referrals.presentation.jsadapter.model

import work.upstarts.editorjskit.models.EJAbstractBlockType

enum class ReferralCustomParagraphBlockType(override val jsonName: String) :
    EJAbstractBlockType {
    CUSTOM_PARAGRAPH("customParagraph");
}
