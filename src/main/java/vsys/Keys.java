/*
 * Wraps a native object that holds a public key and a private key as byte arrays. equals and
 * hashCode read both arrays back through native getters and compare or hash their contents, so two
 * proxies holding equal bytes are equal.
 */
package vsys;

import go.Seq;

import java.util.Arrays;

public final class Keys implements Seq.Proxy {
    static { Vsys.touch(); }
    
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * This package-private constructor adopts an existing reference number rather than allocating
     * through __New; both paths register the proxy with Seq.
     */
    Keys(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    public Keys() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Keys)) {
            return false;
        }
        // The public key is checked first, and the private key only if the public keys matched;
        // nulls on both sides count as equal.
        Keys that = (Keys)o;
        byte[] thisPublicKey = this.getPublicKey();
        byte[] thatPublicKey = that.getPublicKey();
        if (thisPublicKey == null) {
            if (thatPublicKey != null) {
                return false;
            }
        } else if (!Arrays.equals(thisPublicKey, thatPublicKey)) {
            return false;
        }
        byte[] thisPrivateKey = this.getPrivateKey();
        byte[] thatPrivateKey = that.getPrivateKey();
        if (thisPrivateKey == null) {
            if (thatPrivateKey != null) {
                return false;
            }
        } else if (!Arrays.equals(thisPrivateKey, thatPrivateKey)) {
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        // deepHashCode hashes the arrays by content, as equals compares them.
        return Arrays.deepHashCode(new Object[] {getPublicKey(), getPrivateKey()});
    }
    /**
     * Both arrays are appended as Objects, so the output shows their type and identity hash rather
     * than the key bytes.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Keys").append("{");
        b.append("PublicKey:").append(getPublicKey()).append(",");
        b.append("PrivateKey:").append(getPrivateKey()).append(",");
        return b.append("}").toString();
    }
    private static native int __New();
    public final native byte[] getPrivateKey();
    public final native byte[] getPublicKey();
    public final native void setPrivateKey(byte[] v);
    public final native void setPublicKey(byte[] v);
}
