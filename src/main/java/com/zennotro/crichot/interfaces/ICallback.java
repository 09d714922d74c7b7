/*
 * Declares one callback, onItemClick, that hands an int position to its implementer.
 */
package com.zennotro.crichot.interfaces;

public interface ICallback {
    void onItemClick(int position);


}
