/*
 * Wraps a native object that exposes one string name, and bases equality, hash and text form on
 * that name.
 */
package vsys;

import go.Seq;

import java.util.Arrays;

public final class Func implements Seq.Proxy {
    static { Vsys.touch(); }
    
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Func(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    public Func() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Func)) {
            return false;
        }
        Func that = (Func)o;
        // Reads the name from each side natively; two null names count as equal, while a null
        // against a non-null does not.
        String thisName = this.getName();
        String thatName = that.getName();
        if (thisName == null) {
            if (thatName != null) {
                return false;
            }
        } else if (!thisName.equals(thatName)) {
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        // Arrays.hashCode gives a null name a fixed hash, which matches equals treating two null
        // names as equal.
        return Arrays.hashCode(new Object[] {getName()});
    }
    /**
     * Prints as Func{Name:value,} and keeps the comma after the field.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Func").append("{");
        b.append("Name:").append(getName()).append(",");
        return b.append("}").toString();
    }
    private static native int __New();
    public final native String getName();
    public final native void setName(String v);
}
