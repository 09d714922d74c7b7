/*
 * Third interface with onItemClick(int); implementing it beside ICallback needs only one method.
 */
package com.zennotro.crichot.interfaces;

public interface ICallback3 {
    void onItemClick(int position);


}
