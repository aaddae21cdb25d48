/*
 * Two-way mapping between Priority constants and the integers 0 to 2. The static block fills
 * priorityValues first and then builds priorityByValue from it, so each map mirrors the other. A
 * lookup in either direction throws for a constant or value outside the mapping.
 */
package app.priority;

import a2.Priority;

import android.util.SparseArray;

import app.risk.StringUtils;

import java.util.HashMap;

public abstract class PriorityMapping {

    public static final HashMap<Priority, Integer> priorityValues = new HashMap<>();
    public static final SparseArray<Priority> priorityByValue = new SparseArray<>();

    public static int toValue(Priority priority) {
        Integer value = priorityValues.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    public static Priority fromValue(int priorityValue) {
        Priority priority = priorityByValue.get(priorityValue);
        if (priority == null) {
            throw new IllegalArgumentException(StringUtils.appendInt("Unknown Priority for value ", priorityValue));
        }
        return priority;
    }

    static {
        priorityValues.put(Priority.DEFAULT, 0);
        priorityValues.put(Priority.VERY_LOW, 1);
        priorityValues.put(Priority.HIGHEST, 2);

        // SparseArray.append is meant for keys added in increasing order and falls back to put for
        // any other order, so the HashMap's iteration order does not change the result.
        for (Priority priority : priorityValues.keySet()) {
            priorityByValue.append(priorityValues.get(priority), priority);
        }
    }
}
