/*
 * Three stages are reported, init, load and click; init and load each have a success and a failure
 * method.
 */
package ad.listener;

/**
 * Banner callbacks; only the failure ones carry a message string.
 */
public interface BannerListener extends BaseListener
{
    void onBannerInitSuccess();

    void onBannerInitFailed(String message);

    void onBannerLoadSuccess();

    void onBannerLoadFail(String message);

    void onBannerClick();
}
