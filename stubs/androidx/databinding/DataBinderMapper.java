// Stand-in for the AndroidX data binding runtime (androidx.databinding): the mapper from layout ids
// to bindings that each module's generated DataBinderMapperImpl extends.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract List<DataBinderMapper> collectDependencies();
}
