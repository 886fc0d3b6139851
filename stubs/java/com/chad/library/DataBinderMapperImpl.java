// Stand-in for the data-binding mapper of BaseRecyclerViewAdapterHelper: the data-binding compiler, which
// writes it into the app from the library's binding metadata, does not run in this build. The
// library has no binding layouts here and its only BR id is 0, "_all", the same as the adapters
// library's empty mapper, which it extends.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
