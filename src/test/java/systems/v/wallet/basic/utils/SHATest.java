/*
 * Checks that SHA256 gives the lowercase hex SHA-256 digest of "abc", and null for empty or null
 * input.
 */
package systems.v.wallet.basic.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class SHATest {

    @Test
    void hashesTextAndSkipsEmptyInput() {
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", SHA.SHA256("abc"));
        assertNull(SHA.SHA256(""));
        assertNull(SHA.SHA256(null));
    }
}
