/*
 * Fragment that hosts the wallpaper browser. onCreateView builds ten tabbed wallpaper pages in a
 * ViewPager, a category list shown through a scale-in animation adapter, and a floating menu of
 * three buttons and two labels. Each menu control gets its own MenuClickListener, which holds this
 * fragment and an integer from 0 to 4. A bordertype argument of 4kvideos opens the pager on the 4K
 * LIVE tab. openWallpaperPicker and goToHome are the fragment's public actions.
 * openWallpaperPicker collapses the menu and then either warns about the current live wallpaper or
 * opens the border landing screen.
 */
package wallpaper;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.garleDex.R;
import com.garleDex.activity.BorderEdgeLandingActivity;
import com.garleDex.activity.HomeActivity;

import app.callbacks.CallbackDispatcher;
import app.listeners.ConfirmDeleteDialogListener;
import app.ui.wallpaper.CategoryAdapter;
import app.model.CategoryItem;
import app.ads2.AdInitializer;
import app.ads2.AppConstants;
import animation.AnimationAdapter;
import animation.ScaleInAnimationAdapter;

import java.util.ArrayList;
import java.util.List;

public class MenuController extends Fragment {

    public static final int DEFAULT_PAGE = 0;

    public RecyclerView categoryList ;
    /**
     * Category entries for the list. The field outlives a rebuilt view, which is why onCreateView
     * clears it before refilling.
     */
    public final ArrayList<CategoryItem> categories = new ArrayList<CategoryItem>();
    public View mainCategoryView;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public FloatingActionButton rootFab,homeFab,borderLightFab;
    public Animation closeAnimation,openAnimation,rotateClockAnimation,rotateAntiClockAnimation;
    public TextView homeLabel,borderLightLabel;
    public WallpaperManager wallpaperManager;
    /**
     * True while the floating menu is expanded. openWallpaperPicker resets it to false after
     * starting the close animations.
     */
    public Boolean menuOpen = false;
    /**
     * Backing lists for CategoryPagerAdapter, kept index-aligned: pages.get(i) is titled
     * pageTitles.get(i). Both must be appended together and stay the same length, or getPageTitle
     * goes out of range.
     */
    public final List<Fragment> pages = new ArrayList<>();
    public final List<String> pageTitles = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    public boolean trackingEnabled = false;

