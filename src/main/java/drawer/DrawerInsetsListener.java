package drawer;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Stores the applied insets on the {@link DrawerLayout} and lets it draw only when it has a top inset
 * or a background.
 */
public class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {

    public DrawerInsetsListener(final DrawerLayout drawerLayout) {
    }

    @SuppressWarnings("deprecation")
    @Override
    public WindowInsets onApplyWindowInsets(final View v, final WindowInsets insets) {
        // The listener must be set on a DrawerLayout, or this cast throws.
        final DrawerLayout drawer = (DrawerLayout) v;
        final int inset = insets.getSystemWindowInsetTop();

        final boolean inTopInset = inset > 0;
        drawer.setChildInsets(insets, inTopInset);

        // Drawing is skipped only when there is neither a top inset nor a background.
        drawer.setWillNotDraw(!inTopInset && drawer.getBackground() == null);
        drawer.requestLayout();
        // The returned insets have the system window insets consumed, so they are not passed on to
        // child views.
        return insets.consumeSystemWindowInsets();
    }
}
