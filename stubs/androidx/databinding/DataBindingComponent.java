// Stand-in for androidx.databinding.DataBindingComponent, which the data binding compiler generates
// in the app. The app's binding adapters (tools.DataBinding) are all static, so the component
// carries no adapter instances: it is only the type that the bindings and DataBindingUtil pass on.
package androidx.databinding;

public interface DataBindingComponent {
}
