// Stand-in for the AndroidX data binding runtime (androidx.databinding): the component type the
// generated bindings and mappers take. The app binds no adapters, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
