/*
 * Holds tab position numbers 0 through 5 as public static ints for callers to reference.
 */
package com.brarefen.basecore;

//部分常用的tab位置，项目根据实际情况扩展

public class EventStatConstant {

    public static int PAGE_TAB_HOME = 0;
    public static int PAGE_TAB1 = 1;
    public static int PAGE_TAB2 = 2;
    public static int PAGE_TAB3 = 3;
    public static int PAGE_TAB4 = 4;
    public static int PAGE_TAB5 = 5;
}
