/*
 * Maps bottom bar positions to keyboard items; from(0) gives GALLERY, and any other position gives
 * null.
 */
package com.test.quotegenerator.keyboard

enum class BottomBarKeyboardItem constructor(val position:Int) {
    GALLERY(0);

    companion object {
        fun from(position:Int): BottomBarKeyboardItem? {
            return values().find { it.position == position }
        }

    }
}
