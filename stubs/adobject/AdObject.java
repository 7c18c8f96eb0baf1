// Stand-in for the Appodeal SDK: a loaded ad object an ad request is made for.
package adobject;

public class AdObject {
}
