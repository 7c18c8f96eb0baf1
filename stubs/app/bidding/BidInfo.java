// Stand-in for the Appodeal SDK: the bid an ad is shown for (network and price).
package app.bidding;

public class BidInfo {
    public final String network;
    public final double price;

    public BidInfo(String network, double price) {
        this.network = network;
        this.price = price;
    }
}
