package app.loader;

import java.util.ArrayList;
import java.util.List;

import loader.ModelLoader;

/**
 * The model loaders by model and data type.
 */
public final class Registry {
    public final List<Object[]> entries = new ArrayList<>();

    public final void append(Class modelClass, Class dataClass, ModelLoader loader) {
        this.entries.add(new Object[]{modelClass, dataClass, loader});
    }

    /**
     * The first loader registered for these types, or null.
     */
    public final ModelLoader build(Class modelClass, Class dataClass) {
        for (Object[] entry : this.entries) {
            if (((Class) entry[0]).isAssignableFrom(modelClass) && dataClass.isAssignableFrom((Class) entry[1])) {
                return (ModelLoader) entry[2];
            }
        }
        return null;
    }
}
