/*
 * Handles the home screen's menu buttons by the actionId given at construction. Ids 0 to 3 store a
 * menu choice on the activity and then call openSelectedScreen. Any other id opens a view intent
 * for the URL in R.string.str_play_store_link.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garleDex.R;
import com.garleDex.activity.HomeActivity;

import java.util.Objects;

public final class HomeActionListener implements View.OnClickListener {
    private final int actionId;
    private final HomeActivity home;

    public HomeActionListener(HomeActivity home, int actionId) {
        this.actionId = actionId;
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        // The choice string is one more than the id: for example, id 2 stores "3". menuChoice is
        // set before openSelectedScreen so that the call runs with the new value.
        switch (actionId) {
            case 0: {
                home.menuChoice = "1";
                home.openSelectedScreen();
                return;
            }
            case 1: {
                home.menuChoice = "2";
                home.openSelectedScreen();
                return;
            }
            case 2: {
                home.menuChoice = "3";
                home.openSelectedScreen();
                return;
            }
            case 3: {
                home.menuChoice = "4";
                home.openSelectedScreen();
                return;
            }
            // Negative ids and ids of 4 or more all take this link branch.
            default: {
                HomeActivity homeActivity = this.home;
                Objects.requireNonNull(homeActivity);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(homeActivity.getResources().getString(R.string.str_play_store_link)));
                homeActivity.startActivity(intent);
                return;
            }
        }
    }
}
