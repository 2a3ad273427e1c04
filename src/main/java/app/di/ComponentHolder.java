/*
 * Holds a single ComponentProvider reference, fixed at construction.
 */
package app.di;

public final class ComponentHolder {

    public final ComponentProvider holder;

    public ComponentHolder(ComponentProvider holder) {
        this.holder = holder;
    }

}
