// Stand-in for ImagePicker's album picker builder (com.ypx.imagepicker; not served by any
// registry): the calls the project makes. crop() opens the system's image chooser.
package com.ypx.imagepicker.builder;

import android.app.Activity;
import androidx.activity.result.contract.ActivityResultContracts;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.selectconfig.CropConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

public class MultiPickerBuilder {
    private final CropConfig cropConfig = new CropConfig();

    public MultiPickerBuilder cropRectMinMargin(int margin) {
        cropConfig.setCropRectMargin(margin);
        return this;
    }

    public MultiPickerBuilder cropStyle(int style) {
        cropConfig.setCropStyle(style);
        return this;
    }

    public MultiPickerBuilder setCropRatio(int x, int y) {
        cropConfig.setCropRatio(x, y);
        return this;
    }

    public MultiPickerBuilder cropGapBackgroundColor(int color) {
        cropConfig.setCropGapBackgroundColor(color);
        return this;
    }

    public void crop(Activity activity, OnImagePickCompleteListener listener) {
        ImagePicker.pick(activity, new ActivityResultContracts.GetContent(), "image/*", listener);
    }
}
