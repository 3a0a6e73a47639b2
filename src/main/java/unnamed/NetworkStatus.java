/*
 * Lists network connection types; the constructor does not store its number, and ordinal() follows
 * the same 0 to 4 order.
 */
package unnamed;

public enum NetworkStatus {
    /**
     * 没有网络
     */
    noNetStatus(0),

    /**
     * wifi网络
     */
    wifiNetStatus(1),

    /**
     * 3类网络
     */
    threeGNetStatus(2),

    /**
     * 2类网络
     */
    twoGNetStatus(3),

    /**
     * 4g网络
     */
    fourNetStatus(4);

    NetworkStatus(int value) {
    }
}
