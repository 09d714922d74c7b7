/*
 * Pairs a slider name with an image URL string; neither value is checked or loaded, and both start
 * null.
 */
package com.zennotro.crichot.model;

public class SliderModels {
    private String slider_name,image_url;

    public String getSlider_name() {
        return slider_name;
    }

    public void setSlider_name(String slider_name) {
        this.slider_name = slider_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
