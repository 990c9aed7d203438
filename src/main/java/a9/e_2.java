package a9;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class e_2 extends f {

  /**
   * Copies source into a new list; zero items give EmptyList.INSTANCE, one item gives an immutable
   * singleton, more give the ArrayList itself.
   */
  public static List n(Sequence source) {
    ArrayList destination = new ArrayList();
    Iterator iterator = source.iterator();
    while(iterator.hasNext()) {
      destination.add(iterator.next());
    }

    List result;
    // Callers must not modify the result, since the one-element case cannot be changed.
    switch (destination.size()) {
      case 0:
        result = EmptyList.INSTANCE;
        break;
      case 1:
        result = Collections.singletonList(destination.get(0));
        Intrinsics.checkNotNullExpressionValue(result, "singletonList(element)");
        break;
      default:
        return destination;
    }

    return result;
  }
}
