// Stand-in for the Smaato SDK: the player state for macros.
package com.smaato.sdk.video.vast.tracking.macro;

public class PlayerState {
}
