// Stand-in for ImagePicker's picked item (com.ypx.imagepicker; not served by any registry):
// the path of the cropped image, the one field the project reads.
package com.ypx.imagepicker.bean;

public class ImageItem {
    public String cropUrl;

    public ImageItem(String cropUrl) {
        this.cropUrl = cropUrl;
    }
}
