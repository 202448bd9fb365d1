/*
 * Maps each editor block type's ordinal to a case number from one to seven, for switch statements
 * over block types. Any enum constant that is not listed keeps zero. The table is built once, when
 * the class loads.
 */
package app.ralnorel;

import work.upstarts.editorjskit.models.EJBlockType;

public abstract class BlockTypeMapping {
    public static final int[] $SwitchMap$work$upstarts$editorjskit$models$EJBlockType;

    static {
        int[] mapping = new int[EJBlockType.values().length];
        mapping[EJBlockType.HEADER.ordinal()] = 1;
        mapping[EJBlockType.PARAGRAPH.ordinal()] = 2;
        mapping[EJBlockType.LIST.ordinal()] = 3;
        mapping[EJBlockType.DELIMITER.ordinal()] = 4;
        mapping[EJBlockType.IMAGE.ordinal()] = 5;
        mapping[EJBlockType.TABLE.ordinal()] = 6;
        mapping[EJBlockType.RAW_HTML.ordinal()] = 7;
        $SwitchMap$work$upstarts$editorjskit$models$EJBlockType = mapping;
    }
}
