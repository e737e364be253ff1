/*
 * Wraps a native object whose only exposed field is a single type byte, read and written through
 * native calls.
 */
package vsys;

import go.Seq;

import java.util.Arrays;

public final class DataEntry implements Seq.Proxy {
    static { Vsys.touch(); }
    
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    DataEntry(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    public DataEntry() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    /**
     * Equality rests on the type byte alone, so two entries with the same type are equal even when
     * they refer to different native objects.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DataEntry)) {
            return false;
        }
        DataEntry that = (DataEntry)o;
        return this.getType() == that.getType();
    }
    @Override public int hashCode() {
        // Boxes the byte so Arrays.hashCode hashes the same single value that equals compares.
        return Arrays.hashCode(new Object[] {Byte.valueOf(getType())});
    }
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DataEntry").append("{");
        b.append("Type:").append(getType()).append(",");
        return b.append("}").toString();
    }
    private static native int __New();
    public final native byte getType();
    public final native void setType(byte v);
}
