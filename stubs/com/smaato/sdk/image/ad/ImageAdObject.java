// Stand-in for the Smaato SDK: an image ad.
package com.smaato.sdk.image.ad;

public class ImageAdObject {
}
