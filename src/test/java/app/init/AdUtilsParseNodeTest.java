/*
 * Feeds parseNode maps, lists, special keys and bad input. It checks the node kinds returned, the
 * order of children, and the DatabaseException thrown for a value or key it does not accept.
 */
package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import database.DatabaseException;
import snapshot.ChildrenNode;
import snapshot.DeferredValueNode;
import snapshot.DoubleNode;
import snapshot.EmptyNode;
import snapshot.LongNode;
import snapshot.Node;

// The push service writes the user's record as a value tree built by AdUtils.parseNode.
@RunWith(RobolectricTestRunner.class)
public class AdUtilsParseNodeTest {

    @org.junit.Rule
    public final com.eltefen.viruscleaner.AppProcess process = new com.eltefen.viruscleaner.AppProcess();

    @Test
    public void mapsBecomeSortedChildrenAndTheSpecialKeysAreApplied() {
        Map<String, Object> priorityOnly = new HashMap<>();
        // With .value and .priority the result is a leaf built from the value with the priority
        // attached: the int 5 comes back as a long 5, and the priority 1L as a double 1.0.
        priorityOnly.put(".value", 5);
        priorityOnly.put(".priority", 1L);
        Node leaf = AdUtils.parseNode(priorityOnly);
        assertTrue(leaf instanceof LongNode);
        assertEquals(5L, leaf.getValue());
        assertTrue(leaf.getPriority() instanceof DoubleNode);
        assertEquals(1.0, leaf.getPriority().getValue());

        Map<String, Object> map = new HashMap<>();
        map.put("b", "x");
        map.put("10", true);
        map.put("2", 2.5);
        map.put("a", null);
        map.put(".hidden", "y");
        map.put("list", Arrays.asList("p", null, "q"));
        Node node = AdUtils.parseNode(map);
        assertTrue(node instanceof ChildrenNode);
        Map<?, ?> value = (Map<?, ?>) node.getValue();
        // number-like names first by number, then the rest by name; null children and
        // dot-prefixed keys are gone; a list keeps its indexes, with a gap for the null.
        assertEquals(Arrays.asList("2", "10", "b", "list"), new ArrayList<>(value.keySet()));
        assertEquals(Arrays.asList("0", "2"), new ArrayList<>(((Map<?, ?>) value.get("list")).keySet()));

        Map<String, Object> serverValue = new HashMap<>();
        // A .sv key gives a deferred node instead of a string leaf.
        serverValue.put(".sv", "timestamp");
        assertTrue(AdUtils.parseNode(serverValue) instanceof DeferredValueNode);
        // Null and an empty map both give the same shared empty node, which is why assertSame
        // holds.
        assertSame(EmptyNode.empty, AdUtils.parseNode(null));
        assertSame(EmptyNode.empty, AdUtils.parseNode(new HashMap<>()));
    }

    @Test
    public void largeMapsKeepTheSameOrderAndUnsupportedValuesFail() {
        Map<String, Object> map = new LinkedHashMap<>();
        // Thirty keys are put in reverse order, from k29 down to k0, so the result cannot simply
        // keep insertion order.
        for (int i = 29; i >= 0; i--) {
            map.put("k" + i, i);
        }
        List<Object> keys = new ArrayList<>(((Map<?, ?>) AdUtils.parseNode(map).getValue()).keySet());
        assertEquals(30, keys.size());
        // Names such as k10 are not number-like, so they sort as strings: k0, k1, k10, and so on
        // up to k19, then k2.
        assertEquals("k0", keys.get(0));
        assertEquals("k1", keys.get(1));
        assertEquals("k10", keys.get(2));

        try {
            // A float is not accepted as a value.
            AdUtils.parseNode(1.5f);
            fail();
        } catch (DatabaseException expected) {
        }
        Map<Object, Object> badKeys = new HashMap<>();
        // A key that is not a string is rejected as well.
        badKeys.put(1, "x");
        try {
            AdUtils.parseNode(badKeys);
            fail();
        } catch (DatabaseException expected) {
        }
    }
}
