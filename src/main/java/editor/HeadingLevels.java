package editor;

import c7.f6_2;

import work.upstarts.editorjskit.models.HeadingLevel;

/**
 * Built once, at class load, from every HeadingLevel constant; EditorConfigFactory iterates it.
 */
public abstract class HeadingLevels {
    public static final ud.b_2 headingLevels = f6_2.N(HeadingLevel.values());

}
