package wallpaper;

import android.view.View;

/**
 * Click handler for the floating action menu buttons. action picks what a click does, and
 * host.menuOpen records whether the menu is open.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final MenuController host;

    /**
     * @param host the screen that owns the floating action menu
     * @param action which click action to run
     */
    public MenuClickListener(MenuController host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(final View v) {

        // 0 toggles the menu, 1 and 3 go home, and 2 or any other value opens the wallpaper
        // picker.
        switch (this.action) {
            case 0:
                if (host.menuOpen) {

                    // Collapse FAB.
                    host.homeLabel.setVisibility(View.INVISIBLE);
                    host.borderLightLabel.setVisibility(View.INVISIBLE);
                    host.homeFab.startAnimation(host.closeAnimation);
                    host.borderLightFab.startAnimation(host.closeAnimation);
                    host.rootFab.startAnimation(host.rotateAntiClockAnimation);
                    // The closed sub-buttons are made unclickable so they ignore taps until the
                    // menu opens again.
                    host.homeFab.setClickable(false);
                    host.borderLightFab.setClickable(false);
                    // The flag flips last, so the next tap takes the opposite branch.
                    host.menuOpen = false;

                } else {

                    // Extend FAB.
                    host.homeLabel.setVisibility(View.VISIBLE);
                    host.borderLightLabel.setVisibility(View.VISIBLE);
                    host.homeFab.startAnimation(host.openAnimation);
                    host.borderLightFab.startAnimation(host.openAnimation);
                    host.rootFab.startAnimation(host.rotateClockAnimation);
                    host.homeFab.setClickable(true);
                    host.borderLightFab.setClickable(true);
                    host.menuOpen = true;
                }
                break;

            case 1:
                host.goToHome();
                break;

            case 2:
                host.openWallpaperPicker();
                break;

            case 3:
                host.goToHome();
                break;

            default:
                host.openWallpaperPicker();
                break;
        }
    }
}
