/*
 * Same single onItemClick(int) shape as ICallback; one implementing method serves both.
 */
package com.zennotro.crichot.interfaces;

public interface ICallback2 {
    void onItemClick(int position);
}
