/*
 * Holds three public int arrays that the static initializer fills once, when the class first
 * loads; every value is a literal, with no lookup or computation.
 */
package com.taltedex.toolbox;

public final class R$styleable {
    /**
     * Static final, so the static block must assign it exactly once or the class fails to compile;
     * it gets nine ascending entries.
     */
    public static final int[] GroupedAttrs;
    public static final int[] SequentialAttrs;
    public static final int[] ScatteredAttrs;

    static {
        // 属性资源 ID 数组，局部数组未被引用
        int[] tenAttrs = new int[]{2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938};
        int[] sixAttrs = new int[]{2130968879, 2130968880, 2130968881, 2130968882, 2130968921, 2130969440};
        int[] twoAttrs = new int[]{2130969136, 2130969137};
        GroupedAttrs = new int[]{2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130969168, 2130969326, 2130969327, 2130969328};
        int[] fiveAttrs = new int[]{2130968576, 2130968577, 2130968578, 2130968582, 2130968583};
        int[] threeAttrs = new int[]{2130968579, 2130968580, 2130968581};
        // Nine values, each one greater than the one before.
        SequentialAttrs = new int[]{2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393};
        // Twelve entries in ascending order with uneven gaps between them.
        ScatteredAttrs = new int[]{2130968658, 2130968958, 2130969144, 2130969145, 2130969148, 2130969242, 2130969244, 2130969547, 2130969548, 2130969549, 2130969642, 2130970025};
        int[] twentyAttrs = new int[]{2130969622, 2130969623, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641};
    }
}
