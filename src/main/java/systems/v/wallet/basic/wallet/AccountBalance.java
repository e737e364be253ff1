package systems.v.wallet.basic.wallet;

/**
 * Declares five getters: four long amounts and one int height.
 */
public interface AccountBalance {

    long getEffective();
    long getRegular();
    long getAvailable();
    long getMintingAverage();
    int getHeight();
}
