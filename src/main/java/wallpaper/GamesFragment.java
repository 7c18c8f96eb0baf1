/*
 * Builds the games list from the shared static AppConstants.wallpaperItems each time the view is
 * created and hands it to a GamesAdapter on a vertical list.
 */
package wallpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garleDex.R;

import java.util.ArrayList;

import app.ui.wallpaper.GamesAdapter;
import app.ads2.AdInitializer;
import app.ads2.AppConstants;
import app.ads2.GameItem;

/**
 * Vertical list of AppConstants.wallpaperItems with a blank GameItem inserted among the entries.
 */
public class GamesFragment extends Fragment {
    public RecyclerView recyclerView;
    public ArrayList<GameItem> games = new ArrayList<>();

    


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_games, container, false);
        new AdInitializer(requireActivity());
        recyclerView = view.findViewById(R.id.rcvList);
        LinearLayoutManager manager = new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // games is a field that outlives the view, so it is emptied to keep a recreated view from
        // repeating entries.
        games.clear();
        // With no shared items, the list gets no adapter and keeps the visibility set in the
        // layout.
        if (AppConstants.wallpaperItems.size() > 0) {
            for (int i = 0; i < AppConstants.wallpaperItems.size(); i++) {
                games.add(AppConstants.wallpaperItems.get(i));

                // an empty placeholder item follows every fifth entry
                if (games.size() % 5 == 0) {
                    // Placeholders count toward games.size(). 5 items reach size 5 and add one at
                    // index 5; 4 more reach size 10 and add one at index 10. So 9 items give 11
                    // rows.
                    GameItem placeholder = new GameItem();
                    games.add(placeholder);
                }
            }

            if (games.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                GamesAdapter gamesAdapter = new GamesAdapter(requireActivity(), games);
                recyclerView.setAdapter(gamesAdapter);
            }
        }
        return view;
    }
}