    /**
     * Reads straight from the outer pages and pageTitles lists, so the tab count always follows
     * pages.size().
     */
    public class CategoryPagerAdapter extends FragmentPagerAdapter {
        public CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_wallpaper_root, container, false);
        // The AdInitializer instance created here is not kept in any field.
        new AdInitializer(requireActivity());
        // Kept so openWallpaperPicker can inspect the live wallpaper that is currently set.
        wallpaperManager = WallpaperManager.getInstance(requireActivity());
        categoryList = view.findViewById(R.id.rvMainCategory);
        // Lets RecyclerView skip re-measuring itself when its items change.
        categoryList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        categoryList.setLayoutManager(layoutManager);
        mainCategoryView = view.findViewById(R.id.viewMainCategory);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewpager);

        // Uses the child fragment manager because the pages are nested inside this fragment.
        final MenuController.CategoryPagerAdapter pagerAdapter = new MenuController.CategoryPagerAdapter(getChildFragmentManager());

        // The order of these adds is the tab order. "4K LIVE" must stay at index 2 because the
        // bordertype handling below selects page 2. The lists outlive a rebuilt view.
        pages.clear();
        pageTitles.clear();
        // Ten pages in all. The first five titles match the category list below in order. From
        // index 5 the pager adds SHIVA, KRISHNA and GANESHA, which the category list does not
        // have.
        CachedWallpaperFragment cachedWallpaperFragment = new CachedWallpaperFragment();
        pages.add(cachedWallpaperFragment);
        pageTitles.add("BORDERS");



        ArtisticWallpaperFragment artisticWallpaperFragments = new ArtisticWallpaperFragment();
        pages.add(artisticWallpaperFragments);
        pageTitles.add("ARTISTIC");

        FourKWallpaperFragment fourKWallpaperFragments = new FourKWallpaperFragment();
        pages.add(fourKWallpaperFragments);
        pageTitles.add("4K LIVE");

        RainEffectWallpaperFragment rainEffectWallpaperFragment = new RainEffectWallpaperFragment();
        pages.add(rainEffectWallpaperFragment);
        pageTitles.add("RAIN EFFECT");


        CloudsWallpaperFragment cloudsWallpaperFragment = new CloudsWallpaperFragment();
        pages.add(cloudsWallpaperFragment);
        pageTitles.add("CLOUDS");

        ShivaWallpaperFragment shivaWallpaperFragment = new ShivaWallpaperFragment();
        pages.add(shivaWallpaperFragment);
        pageTitles.add("SHIVA");

        KrishnaWallpaperFragment krishnaWallpaperFragment = new KrishnaWallpaperFragment();
        pages.add(krishnaWallpaperFragment);
        pageTitles.add("KRISHNA");

        GaneshaWallpaperFragment ganeshaWallpaperFragment = new GaneshaWallpaperFragment();
        pages.add(ganeshaWallpaperFragment);
        pageTitles.add("GANESHA");

        QuotesWallpaperFragment quotesWallpaperFragments = new QuotesWallpaperFragment();
        pages.add(quotesWallpaperFragments);
        pageTitles.add("QUOTES");


        LatestWallpaperFragment latestWallpaperFragment = new LatestWallpaperFragment();
        pages.add(latestWallpaperFragment);
        // The LatestWallpaperFragment page is titled ABSTRACT.
        pageTitles.add("ABSTRACT");





        viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one ready, so with ten pages most are off
        // screen at any time.
        viewPager.setOffscreenPageLimit(1);

        // Creates one tab per page from getPageTitle and keeps tab selection and page swipes in
        // step.
        tabLayout.setupWithViewPager(viewPager);






        rootFab=view.findViewById(R.id.fabRoot);
        homeFab=view.findViewById(R.id.fabHome);
        borderLightFab =view.findViewById(R.id.fabBorderLight);


        // Loaded on each view creation. openWallpaperPicker plays closeAnimation on the two child
        // buttons and rotateAntiClockAnimation on the root button.
        closeAnimation= AnimationUtils.loadAnimation(requireActivity(),R.anim.fab_close);
        openAnimation= AnimationUtils.loadAnimation(requireActivity(),R.anim.fab_open);
        rotateClockAnimation= AnimationUtils.loadAnimation(requireActivity(),R.anim.fab_rotate_clock);
        rotateAntiClockAnimation= AnimationUtils.loadAnimation(requireActivity(),R.anim.fab_rotate_anticlock);

        homeLabel=view.findViewById(R.id.txtHome);
        borderLightLabel=view.findViewById(R.id.txtBorderLight);
        // The border light label text and button icon are set from resources here, not taken from
        // the layout.
        borderLightLabel.setText(getResources().getString(R.string.edge_border));
        borderLightFab.setImageResource(R.mipmap.ic_edge_border);


        // One listener class serves all five controls, told apart by the integer: 0 root button, 1
        // home button, 2 border light button, 3 home label, 4 border light label.
        rootFab.setOnClickListener(new MenuClickListener(this,0));
        homeFab.setOnClickListener(new MenuClickListener(this,1));
        borderLightFab.setOnClickListener(new MenuClickListener(this,2));
        homeLabel.setOnClickListener(new MenuClickListener(this,3));
        borderLightLabel.setOnClickListener(new MenuClickListener(this,4));
        // bordertype is optional. Without arguments, borderType stays null and the pager keeps its
        // current page.
        Bundle bundle=getArguments();
        String borderType=null;
        if (bundle!=null) {
            borderType=bundle.getString("bordertype");

        }
        // Cleared first because the field survives view recreation; otherwise the seven items
        // would be appended again.
        categories.clear();
        categories.add(new CategoryItem("http://www.lwp-content.example/borderlightLWP/content/cat_image_borders.jpg", "BORDERS"));
        categories.add(new CategoryItem("http://www.lwp-content.example/borderlightLWP/content/cat_image_artistic.jpg", "ARTISTIC"));
        categories.add(new CategoryItem("http://www.lwp-content.example/borderlightLWP/content/cat_image_4klive.jpg", "4K LIVE"));
        categories.add(new CategoryItem("http://www.lwp-content.example/borderlightLWP/content/cat_image_raineffect.jpg", "RAIN EFFECT"));
        categories.add(new CategoryItem("http://www.lwp-content.example/borderlightLWP/content/cat_image_clouds.jpg", "CLOUDS"));
        categories.add(new CategoryItem("http://www.lwp-content.example/borderlightLWP/content/cat_image_quotes.jpg", "QUOTES"));
        categories.add(new CategoryItem("http://www.lwp-content.example/borderlightLWP/content/cat_image_abstract.jpg", "ABSTRACT"));
        try {
            // The plain adapter is set, then replaced by the animated wrapper built around it. The
            // click callback is attached to the inner adapter after wrapping.
            final CategoryAdapter categoryAdapter = new CategoryAdapter(requireActivity(), categories);
            categoryList.setAdapter(categoryAdapter);
            // wrap the category adapter so items animate in with an overshoot
            AnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(categoryAdapter);
            scaleAdapter.firstOnly = true;
            scaleAdapter.duration = 500;
            scaleAdapter.interpolator = new OvershootInterpolator(.9f);
            categoryList.setAdapter(scaleAdapter);
            categoryAdapter.callback = new CallbackDispatcher(this);

        } catch (Exception e) {

// A failure while building the adapters is only printed, and the rest of the view setup still
// runs.
e.printStackTrace();
        }


        // Only 4kvideos, matched in any letter case, changes the starting page: it jumps to index
        // 2, the 4K LIVE tab. The size check is true here because seven items were added above.
        if (borderType!=null)
        {
            if (borderType.equalsIgnoreCase("4kvideos"))
            {
                if (categories.size()>0) {


                    Log.e("Heree1111","Heree1111_"+tabLayout.getSelectedTabPosition());
                   viewPager.setCurrentItem(2);
               }
            }
            else {
                // Any other bordertype value is only logged, and the pager page is left as it is.
                Log.e("Nottt","Hereeee");
            }
        }



      // Selecting and unselecting both hide the category list, show the pager and set the same
      // indicator colour. After any tab change the pager is therefore visible; reselecting a tab
      // does nothing.
      TabLayout.OnTabSelectedListener tabListener=  new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                categoryList.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);


                tabLayout.setSelectedTabIndicatorColor(
                        requireActivity().getResources().getColor(
                                R.color.colorbottomLine)

                );
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                categoryList.setVisibility(View.GONE);
                viewPager.setVisibility(View.VISIBLE);


                tabLayout.setSelectedTabIndicatorColor(
                        requireActivity().getResources().getColor(
                                R.color.colorbottomLine)

                );
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        // register the tab listener only once
        tabLayout.addOnTabSelectedListener(tabListener);

        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Runs the menu-collapse steps first: hides the labels, plays the close and rotate animations,
     * makes the child buttons unclickable and clears menuOpen. It then routes based on the current
     * live wallpaper.
     */
    public final void openWallpaperPicker()
    {


        homeLabel.setVisibility(View.INVISIBLE);
        borderLightLabel.setVisibility(View.INVISIBLE);
        homeFab.startAnimation(closeAnimation);
        borderLightFab.startAnimation(closeAnimation);
        rootFab.startAnimation(rotateAntiClockAnimation);
        homeFab.setClickable(false);
        borderLightFab.setClickable(false);

        menuOpen=false;

        AlertDialog.Builder builder;
        // getWallpaperInfo is null when no live wallpaper is set, which leads straight to the
        // landing screen. It also goes there when the live wallpaper comes from another package.
        if (wallpaperManager.getWallpaperInfo() != null &&
                wallpaperManager.getWallpaperInfo().getPackageName().equals(requireActivity().getPackageName())) {
            // Warns only when this app's live wallpaper service name matches
            // magicborder_service_class, ignoring case. The positive button hands this fragment to
            // ConfirmDeleteDialogListener; any other service of this app opens the landing screen
            // directly.
            if (wallpaperManager.getWallpaperInfo().getServiceName().equalsIgnoreCase(getResources().getString(R.string.magicborder_service_class))) {
                builder = new AlertDialog.Builder(requireActivity());
                builder.setMessage(R.string.wallpaper_warning);
                builder.setPositiveButton(R.string.countinue, new ConfirmDeleteDialogListener(this));
                builder.setNegativeButton(R.string.cancel, DismissDialogListener.INSTANCE);
                builder.show();
            } else {
                startActivity(new Intent(requireActivity(), BorderEdgeLandingActivity.class));
            }
        } else {
            startActivity(new Intent(requireActivity(), BorderEdgeLandingActivity.class));
        }
    }

    /**
     * Opens HomeActivity with the screen type set to screenTypeMain. It then finishes the hosting
     * activity, so Back does not return to it.
     */
    public final void goToHome() {
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.screenTypeKey, AppConstants.screenTypeMain);
        Intent intent = new Intent(requireActivity(), HomeActivity.class);
        startActivity(intent.putExtras(bundle));
        // Called right after startActivity so the slide animations apply to this transition.
        requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        requireActivity().finish();

    }



}
