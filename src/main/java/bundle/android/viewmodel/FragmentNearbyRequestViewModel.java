/*
 * Lists the submitted requests and the draft on two pager tabs, narrowed to a filter kept in the
 * default SharedPreferences. The constructor builds one ListView per page, gives them to the pager
 * and shows the saved filter. A click on the filter label opens a dialog whose choice is saved and
 * shown the same way. showFilter reads the preferences afresh on each call, so the lists hold what
 * other screens saved before this one opened.
 */
package bundle.android.viewmodel;

import static bundle.android.viewmodel.FragmentCreateRequestViewModel.DRAFT;
import static bundle.android.viewmodel.FragmentRequestDetailViewModel.REQUESTS;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.astuetz.PagerSlidingTabStrip;
import com.publicstuff.west_sacramento.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The nearby-requests screen: two tabbed lists, the submitted requests and the draft, both
 * narrowed to the request type of the filter.
 */
public class FragmentNearbyRequestViewModel {
  /** The chosen filter in the default SharedPreferences: a request type, or All. */
  private static final String FILTER = "filter";

  /** The saved requests each page lists, in page order. */
  private static final String[] PAGE_KEYS = {REQUESTS, DRAFT};

  PagerSlidingTabStrip mViewPagerTabStrip;

  ViewPager mViewPager;

  TextView mFilterButtonLabel;

  View slidingTabShadow;

  public final Unbinder unbinder;

  private final Context context;

  private final SharedPreferences preferences;

  /**
   * Built once and reused: the pager adapter adds and removes these same views, and showFilter
   * only swaps their adapters. The index matches PAGE_KEYS and the page titles.
   */
  private final ListView[] pages;

  public FragmentNearbyRequestViewModel(View view) {
    unbinder = ButterKnife.bind(this, view);
    context = view.getContext();
    preferences = PreferenceManager.getDefaultSharedPreferences(context);
    pages = new ListView[] {new ListView(context), new ListView(context)};
    final String[] titles = context.getResources().getStringArray(R.array.nearby_pages);
    mViewPager.setAdapter(new PagerAdapter() {
      @Override
      public int getCount() {
        return pages.length;
      }

      @Override
      public boolean isViewFromObject(View page, Object object) {
        // Identity is enough because instantiateItem returns the page view itself as its key.
        return page == object;
      }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages[position]);
        return pages[position];
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return titles[position];
      }
    });
    mViewPagerTabStrip.setViewPager(mViewPager);
    // With no saved filter, All is shown, so every saved request is listed.
    showFilter(preferences.getString(FILTER, context.getString(R.string.filter_all)));
  }

  void onFilterClicked() {
    String[] requestTypes = context.getResources().getStringArray(R.array.request_types);
    // All goes first, so choice 0 is All and choice 1 the first request type; with two request
    // types the dialog lists three items.
    final String[] filters = new String[requestTypes.length + 1];
    filters[0] = context.getString(R.string.filter_all);
    System.arraycopy(requestTypes, 0, filters, 1, requestTypes.length);
    new AlertDialog.Builder(context).setItems(filters, (dialog, which) -> {
      preferences.edit().putString(FILTER, filters[which]).apply();
      showFilter(filters[which]);
    }).show();
  }

  private void showFilter(String filter) {
    mFilterButtonLabel.setText(filter);
    // Matching is exact and case-sensitive. The create screen saves a request type in its own
    // spelling from the same array, so saved requests can match the filter items.
    boolean all = filter.equals(context.getString(R.string.filter_all));
    for (int page = 0; page < pages.length; page++) {
      List<String> shown = new ArrayList<>();
      // The draft holds one type and the requests several, one a line. A missing key reads as the
      // empty string, which splits into one empty item that the isEmpty check drops. For example,
      // requests Pothole and Graffiti on two lines under the filter Pothole list only Pothole.
      for (String request : preferences.getString(PAGE_KEYS[page], "").split("\n")) {
        if (!request.isEmpty() && (all || request.equals(filter))) shown.add(request);
      }
      pages[page].setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, shown));
    }
  }
}
