/*
 * Callbacks for single taps, long taps, image touches and scale offsets, by position.
 */
package com.dalnorix.morefun.listener;

public interface CategoryListener {

    void onSingleTap(int position);
    void onLongTap(int position);
    void touchCategoryImage(int position);
    void moveScaleOffset(float offsetdPer);





}
