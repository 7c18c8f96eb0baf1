// Stand-in for Appodeal's Unity Ads adapter internals: an ad that names its identifier.
package unitysupport;

public interface UnityAdIdentifier {
    String getIdentifier();
}
