/*
 * Builds a fixed table of 26 integer ids and publishes it through one static array field. The
 * static initializer runs once, when the class loads. It fills a local array by index and assigns
 * the field only after all entries are set.
 */
package app.maps;

/** Styleable attribute ids. */
public abstract class AttrIds {
    public static final int[] attrIds;

    static {
        // Slots 0 through 25 are filled in order, so the array has exactly 26 entries before it is
        // published.
        int[] array = new int[26];
        array[0] = 2130968635;
        array[1] = 2130968660;
        array[2] = 2130968751;
        array[3] = 2130968752;
        array[4] = 2130968753;
        array[5] = 2130968754;
        array[6] = 2130968755;
        array[7] = 2130968756;
        array[8] = 2130968757;
        array[9] = 2130969317;
        array[10] = 2130969318;
        array[11] = 2130969319;
        array[12] = 2130969320;
        array[13] = 2130969428;
        array[14] = 2130969433;
        array[15] = 2130969434;
        array[16] = 2130970019;
        array[17] = 2130970020;
        array[18] = 2130970021;
        array[19] = 2130970022;
        array[20] = 2130970023;
        array[21] = 2130970024;
        array[22] = 2130970025;
        array[23] = 2130970026;
        array[24] = 2130970034;
        array[25] = 2130970066;
        attrIds = array;
    }
}
