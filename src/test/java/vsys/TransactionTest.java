/*
 * Checks that a transaction's type follows which fields are set and that buildTxData writes the
 * type byte first, then the fields in a fixed order. Equal fields must give equal bytes, so a
 * signature over one build verifies over another. equals and hashCode compare array fields by
 * content.
 */
package vsys;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.Set;
import org.junit.jupiter.api.Test;

class TransactionTest {

    static Transaction payment() {
        Transaction t = new Transaction();
        t.setTimestamp(1_600_000_000_000_000_000L);
        t.setFee(10_000_000);
        t.setFeeScale((short) 100);
        // Distinct byte values make the big-endian order of the amount visible in the output.
        t.setAmount(0x0102030405060708L);
        t.setAttachment(new byte[] {9, 9, 9});
        t.setRecipient("addr1");
        return t;
    }

    @Test
    void typeFollowsTheFields() {
        Transaction register = payment();
        register.setContract(new byte[] {1});
        Transaction call = payment();
        call.setContractId("contract1");
        // A payment, a transaction with contract bytes and one with only a contract id must give
        // three distinct types.
        assertEquals(3, Set.of(payment().txType(), register.txType(), call.txType()).size());
        long registerType = register.txType();
        // Adding a contract id to one with contract bytes keeps its type, so the bytes decide.
        register.setContractId("contract1");
        assertEquals(registerType, register.txType());
    }

    @Test
    void txDataHoldsTheFieldsAndItsSignatureVerifies() {
        Transaction t = payment();
        byte[] data = t.buildTxData();
        // The type is compared with the first byte, so it must fit in one byte.
        assertEquals(t.txType(), data[0]);
        // type, TxId, Timestamp, Fee, FeeScale, Amount, Attachment, Recipient, Contract,
        // ContractId, TokenIdx, Description, FuncIdx, Data
        assertEquals(1 + 2 + 8 + 8 + 2 + 8 + 5 + 7 + 2 + 2 + 4 + 2 + 2 + 2, data.length);
        // Offset 3 skips the type byte and the 2-byte TxId; ByteBuffer reads big-endian.
        assertEquals(t.getTimestamp(), ByteBuffer.wrap(data, 3, 8).getLong());
        // The amount starts at 1+2+8+8+2 = 21.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, Arrays.copyOfRange(data, 21, 29));
        // Changing only FuncIdx must change the bytes.
        t.setFuncIdx((short) 1);
        assertNotEquals(HexFormat.of().formatHex(data), HexFormat.of().formatHex(t.buildTxData()));

        Account account = new Account("seed words", "pass");
        byte[] signature = HexFormat.of().parseHex(account.signData(data));
        // The signature over the first build verifies over bytes rebuilt from a fresh fixture, so
        // building must be deterministic.
        assertTrue(account.verifySignature(payment().buildTxData(), signature));
    }

    @Test
    void equalsComparesByteArraysByContent() {
        Transaction t = payment();
        assertEquals(t, t);
        assertEquals(payment(), t);
        assertEquals(payment().hashCode(), t.hashCode());
        t.setAttachment(new byte[] {9, 9, 8});
        assertNotEquals(payment(), t);
        // Reflexive equality must also hold when the contract or data array is set.
        Transaction register = new Transaction();
        register.setContract(new byte[] {1});
        assertEquals(register, register);
        Transaction call = new Transaction();
        call.setData(new byte[] {2});
        assertEquals(call, call);
    }
}
