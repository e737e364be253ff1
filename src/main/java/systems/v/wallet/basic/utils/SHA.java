/*
 * Computes a lowercase hex SHA-256 digest of a string through a private helper that takes the
 * algorithm name.
 */
package systems.v.wallet.basic.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA {

    public static String SHA256(String data) {
        return SHA(data, "SHA-256");
    }

    private static String SHA(String data, String type) {
        // Stays null when the input is null or empty, or when the algorithm is unavailable, so
        // callers get null rather than an exception.
        String hash = null;
        if (data != null && data.length() > 0) {
            try {
                // 获取指定算法的MessageDigest对象
                MessageDigest messageDigest = MessageDigest.getInstance(type);
                //传入要计算摘要的数据
                messageDigest.update(data.getBytes());
                //返回存放计算的摘要
                byte[] result = messageDigest.digest();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < result.length; i++) {
                    // Masking with 0xFF maps the signed byte to 0..255: byte -1 becomes 255,
                    // giving "ff", and byte 10 gives "a", which is padded below to "0a". This way
                    // 32 digest bytes yield 64 characters.
                    String hex = Integer.toHexString(result[i] & 0xFF);
                    if (hex.length() == 1) {
                        builder.append('0');
                    }
                    builder.append(hex);
                }
                hash = builder.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return hash;
    }
}
