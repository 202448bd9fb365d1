/*
 * Adds the linkButton block type to editorjskit, matched by its JSON name.
 */
package ru.zalsavel.core_ralnorel.data

import work.upstarts.editorjskit.models.EJAbstractBlockType

enum class RalnoRelBlockType(override val jsonName: String) : EJAbstractBlockType {

    LINK_BUTTON("linkButton"),
}
