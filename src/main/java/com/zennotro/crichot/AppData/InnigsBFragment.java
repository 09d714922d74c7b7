package com.zennotro.crichot.AppData;

/**
 * The second innings' odds page: the same list as the first innings' page.
 */
public class InnigsBFragment extends InningsAFragment {
}
