/*
 * Checks that Account derives the same keys and address from the same seed and passphrase. It also
 * checks that a signature verifies only for the signing account and the exact signed bytes.
 */
package vsys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HexFormat;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.junit.jupiter.api.Test;

class AccountTest {

    /**
     * UTF-8 bytes, so the expected HMAC below is computed over the same bytes the account is
     * expected to use.
     */
    static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    @Test
    void createsTheSameAccountFromTheSameSeedAndPassphrase() throws Exception {
        Account a = new Account("seed words", "pass");
        Account b = new Account("seed words", "pass");
        assertEquals("seed words", a.accountSeed());
        assertEquals(a.publicKey(), b.publicKey());
        assertEquals(a.privateKey(), b.privateKey());
        assertEquals(a.address(), b.address());
        assertNotEquals(a.address(), new Account("seed words", "other").address());

        // The expected private key is hex HMAC-SHA256 of the seed, keyed with the passphrase.
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(bytes("pass"), "HmacSHA256"));
        assertEquals(HexFormat.of().formatHex(mac.doFinal(bytes("seed words"))), a.privateKey());
        // The expected address is the first 20 bytes of the SHA-256 of the decoded public key, hex
        // encoded, which gives 40 characters.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(HexFormat.of().parseHex(a.publicKey()));
        assertEquals(HexFormat.of().formatHex(Arrays.copyOf(hash, 20)), a.address());
    }

    @Test
    void verifiesOnlyItsOwnSignatureOfTheSameData() {
        Account a = new Account("seed words", "pass");
        byte[] signature = HexFormat.of().parseHex(a.signData(bytes("message")));
        assertTrue(a.verifySignature(bytes("message"), signature));
        // Changing one letter of the data must make verification fail.
        assertFalse(a.verifySignature(bytes("messagE"), signature));
        // A signature cut to 63 bytes must be rejected, not read as partial input.
        assertFalse(a.verifySignature(bytes("message"), Arrays.copyOf(signature, 63)));
        // Same seed but another passphrase gives another key, so its signature must not verify
        // under a.
        byte[] other = HexFormat.of().parseHex(new Account("seed words", "other").signData(bytes("message")));
        assertFalse(a.verifySignature(bytes("message"), other));
    }
}
