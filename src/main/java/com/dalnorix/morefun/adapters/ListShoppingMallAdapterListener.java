/*
 * Callback interface whose one method receives a list position.
 */
package com.dalnorix.morefun.adapters;

public interface ListShoppingMallAdapterListener {
    public void setListViewContent(int position);
}
