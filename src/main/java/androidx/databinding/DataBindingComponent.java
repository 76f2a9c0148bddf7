package androidx.databinding;

/**
 * The component interface the data-binding compiler writes; no layout here binds through
 * instance adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
