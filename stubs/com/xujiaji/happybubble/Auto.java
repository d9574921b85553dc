// Stand-in for HappyBubble (com.xujiaji.happybubble.Auto): how a BubbleDialog picks its side.
package com.xujiaji.happybubble;

public enum Auto {
    /** Below the clicked view when there is room there, above it otherwise. */
    AROUND
}
