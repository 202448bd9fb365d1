/*
 * Holds one shared EnumEntries built from HeadingLevel.values(), which EditorConfigFactory walks
 * to configure each heading level.
 */
package editor;

import c7.f6_2;

import work.upstarts.editorjskit.models.HeadingLevel;
import kotlin.enums.EnumEntries;

public abstract class HeadingLevels {
    public static final EnumEntries headingLevels = f6_2.N(HeadingLevel.values());

}
