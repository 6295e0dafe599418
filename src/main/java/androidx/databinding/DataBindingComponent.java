package androidx.databinding;

/**
 * Holds instances of the binding adapter classes. No layout uses an instance binding adapter,
 * so it declares none.
 */
public interface DataBindingComponent {
}
