/*
 * Wraps a native object with three string fields, triggers, descriptors and state variables, each
 * read and written through native accessors. Equality compares the three strings in that order,
 * hashing covers the same three, and toString lists them, so all three methods agree on which
 * fields matter.
 */
package vsys;

import go.Seq;

import java.util.Arrays;

public final class Textual implements Seq.Proxy {
    static { Vsys.touch(); }
    
    /**
     * Reference number for the native object, given to Seq on construction and returned by
     * incRefnum.
     */
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    Textual(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    public Textual() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Textual)) {
            return false;
        }
        Textual that = (Textual)o;
        String thisTriggers = this.getTriggers();
        String thatTriggers = that.getTriggers();
        // This is a null-safe check: two null strings match, otherwise String.equals decides, and
        // the first field that differs ends the comparison.
        if (thisTriggers == null) {
            if (thatTriggers != null) {
                return false;
            }
        } else if (!thisTriggers.equals(thatTriggers)) {
            return false;
        }
        String thisDescriptors = this.getDescriptors();
        String thatDescriptors = that.getDescriptors();
        if (thisDescriptors == null) {
            if (thatDescriptors != null) {
                return false;
            }
        } else if (!thisDescriptors.equals(thatDescriptors)) {
            return false;
        }
        String thisStateVariables = this.getStateVariables();
        String thatStateVariables = that.getStateVariables();
        if (thisStateVariables == null) {
            if (thatStateVariables != null) {
                return false;
            }
        } else if (!thisStateVariables.equals(thatStateVariables)) {
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        // Arrays.hashCode runs over the same three strings in the same order, and a null string
        // hashes as zero.
        return Arrays.hashCode(new Object[] {getTriggers(), getDescriptors(), getStateVariables()});
    }
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Textual").append("{");
        b.append("Triggers:").append(getTriggers()).append(",");
        b.append("Descriptors:").append(getDescriptors()).append(",");
        b.append("StateVariables:").append(getStateVariables()).append(",");
        // The output looks like Textual{Triggers:a,Descriptors:b,StateVariables:c,}, with a comma
        // left before the closing brace.
        return b.append("}").toString();
    }
    private static native int __New();
    public final native String getDescriptors();
    public final native String getStateVariables();
    public final native String getTriggers();
    public final native void setDescriptors(String v);
    public final native void setStateVariables(String v);
    public final native void setTriggers(String v);
}
