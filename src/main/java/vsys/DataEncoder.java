/*
 * Wraps a native encoder with no readable fields: it accepts an argument count as a short and
 * returns bytes through result.
 */
package vsys;

import go.Seq;

import java.util.Arrays;

public final class DataEncoder implements Seq.Proxy {
    static { Vsys.touch(); }
    
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    DataEncoder(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    public DataEncoder() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    /**
     * With no fields to compare, any two DataEncoder objects are equal and all share one hash
     * code.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof DataEncoder)) {
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("DataEncoder").append("{");
        return b.append("}").toString();
    }
    private static native int __New();
    public native void encodeArgAmount(short argAmount);
    public native byte[] result();
}
