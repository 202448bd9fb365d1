/*
 * The class holds no logic, only one static int array. Code reading it depends on each id's
 * position, so inserting or reordering entries shifts every later index.
 */
package app.theme;

// Attribute resource ids of a styleable, in resource order.
public abstract class AttributeIds {
    public static final int[] attributeIds = {2130968648, 2130968660, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674,
            2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684,
            2130968685, 2130968686, 2130969235, 2130969236, 2130969314, 2130969490, 2130969495, 2130969575, 2130969577,
            2130969875, 2130970036, 2130970037};
}
