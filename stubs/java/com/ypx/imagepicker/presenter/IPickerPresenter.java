// Stand-in for ImagePicker's presenter interface (com.ypx.imagepicker; the library is not served by
// any registry). The library's picker screens ask it for their look; the stand-in picker shows the
// system's own screens, so it asks nothing.
package com.ypx.imagepicker.presenter;

public interface IPickerPresenter {
}
