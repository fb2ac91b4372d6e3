// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler
// generates per app: the app's binding adapters are all static, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
