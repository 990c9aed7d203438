/*
 * Growable list of primitive longs kept in data, with size counting the used slots. The same two
 * fields also back a Continuation: runTask casts data to tc and uses size as a count. One instance
 * therefore suits either the list operations or runTask, not both.
 */
package app.ads.bridge;

import com.google.android.gms.internal.ads.e02;
import com.google.android.gms.internal.ads.rw0;
import com.google.android.gms.internal.ads.se1;
import com.google.android.gms.internal.ads.tc;
import com.google.android.gms.internal.ads.xc;

import checks.Preconditions;
import common.ConnectionResult;
import tasks.Continuation;
import tasks.Task;

import java.util.Arrays;

public final class LongArrayList implements Continuation {
    /**
     * Keeps a non-null ConnectionResult in data and count in size, so data does not hold a long[]
     * here.
     */
    public LongArrayList(ConnectionResult connectionResult, int count) {
        Preconditions.checkNotNull(connectionResult);
        this.data = connectionResult;
        this.size = count;
    }

    /**
     * Starts with room for 32 values.
     */
    public LongArrayList() {
        this(32);
    }

    public LongArrayList(int initialCapacity) {
        this.data = new long[initialCapacity];
    }

    /**
     * Assigns nothing, so data is null and size is 0.
     */
    public LongArrayList(int first, int second) {
    }

    public void add(long value) {
        int size = this.size;
        long[] data = (long[]) this.data;
        // A full array grows to double its length, or to 1 when the length is 0. Example: 32
        // values in 32 slots grow to 64 slots before the 33rd is written.
        if (size == data.length) {
            this.data = Arrays.copyOf(data, Math.max(size << 1, 1));
        }
        ((long[]) this.data)[this.size] = value;
        this.size = size + 1;
    }

    public void addAll(long[] values) {
        int oldSize = this.size;
        int length = oldSize + values.length;
        long[] data = (long[]) this.data;
        // Grows to the larger of double the length and the exact need. Example: size 3 in 4 slots
        // plus 10 values becomes max(8, 13) = 13 slots.
        if (length > data.length) {
            this.data = Arrays.copyOf(data, Math.max(data.length << 1, length));
        }
        System.arraycopy(values, 0, this.data, oldSize, values.length);
        this.size = length;
    }

    @Override
    public Object runTask(Task task) {
        // A failed task returns FALSE without touching data. A successful one writes the bytes
        // from the tc's g() through an rw0 on the task's se1 result, with size as its b field, and
        // returns TRUE.
        boolean successful = task.isSuccessful();
        int count = this.size;
        if (!successful) {
            return Boolean.FALSE;
        }
        e02 source = (tc) this.data;
        se1 target = (se1) task.getResult();
        byte[] bytes = ((xc) source.g()).i();
        target.getClass();
        rw0 writer = new rw0(target, bytes);
        writer.b = count;
        writer.d();
        return Boolean.TRUE;
    }

    public long get(int index) {
        // Bounds are checked against size, not capacity, so slots beyond size count as out of
        // range.
        if (index >= 0 && index < this.size) {
            return ((long[]) this.data)[index];
        }
        StringBuilder stringBuilder = new StringBuilder(43);
        stringBuilder.append("Invalid index ");
        stringBuilder.append(index);
        stringBuilder.append(", size is ");
        stringBuilder.append(this.size);
        throw new IndexOutOfBoundsException(stringBuilder.toString());
    }

    /**
     * Holds a long[] for the list methods, or another object for runTask.
     */
    public Object data;
    public int size;
}
