/*
 * Maps mode 1 to type 1, modes 2 and 4 to type 2, and every other value, including 0, 3 and
 * negatives, to type 3.
 */
package com.ralladex.photographer.util;

public class ModeMapper {

    public static int resolveType(int mode) {
        int type = 0;
        switch (mode) {
            case 1:
                type = 1;
                break;
            case 2:
            case 4:
                type = 2;
                break;
            default:
                type = 3;
                break;
        }
        return type;
    }
}
