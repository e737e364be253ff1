/*
 * Wraps a native transaction object whose fields are set and read through native accessors;
 * buildTxData returns bytes and txType returns a long. equals walks thirteen fields, comparing
 * strings and byte arrays null-safely, and hashCode covers the same thirteen in the same order, so
 * equal transactions hash alike. Each of these methods calls the native getters once per field,
 * and equals does so on both objects.
 */
package vsys;

import go.Seq;

import java.util.Arrays;

public final class Transaction implements Seq.Proxy {
    static { Vsys.touch(); }
    
    /**
     * Identifies the native object; because it is final, a proxy never switches to another object.
     */
    private final int refnum;

    /**
     * Part of Seq.Proxy: it increments Seq's count for this reference number before returning it.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * There are two constructors: this one adopts an existing reference number, and the public one
     * allocates through __New; both register the proxy with Seq.
     */
    Transaction(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    public Transaction() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Transaction)) {
            return false;
        }
        Transaction that = (Transaction)o;
        String thisTxId = this.getTxId();
        String thatTxId = that.getTxId();
        // For string fields, both null is a match, one null is a mismatch, and otherwise
        // String.equals decides.
        if (thisTxId == null) {
            if (thatTxId != null) {
                return false;
            }
        } else if (!thisTxId.equals(thatTxId)) {
            return false;
        }
        // Timestamp, fee, fee scale and amount are primitives compared with !=, and the check ends
        // at the first difference.
        if (this.getTimestamp() != that.getTimestamp()) {
            return false;
        }
        if (this.getFee() != that.getFee()) {
            return false;
        }
        if (this.getFeeScale() != that.getFeeScale()) {
            return false;
        }
        if (this.getAmount() != that.getAmount()) {
            return false;
        }
        // Attachment, contract and data are byte arrays compared element by element via
        // Arrays.equals, not by reference.
        byte[] thisAttachment = this.getAttachment();
        byte[] thatAttachment = that.getAttachment();
        if (thisAttachment == null) {
            if (thatAttachment != null) {
                return false;
            }
        } else if (!Arrays.equals(thisAttachment, thatAttachment)) {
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
        byte[] thisContract = this.getContract();
        byte[] thatContract = that.getContract();
        if (thisContract == null) {
            if (thatContract != null) {
                return false;
            }
        } else if (!Arrays.equals(thisContract, thatContract)) {
            return false;
        }
        String thisContractId = this.getContractId();
        String thatContractId = that.getContractId();
        if (thisContractId == null) {
            if (thatContractId != null) {
                return false;
            }
        } else if (!thisContractId.equals(thatContractId)) {
            return false;
        }
        // TokenIdx (an int) and, further on, FuncIdx (a short) are compared as primitives.
        if (this.getTokenIdx() != that.getTokenIdx()) {
            return false;
        }
        String thisDescription = this.getDescription();
        String thatDescription = that.getDescription();
        if (thisDescription == null) {
            if (thatDescription != null) {
                return false;
            }
        } else if (!thisDescription.equals(thatDescription)) {
            return false;
        }
        if (this.getFuncIdx() != that.getFuncIdx()) {
            return false;
        }
        byte[] thisData = this.getData();
        byte[] thatData = that.getData();
        if (thisData == null) {
            if (thatData != null) {
                return false;
            }
        } else if (!Arrays.equals(thisData, thatData)) {
            return false;
        }
        // Reached only when all thirteen fields match.
        return true;
    }
    @Override public int hashCode() {
        // Byte arrays are hashed by content, consistent with the comparison in equals.
        return Arrays.deepHashCode(new Object[] {getTxId(), Long.valueOf(getTimestamp()), Long.valueOf(getFee()), Short.valueOf(getFeeScale()), Long.valueOf(getAmount()), getAttachment(), getRecipient(), getContract(), getContractId(), Integer.valueOf(getTokenIdx()), getDescription(), Short.valueOf(getFuncIdx()), getData()});
    }
    /**
     * Byte-array fields are appended as Objects, so Attachment, Contract and Data show their type
     * and identity hash instead of their bytes. The fields follow the same order as in equals,
     * each followed by a comma.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Transaction").append("{");
        b.append("TxId:").append(getTxId()).append(",");
        b.append("Timestamp:").append(getTimestamp()).append(",");
        b.append("Fee:").append(getFee()).append(",");
        b.append("FeeScale:").append(getFeeScale()).append(",");
        b.append("Amount:").append(getAmount()).append(",");
        b.append("Attachment:").append(getAttachment()).append(",");
        b.append("Recipient:").append(getRecipient()).append(",");
        b.append("Contract:").append(getContract()).append(",");
        b.append("ContractId:").append(getContractId()).append(",");
        b.append("TokenIdx:").append(getTokenIdx()).append(",");
        b.append("Description:").append(getDescription()).append(",");
        b.append("FuncIdx:").append(getFuncIdx()).append(",");
        b.append("Data:").append(getData()).append(",");
        return b.append("}").toString();
    }
    private static native int __New();
    /**
     * buildTxData and txType take no arguments, and each getter and setter pair uses the same Java
     * type; for example, setFeeScale and getFeeScale both use short.
     */
    public native byte[] buildTxData();
    public final native long getAmount();
    public final native byte[] getAttachment();
    public final native byte[] getContract();
    public final native String getContractId();
    public final native byte[] getData();
    public final native String getDescription();
    public final native long getFee();
    /**
     * Fee scale and function index are shorts, so their setters accept only -32768..32767 without
     * a cast.
     */
    public final native short getFeeScale();
    public final native short getFuncIdx();
    public final native String getRecipient();
    public final native long getTimestamp();
    public final native int getTokenIdx();
    public final native String getTxId();
    public final native void setAmount(long v);
    public final native void setAttachment(byte[] v);
    public final native void setContract(byte[] v);
    public final native void setContractId(String v);
    public final native void setData(byte[] v);
    public final native void setDescription(String v);
    public final native void setFee(long v);
    public final native void setFeeScale(short v);
    public final native void setFuncIdx(short v);
    public final native void setRecipient(String v);
    public final native void setTimestamp(long v);
    public final native void setTokenIdx(int v);
    public final native void setTxId(String v);
    public native long txType();
}
