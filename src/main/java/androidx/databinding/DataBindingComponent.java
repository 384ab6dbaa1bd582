package androidx.databinding;

/**
 * The binding component type, written by hand in place of the data binding compiler's output. The
 * app's binding adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
