/*
 * Shared colour values written as six-digit hex RGB without an alpha byte, such as the witch
 * screen's greeting colour.
 */
package cz.telvefen.eldergrove.utils;

public class Const {

    public static final int PINK = 0xFFBBF6;
    public static final int PINK_DARK = 0xD05469;
    public static final int BROWN_PALE = 0x766953;
    public static final int PURPLE = 0x4F1848;
    public static final int PALE_GREEN = 0x6D9491;

}
