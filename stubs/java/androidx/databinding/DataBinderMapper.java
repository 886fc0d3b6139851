// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime is not
// served by any registry), written from its callers in this project.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps layout ids and root-view tags of one module to its binding classes. Each module's generated
 * DataBinderMapperImpl extends this class.
 */
public abstract class DataBinderMapper {
    /** Returns the binding for a single-root layout, or null when the layout is not this module's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** Returns the binding for a layout whose root is a merge of several views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /** Turns a root tag such as "layout/item_msg_0" into its R.layout id, or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** Returns the property name of a BR id, or null when unknown. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries this module binds against; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
