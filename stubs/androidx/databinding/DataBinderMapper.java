// Stand-in for the androidx data-binding runtime (not served by any registry): a small working replacement written from its callers.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout into its binding. Each module with data-binding layouts has one mapper;
 * DataBindingUtil asks the merged one (androidx.databinding.DataBinderMapperImpl).
 */
public abstract class DataBinderMapper {

    /**
     * The binding for a layout whose root is view, or null when this mapper does not know layoutId.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * The binding for a layout that inflated into several root views (a merge layout), or null.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    /**
     * The layout id whose root carries tag ("layout/<name>_0"), or 0 when unknown.
     */
    public abstract int getLayoutId(String tag);

    /**
     * The name of a BR id, or null when unknown.
     */
    public abstract String convertBrIdToString(int id);

    /**
     * The mappers of the modules this one depends on; the merged mapper adds them too.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
