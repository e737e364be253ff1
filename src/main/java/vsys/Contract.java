/*
 * Wraps a native contract object whose fields are read and written through native getters and
 * setters. It also has build methods that return bytes and decode methods that take bytes.
 * Equality, hashing and the text form are all derived by reading each field back through the
 * getters, so each call crosses into native code once per field. Two proxies are equal when every
 * field matches, whether or not they share a reference number.
 */
package vsys;

import go.Seq;

import java.util.Arrays;

public final class Contract implements Seq.Proxy {
    static { Vsys.touch(); }
    
    /**
     * Reference number of the native object; it is fixed for the proxy's life and shared with Seq
     * for tracking.
     */
    private final int refnum;

    /**
     * Called through the Seq.Proxy interface; it increments Seq's count for this number via
     * incGoRef and returns the number.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * This package-private constructor adopts an existing reference number instead of allocating a
     * new native object through __New; both constructors register the proxy with Seq.
     */
    Contract(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    public Contract() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    /**
     * Compares the eleven fields in the same order hashCode hashes them and returns at the first
     * mismatch. For strings and byte arrays, two nulls are equal and a null against a non-null is
     * different. Byte arrays match by content via Arrays.equals.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Contract)) {
            return false;
        }
        Contract that = (Contract)o;
        String thisContractId = this.getContractId();
        String thatContractId = that.getContractId();
        if (thisContractId == null) {
            if (thatContractId != null) {
                return false;
            }
        } else if (!thisContractId.equals(thatContractId)) {
            return false;
        }
        byte[] thisContract = this.getContract();
        byte[] thatContract = that.getContract();
        if (thisContract == null) {
            if (thatContract != null) {
                return false;
            }
        } else if (!Arrays.equals(thisContract, thatContract)) {
            return false;
        }
        if (this.getMax() != that.getMax()) {
            return false;
        }
        if (this.getUnity() != that.getUnity()) {
            return false;
        }
        String thisTokenDescription = this.getTokenDescription();
        String thatTokenDescription = that.getTokenDescription();
        if (thisTokenDescription == null) {
            if (thatTokenDescription != null) {
                return false;
            }
        } else if (!thisTokenDescription.equals(thatTokenDescription)) {
            return false;
        }
        if (this.getAmount() != that.getAmount()) {
            return false;
        }
        if (this.getTokenIdx() != that.getTokenIdx()) {
            return false;
        }
        String thisRecipient = this.getRecipient();
        String thatRecipient = that.getRecipient();
        if (thisRecipient == null) {
            if (thatRecipient != null) {
                return false;
            }
        } else if (!thisRecipient.equals(thatRecipient)) {
            return false;
        }
        String thisSenderPublicKey = this.getSenderPublicKey();
        String thatSenderPublicKey = that.getSenderPublicKey();
        if (thisSenderPublicKey == null) {
            if (thatSenderPublicKey != null) {
                return false;
            }
        } else if (!thisSenderPublicKey.equals(thatSenderPublicKey)) {
            return false;
        }
        if (this.getNewUnity() != that.getNewUnity()) {
            return false;
        }
        String thisNewIssuer = this.getNewIssuer();
        String thatNewIssuer = that.getNewIssuer();
        if (thisNewIssuer == null) {
            if (thatNewIssuer != null) {
                return false;
            }
        } else if (!thisNewIssuer.equals(thatNewIssuer)) {
            return false;
        }
        return true;
    }
    @Override public int hashCode() {
        // deepHashCode hashes the byte array by content, as equals compares it.
        return Arrays.deepHashCode(new Object[] {getContractId(), getContract(), Long.valueOf(getMax()), Long.valueOf(getUnity()), getTokenDescription(), Long.valueOf(getAmount()), Integer.valueOf(getTokenIdx()), getRecipient(), getSenderPublicKey(), Long.valueOf(getNewUnity()), getNewIssuer()});
    }
    /**
     * Builds Contract{ContractId:value,...,NewIssuer:value,} and keeps a comma after the last
     * field.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Contract").append("{");
        b.append("ContractId:").append(getContractId()).append(",");
        // getContract is appended as an Object, so the byte array prints as its type and identity
        // hash, not its bytes.
        b.append("Contract:").append(getContract()).append(",");
        b.append("Max:").append(getMax()).append(",");
        b.append("Unity:").append(getUnity()).append(",");
        b.append("TokenDescription:").append(getTokenDescription()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("TokenIdx:").append(getTokenIdx()).append(",");
        b.append("Recipient:").append(getRecipient()).append(",");
        b.append("SenderPublicKey:").append(getSenderPublicKey()).append(",");
        b.append("NewUnity:").append(getNewUnity()).append(",");
        b.append("NewIssuer:").append(getNewIssuer()).append(",");
        return b.append("}").toString();
    }
    private static native int __New();
    /**
     * The build and decode methods pair up for destroy, issue, register and send; split and
     * supersede have only decoders, and decodeTexture takes no input.
     */
    public native byte[] buildDestroyData();
    public native byte[] buildIssueData();
    public native byte[] buildRegisterData();
    public native byte[] buildSendData();
    public native void decodeDestroy(byte[] d);
    public native void decodeIssue(byte[] d);
    public native void decodeRegister(byte[] d);
    public native void decodeSend(byte[] d);
    public native void decodeSplit(byte[] d);
    public native void decodeSupersede(byte[] d);
    public native void decodeTexture();
    /**
     * These final native accessors cover the eleven fields that equals, hashCode and toString
     * read, and each setter takes the same Java type its getter returns.
     */
    public final native long getAmount();
    public final native byte[] getContract();
    public final native String getContractId();
    public final native long getMax();
    public final native String getNewIssuer();
    public final native long getNewUnity();
    public final native String getRecipient();
    public final native String getSenderPublicKey();
    public final native String getTokenDescription();
    public final native int getTokenIdx();
    public final native long getUnity();
    public final native void setAmount(long v);
    public final native void setContract(byte[] v);
    public final native void setContractId(String v);
    public final native void setMax(long v);
    public final native void setNewIssuer(String v);
    public final native void setNewUnity(long v);
    public final native void setRecipient(String v);
    public final native void setSenderPublicKey(String v);
    public final native void setTokenDescription(String v);
    public final native void setTokenIdx(int v);
    public final native void setUnity(long v);
}
