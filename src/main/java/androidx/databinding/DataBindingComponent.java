package androidx.databinding;

/**
 * The binding component that data binding generates into the app, which the tree lacks. The app
 * binds no adapters through instance methods, so it has no members.
 */
public interface DataBindingComponent {
}
