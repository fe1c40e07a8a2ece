package androidx.databinding;

/**
 * What the data binding compiler generates when no layout declares a binding-adapter component:
 * an empty interface that DataBindingUtil and the binding classes pass around.
 */
public interface DataBindingComponent {
}
