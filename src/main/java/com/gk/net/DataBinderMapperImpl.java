// Data-binding mapper of the com.gk.net module. The module has no binding layouts and its only BR
// id is 0, "_all", the same as the adapters library's empty mapper, which it extends.
package com.gk.net;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
