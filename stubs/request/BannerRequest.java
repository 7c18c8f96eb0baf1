// Stand-in for StartApp SDK internals: a banner request, pooled by the banner adapter.
package request;

public class BannerRequest {
}
