package app.binding;

/**
 * The login module's binding variable ids (its BR): the ones DialogLoginBindingImpl reads.
 */
public class BindingVariables {
    public static final int clickHandler = 1;
}
