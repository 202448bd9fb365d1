package orders

/**
 * A form row that sits flush under the row above it (ui.decoration.SpacingDecoration, kind 2, gives it
 * no top space unless it follows a text field as a phone field, or follows a section row).
 */
interface Attachment
