/*
 * Declares one callback, onCLickItem, passing an int position with a boolean select flag.
 */
package com.zennotro.crichot.interfaces;

public interface OnItemClick {

    void onCLickItem(int position,boolean select);
}
