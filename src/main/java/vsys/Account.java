/*
 * Wraps a native account object, referenced by number and created from a seed and passphrase. Its
 * key, address, signing and verification methods are all native calls.
 */
package vsys;

import go.Seq;

import java.util.Arrays;

public final class Account implements Seq.Proxy {
    static { Vsys.touch(); }
    
    private final int refnum;

    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * The public constructor creates the native object first, then registers this proxy with Seq
     * under the returned number.
     */
    public Account(String seed, String passphrase) { this.refnum = __NewAccount(seed, passphrase); Seq.trackGoRef(refnum, this); }
    Account(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    /**
     * No fields are compared, so any Account equals any other Account, and hashCode stays
     * consistent by giving every instance the same value.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Account)) {
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Account").append("{");
        return b.append("}").toString();
    }
    private static native int __NewAccount(String seed, String passphrase);
    public native String accountSeed();
    public native String address();
    public native String privateKey();
    public native String publicKey();
    public native String signData(byte[] data);
    public native boolean verifySignature(byte[] data, byte[] signature);
}
