package a9;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import m8.d_2;
import v8.g_2;

public final class e_2 extends f {

  /**
   * Copies source into a new list; zero items give d_2.t, one item gives an immutable singleton,
   * more give the ArrayList itself.
   */
  public static List n(b_2 source) {
    ArrayList destination = new ArrayList();
    Iterator iterator = source.iterator();
    Object o;
    while(iterator.hasNext()) {
      o = iterator.next();
      Object item = o;
      destination.add(item);
    }

    List result;
    // Callers must not modify the result, since the one-element case cannot be changed.
    switch (destination.size()) {
      case 0:
        result = d_2.t;
        break;
      case 1:
        result = (List) Collections.singletonList(destination.get(0));
        g_2.d(result, "singletonList(element)");
        break;
      default:
        return destination;
    }

    return result;
  }
}
