/*
 * Interpolator giving a damped bounce: output starts at 0 and swings around 1 as the oscillation
 * decays.
 */
package com.zennotro.crichot.AppData;

import android.view.animation.Interpolator;

public class MyBounceInterpolator implements Interpolator {
    private double mAmplitude;
    private double mFrequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        this.mAmplitude = amplitude;
        this.mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float t) {
        // At t=0 this yields 1-1*cos(0)=0.
        return (float) (1.0D - Math.pow(Math.E, (-t) / this.mAmplitude) * Math.cos(this.mFrequency * t));
    }
}
