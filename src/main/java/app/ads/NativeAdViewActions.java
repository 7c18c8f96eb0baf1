/*
 * Holds one shared NativeAdViewMethod for each native ad view operation. Each is built once, when
 * the class loads, with the tag "NativeAdView" and the operation name as its description, so log
 * lines for that operation are tagged and prefixed the same way.
 */
package app.ads;

public final class NativeAdViewActions {

	public static NativeAdViewMethod titleView = create("setTitleView");
	public static NativeAdViewMethod callToActionView = create("setCallToActionView");
	public static NativeAdViewMethod ratingView = create("setRatingView");
	public static NativeAdViewMethod descriptionView = create("setDescriptionView");
	public static NativeAdViewMethod providerView = create("setProviderView");
	public static NativeAdViewMethod nativeIconView = create("setNativeIconView");
	public static NativeAdViewMethod nativeMediaView = create("setNativeMediaView");
	public static NativeAdViewMethod registerView = create("registerView");
	public static NativeAdViewMethod unregisterView = create("unregisterViewForInteraction");
	public static NativeAdViewMethod destroyView = create("destroy");

	/**
	 * Passes no callback, so every method made here carries only its tag and description.
	 */
	public static NativeAdViewMethod create(String methodName) {
		return new NativeAdViewMethod("NativeAdView", methodName, null);
	}
}
