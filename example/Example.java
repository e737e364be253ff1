/*
 * Builds an account from the seed and passphrase given on the command line and prints its address
 * and public key. It then signs a fixed UTF-8 message and checks that signature against the same
 * bytes. It round-trips a send contract through its byte encoding and prints the length of a
 * payment transaction's data. Every step uses the account's own address as recipient.
 */
import java.nio.charset.StandardCharsets;
import java.util.HexFormat;

import systems.v.wallet.basic.utils.SHA;
import vsys.Account;
import vsys.Contract;
import vsys.Transaction;

/**
 * Shows what the library does with an account made from a seed and a passphrase.
 */
public class Example {

    public static void main(String[] args) {
        // Exactly two arguments are needed; any other count prints the usage line and returns
        // before an account is made.
        if (args.length != 2) {
            System.out.println("usage: java -Djava.library.path=target/lib -cp target/classes"
                    + " example/Example.java SEED PASSPHRASE");
            return;
        }
        HexFormat hex = HexFormat.of();
        Account account = new Account(args[0], args[1]);
        System.out.println("address " + account.address() + ", public key " + account.publicKey());

        byte[] message = "hello wallet".getBytes(StandardCharsets.UTF_8);
        String signature = account.signData(message);
        System.out.println("signature " + signature + ", verifies "
                + account.verifySignature(message, hex.parseHex(signature)));

        Contract send = new Contract();
        send.setAmount(150_000_000L);
        send.setRecipient(account.address());
        byte[] data = send.buildSendData();
        // Decoding into a fresh Contract means the printed amount and recipient come from the
        // bytes, not from the fields set on send.
        Contract decoded = new Contract();
        decoded.decodeSend(data);
        System.out.println("send data " + hex.formatHex(data) + ", decoded amount "
                + decoded.getAmount() + " to " + decoded.getRecipient());

        Transaction payment = new Transaction();
        payment.setAmount(150_000_000L);
        payment.setFee(10_000_000L);
        payment.setRecipient(account.address());
        System.out.println("payment type " + payment.txType() + ", tx data "
                + payment.buildTxData().length + " bytes");

        System.out.println("SHA-256 of the seed " + SHA.SHA256(args[0]));
    }
}
