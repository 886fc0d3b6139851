// Stand-in for ImagePicker's crop settings (com.ypx.imagepicker; not served by any registry): the
// settings the project makes. The stand-in picker keeps them and does not crop.
package com.ypx.imagepicker.bean.selectconfig;

public class CropConfig {
    private boolean circle;
    private int cropRectMargin;
    private int cropStyle;
    private int cropGapBackgroundColor;
    private int cropRatioX = 1;
    private int cropRatioY = 1;

    public boolean isCircle() { return circle; }
    public void setCircle(boolean circle) { this.circle = circle; }
    public int getCropRectMargin() { return cropRectMargin; }
    public void setCropRectMargin(int margin) { cropRectMargin = margin; }
    public int getCropStyle() { return cropStyle; }
    public void setCropStyle(int style) { cropStyle = style; }
    public int getCropGapBackgroundColor() { return cropGapBackgroundColor; }
    public void setCropGapBackgroundColor(int color) { cropGapBackgroundColor = color; }

    public void setCropRatio(int x, int y) {
        cropRatioX = x;
        cropRatioY = y;
    }
}
