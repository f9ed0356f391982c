/*
 * Hosts one screen at a time in the activity's content view, starting with nearby requests. Each
 * menu item's id is a layout, so a selection unbinds the current screen's binding and passes the
 * id straight to show. show inflates that layout and creates the screen's view model, and only the
 * model's Unbinder is kept.
 */
package bundle.android.views;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import bundle.android.viewmodel.FragmentCreateRequestViewModel;
import bundle.android.viewmodel.FragmentNearbyRequestViewModel;
import bundle.android.viewmodel.FragmentProfileViewModel;
import bundle.android.viewmodel.FragmentRequestDetailViewModel;

import butterknife.Unbinder;

import com.publicstuff.west_sacramento.R;

/**
 * The app's start. It shows one screen at a time, nearby requests first; the options menu switches
 * between the four. Each menu item's id is its screen's layout.
 */
public class MainActivity extends AppCompatActivity {
  /** The binding of the screen shown, unbound when that screen is left. */
  Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    show(R.layout.fragment_nearby_request);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    menu.add(Menu.NONE, R.layout.fragment_nearby_request, Menu.NONE, R.string.screen_nearby_request);
    menu.add(Menu.NONE, R.layout.fragment_create_request, Menu.NONE, R.string.screen_create_request);
    menu.add(Menu.NONE, R.layout.fragment_request_detail, Menu.NONE, R.string.screen_request_detail);
    menu.add(Menu.NONE, R.layout.fragment_profile, Menu.NONE, R.string.screen_profile);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Each binding must be unbound exactly once, since a second unbind throws; here the one set by
    // onCreate or by the last selection is released.
    unbinder.unbind();
    show(item.getItemId());
    return true;
  }

  private void show(int layout) {
    setContentView(layout);
    // The content frame holding the inflated layout; the view model binds its views from it.
    View screen = findViewById(android.R.id.content);
    if (layout == R.layout.fragment_create_request) {
      unbinder = new FragmentCreateRequestViewModel(screen).unbinder;
    } else if (layout == R.layout.fragment_request_detail) {
      unbinder = new FragmentRequestDetailViewModel(screen).unbinder;
    } else if (layout == R.layout.fragment_profile) {
      unbinder = new FragmentProfileViewModel(screen).unbinder;
    } else {
      unbinder = new FragmentNearbyRequestViewModel(screen).unbinder;
    }
  }

  @Override
  protected void onDestroy() {
    // Releases the screen still shown when the activity ends.
    unbinder.unbind();
    super.onDestroy();
  }
}
