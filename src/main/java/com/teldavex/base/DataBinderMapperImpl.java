// Data-binding mapper of the com.teldavex.base module. The module has no binding layouts and its
// only BR id is 0, "_all", the same as the adapters library's empty mapper, which it extends.
package com.teldavex.base;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
