/*
 * Callbacks for a dragged view ending maximized, minimized, or closed to the left or right.
 */
package com.dalnorix.morefun.paper;

public interface DraggableListener {

    void onMaximized();
    void onMinimized();
    void onClosedToLeft();
    void onClosedToRight();
}
