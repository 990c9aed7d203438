/*
 * Checks the conversion of an iterator supplier into a list. No items must give the very same
 * shared empty list, one item a list that refuses add, and several items a list in their order.
 */
package a9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.junit.Test;

public class SequenceListTest {
    private static List n(String... items) {
        return e_2.n(() -> Arrays.asList(items).iterator());
    }

    @Test
    public void copiesSequenceInOrder() {
        assertSame(CollectionsKt.emptyList(), n());
        List one = n("a");
        assertEquals(List.of("a"), one);
        assertThrows(UnsupportedOperationException.class, () -> one.add("b"));
        assertEquals(List.of("a", "b", "c"), n("a", "b", "c"));
    }
}
