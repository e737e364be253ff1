/*
 * Checks DataEncoder's big-endian counts and the register, send, issue and destroy encodings
 * Contract builds, each decoded into a fresh Contract. The last test feeds the decoders null,
 * empty, cut, padded or other-shaped bytes and expects the contract to stay equal to an untouched
 * fixture.
 */
package vsys;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

class ContractTest {

    /**
     * The negative amount and the two-byte UTF-8 "ä" check that sign and multibyte text survive a
     * round trip.
     */
    static Contract contract() {
        Contract c = new Contract();
        c.setMax(1_000_000_000_000L);
        c.setUnity(100_000_000L);
        c.setTokenDescription("token ä");
        c.setAmount(-5);
        c.setRecipient("addr1");
        return c;
    }

    @Test
    void encoderWritesArgumentCountsBigEndian() {
        DataEncoder e = new DataEncoder();
        // 258 is 0x0102, giving bytes 1 and 2; the short -1 is 0xFFFF, giving -1 and -1.
        e.encodeArgAmount((short) 258);
        e.encodeArgAmount((short) -1);
        assertArrayEquals(new byte[] {1, 2, -1, -1}, e.result());
    }

    @Test
    void registerDataDecodesIntoAnotherContract() {
        byte[] data = contract().buildRegisterData();
        // count, two amounts, then a text entry with its 2-byte length and UTF-8 bytes
        assertEquals(2 + 9 + 9 + 3 + 8, data.length);
        // The leading count is 3, big-endian, for the three arguments of register data.
        assertArrayEquals(new byte[] {0, 3}, Arrays.copyOf(data, 2));
        Contract c = new Contract();
        c.decodeRegister(data);
        assertEquals(1_000_000_000_000L, c.getMax());
        assertEquals(100_000_000L, c.getUnity());
        assertEquals("token ä", c.getTokenDescription());
    }

    @Test
    void sendDataDecodesIntoAnotherContract() {
        Contract c = new Contract();
        c.decodeSend(contract().buildSendData());
        assertEquals(-5, c.getAmount());
        assertEquals("addr1", c.getRecipient());
    }

    @Test
    void issueAndDestroyDataCarryTheAmount() {
        Contract c = new Contract();
        // Issue data decoded by decodeSplit yields newUnity -5, and destroy and issue data are
        // read by each other's decoders, so these shapes match.
        c.decodeSplit(contract().buildIssueData());
        assertEquals(-5, c.getNewUnity());
        c.decodeIssue(contract().buildDestroyData());
        assertEquals(-5, c.getAmount());
        // Amount is reset to 0 so the next assert proves decodeDestroy set it.
        c.setAmount(0);
        c.decodeDestroy(contract().buildIssueData());
        assertEquals(-5, c.getAmount());
    }

    @Test
    void bytesOfAnotherShapeLeaveTheContractUnchanged() {
        Contract other = new Contract();
        other.setMax(7);
        other.setTokenDescription("other");
        other.setAmount(9);
        other.setRecipient("addr2");
        byte[] register = other.buildRegisterData();
        byte[] send = other.buildSendData();
        byte[] issue = other.buildIssueData();
        Contract c = contract();
        // Each call below gets input of the wrong shape or length, and none may change any field.
        c.decodeRegister(null);
        c.decodeRegister(new byte[0]);
        c.decodeRegister(Arrays.copyOf(register, register.length - 1));
        c.decodeSend(register);
        c.decodeSend(Arrays.copyOf(send, send.length + 1));
        c.decodeIssue(send);
        // A count of 1 followed by no entry.
        c.decodeSplit(new byte[] {0, 1});
        c.decodeSupersede(issue);
        c.setContract(send);
        c.decodeTexture();
        // Contract bytes are cleared before comparing with the fixture, which never set them.
        c.setContract(null);
        assertEquals(contract(), c);
    }
}
