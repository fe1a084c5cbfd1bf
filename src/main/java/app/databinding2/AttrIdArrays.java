/*
 * Five constant integer arrays of 6, 7, 3, 6 and 8 values. Groups A to D each hold a run of
 * consecutive values, while group E holds scattered ones.
 */
package app.databinding2;

public abstract class AttrIdArrays {

    /**
     * final fixes only each array reference; any caller can still overwrite the elements.
     */
    public static final int[] ATTR_GROUP_A = {
            2130968777,
            2130968778,
            2130968779,
            2130968780,
            2130968781,
            2130968782
    };

    public static final int[] ATTR_GROUP_B = {
            2130968840,
            2130968841,
            2130968842,
            2130968843,
            2130968844,
            2130968845,
            2130968846
    };

    public static final int[] ATTR_GROUP_C = {
            2130969351,
            2130969352,
            2130969353
    };

    public static final int[] ATTR_GROUP_D = {
            2130969844,
            2130969845,
            2130969846,
            2130969847,
            2130969848,
            2130969849
    };

    public static final int[] ATTR_GROUP_E = {
            2130968668,
            2130968702,
            2130969289,
            2130969349,
            2130969724,
            2130970056,
            2130970057,
            2130970058
    };
}
