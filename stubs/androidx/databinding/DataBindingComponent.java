// Stand-in for the androidx.databinding runtime (DataBindingComponent), which no registry serves.
package androidx.databinding;

public interface DataBindingComponent {
}
