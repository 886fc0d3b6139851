// Stand-in for ImagePicker (com.ypx.imagepicker, "YImagePicker"; the library is not served by any
// registry), written from its calls in this project: taking a photo and choosing one from the
// album, each handing back the image as an ImageItem. The library's own picker and crop screens are
// not there: the stand-in asks the system's camera (a preview picture) or image chooser through the
// activity's result registry, keeps the picture in the app's cache folder and hands back that file
// as the crop (it does not crop).
package com.ypx.imagepicker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.CropConfig;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImagePicker {

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder();
    }

    public static void takePhotoAndCrop(Activity activity, IPickerPresenter presenter, CropConfig cropConfig,
                                        OnImagePickCompleteListener listener) {
        pick(activity, new ActivityResultContracts.TakePicturePreview(), null, listener);
    }

    /** Asks for the picture through contract; a picture it returns is saved and handed on. */
    public static <I, O> void pick(Activity activity, ActivityResultContract<I, O> contract, I input,
                                   OnImagePickCompleteListener listener) {
        ComponentActivity owner = (ComponentActivity) activity;
        String key = "image_picker_" + System.nanoTime();
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        launcher[0] = owner.getActivityResultRegistry().register(key, contract, result -> {
            launcher[0].unregister();
            if (result == null) return;
            File file = new File(owner.getCacheDir(), key + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                if (result instanceof Bitmap) {
                    ((Bitmap) result).compress(Bitmap.CompressFormat.JPEG, 90, out);
                } else {
                    try (InputStream in = owner.getContentResolver().openInputStream((Uri) result)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    }
                }
            } catch (Exception e) {
                return;
            }
            ArrayList<ImageItem> items = new ArrayList<>();
            items.add(new ImageItem(file.getAbsolutePath()));
            listener.onImagePickComplete(items);
        });
        ((ActivityResultLauncher<I>) launcher[0]).launch(input);
    }
}
