/*
 * Robolectric tests that start MainActivity, open each screen through its menu and drive it by
 * clicks and typing. They then check the views and the default SharedPreferences that the view
 * models share. Helpers open a screen by its layout id, click and then run the main looper so
 * posted work completes, and look up views in the activity. Several tests seed the preferences
 * first, or reopen a screen, to see what it loads.
 */
package bundle.android.views;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import bundle.android.viewmodel.FragmentCreateRequestViewModel_ViewBinding;
import bundle.android.viewmodel.FragmentNearbyRequestViewModel_ViewBinding;
import bundle.android.viewmodel.FragmentProfileViewModel_ViewBinding;
import bundle.android.viewmodel.FragmentRequestDetailViewModel_ViewBinding;

import butterknife.Unbinder;

import com.publicstuff.west_sacramento.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app and uses each screen through it, as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * JUnit makes a new test instance for each test, so each test gets its own activity.
   */
  private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

  private MainActivity activity;

  private SharedPreferences preferences;

  @Before
  public void start() {
    // setup takes the activity through creation to resumed, so the nearby screen is already bound.
    activity = controller.setup().get();
    // The same store the view models read and write.
    preferences = PreferenceManager.getDefaultSharedPreferences(activity);
  }

  /** Opens the screen from the menu and lets it lay out. */
  private void open(int screen) {
    // Menu item ids are layout ids, so the layout serves as the item to click.
    shadowOf(activity).clickMenuItem(screen);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Clicks, then runs the main looper: the debouncing and dialog buttons both post to it. */
  private static void click(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void click(int id) {
    click(activity.findViewById(id));
  }

  private int visibility(int id) {
    return activity.findViewById(id).getVisibility();
  }

  private TextView textView(int id) {
    return activity.findViewById(id);
  }

  private String text(int id) {
    return textView(id).getText().toString();
  }

  private CompoundButton toggle(int id) {
    return activity.findViewById(id);
  }

  @Test
  public void opensOnNearbyRequestsAndEachMenuItemOpensItsScreen() {
    // Before any menu use, the nearby binding is the current one.
    assertEquals(FragmentNearbyRequestViewModel_ViewBinding.class, activity.unbinder.getClass());
    RoboMenu menu = new RoboMenu(activity);
    // Fills a menu by hand so that its items can be read and selected directly.
    activity.onCreateOptionsMenu(menu);
    List<String> titles = asList("Nearby requests", "Create request", "Request detail", "Profile");
    List<Class<?>> bindings = asList(FragmentNearbyRequestViewModel_ViewBinding.class,
        FragmentCreateRequestViewModel_ViewBinding.class,
        FragmentRequestDetailViewModel_ViewBinding.class, FragmentProfileViewModel_ViewBinding.class);
    assertEquals(titles.size(), menu.size());
    for (int i = 0; i < titles.size(); i++) {
      assertEquals(titles.get(i), menu.getItem(i).getTitle().toString());
      // Each selection unbinds the screen before and binds the chosen one.
      activity.onOptionsItemSelected(menu.getItem(i));
      assertEquals(bindings.get(i), activity.unbinder.getClass());
    }
    Unbinder last = activity.unbinder;
    controller.destroy();
    // destroy unbound the last binding in onDestroy, so a second unbind throws.
    assertThrows(IllegalStateException.class, last::unbind);
  }

  @Test
  public void aTypedRequestTypeIsCheckedAndSavedAsTheDraftUntilTheScreenIsLeft() {
    open(R.layout.fragment_create_request);
    TextView input = textView(R.id.searchbar_search_input);
    // Not a whole request type, so the icon stays hidden and no draft is written.
    input.setText("Pot");
    assertEquals(View.GONE, visibility(R.id.searchbar_checked_icon));
    assertFalse(preferences.contains("draft"));
    // Trimmed and compared ignoring case, so it matches, and the saved draft takes the type's own
    // spelling.
    input.setText(" graffiti ");
    assertEquals(View.VISIBLE, visibility(R.id.searchbar_checked_icon));
    assertEquals("Graffiti", preferences.getString("draft", null));
    // A non-match hides the icon but leaves the earlier draft saved.
    input.setText("Graffit");
    assertEquals(View.GONE, visibility(R.id.searchbar_checked_icon));

    Unbinder binding = activity.unbinder;
    open(R.layout.fragment_request_detail);
    // The old input is detached and its binding released, so typing a real type no longer reaches
    // any view model and the draft stays.
    input.setText("Pothole");
    assertEquals("Graffiti", preferences.getString("draft", null));
    // Leaving the screen already unbound it.
    assertThrows(IllegalStateException.class, binding::unbind);
  }

  private List<Object> listed(int page) {
    // Takes the pager's child at the index as that page's list.
    ListView list = (ListView) ((ViewGroup) activity.findViewById(R.id.view_pager)).getChildAt(page);
    List<Object> requests = new ArrayList<>();
    for (int i = 0; i < list.getCount(); i++) requests.add(list.getItemAtPosition(i));
    return requests;
  }

  @Test
  public void nearbyRequestsListsTheSubmittedAndTheDraftNarrowedToTheFilter() {
    // Seeded before opening, since the lists are read when the screen is built.
    preferences.edit().putString("requests", "Pothole\nGraffiti").putString("draft", "Graffiti").apply();
    open(R.layout.fragment_nearby_request);
    ViewGroup strip = activity.findViewById(R.id.view_pager_tab_strip);
    // The strip's first child holds one tab per pager page.
    assertEquals(2, ((ViewGroup) strip.getChildAt(0)).getChildCount());
    assertEquals("All", text(R.id.viewpagerFilter));
    assertEquals(asList("Pothole", "Graffiti"), listed(0));
    assertEquals(asList("Graffiti"), listed(1));

    // The second click comes before the main looper runs, so the debouncing drops it.
    activity.findViewById(R.id.viewpagerFilter).performClick();
    // Only this click runs the looper, and just one dialog comes of the two clicks.
    click(R.id.viewpagerFilter);
    assertEquals(1, ShadowDialog.getShownDialogs().size());
    // Item 0 is All, so item 1 is the first request type.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
    assertEquals("Pothole", text(R.id.viewpagerFilter));
    assertEquals(asList("Pothole"), listed(0));
    // The draft's type doesn't match the filter, so its page is empty.
    assertEquals(asList(), listed(1));
  }

  @Test
  public void requestDetailSubmitsTheDraftAfterTheEarlierRequestsOrDeletesIt() {
    open(R.layout.fragment_request_detail);
    // No draft is saved, so the delete row is hidden.
    assertEquals(View.GONE, visibility(R.id.deleteDraftButtonLayout));
    click(R.id.submitButtonLinearLayout);
    // Submitting with no draft writes nothing.
    assertFalse(preferences.contains("requests"));

    for (String draft : asList("Pothole", "Graffiti")) {
      preferences.edit().putString("draft", draft).apply();
      // Reopened so that a new view model sees the seeded draft and shows the delete row.
      open(R.layout.fragment_request_detail);
      assertEquals(View.VISIBLE, visibility(R.id.deleteDraftButtonLayout));
      click(R.id.submitButtonLinearLayout);
      assertFalse(preferences.contains("draft"));
      assertEquals(View.GONE, visibility(R.id.deleteDraftButtonLayout));
    }
    // Each submit appended its draft after the earlier one, oldest first.
    assertEquals("Pothole\nGraffiti", preferences.getString("requests", null));

    preferences.edit().putString("draft", "Graffiti").apply();
    open(R.layout.fragment_request_detail);
    // Delete removes the draft without adding it to the submitted requests.
    click(R.id.deleteDraftButtonLayout);
    assertFalse(preferences.contains("draft"));
    assertEquals(View.GONE, visibility(R.id.deleteDraftButtonLayout));
  }

  @Test
  public void typedNamesMakeTheDisplayNameAndTheProfileIsThereOnReopening() {
    open(R.layout.fragment_profile);
    textView(R.id.profile_et_username).setText("jdoe");
    // No first or last name yet, so the username is the display name.
    assertEquals("jdoe", text(R.id.profile_display_name));
    textView(R.id.profile_et_firstname).setText("Jane");
    textView(R.id.profile_et_lastname).setText("Doe");
    // Both names present, so they replace the username.
    assertEquals("Jane Doe", text(R.id.profile_display_name));
    // The switch's listener saves the new state at once.
    toggle(R.id.profile_email_closure_changes_switch).toggle();

    // A new view model fills the screen from the saved values alone.
    open(R.layout.fragment_profile);
    assertEquals("jdoe", text(R.id.profile_et_username));
    assertEquals("Jane Doe", text(R.id.profile_display_name));
    assertTrue(toggle(R.id.profile_email_closure_changes_switch).isChecked());
  }

  @Test
  public void theChosenMunicipalityIsShownAndOnlyANonEmptyPasswordIsSaved() {
    open(R.layout.fragment_profile);
    click(R.id.profile_municipal_layout);
    // Picks the third municipality in the list.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
    assertEquals("Davis", text(R.id.profile_municipal_label));
    assertEquals("Davis", preferences.getString("municipality", null));

    click(R.id.profile_password_layout);
    // OK with the field left empty.
    click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    assertFalse(preferences.contains("password"));
    click(R.id.profile_password_layout);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    ((TextView) shadowOf(dialog).getView()).setText("s3cret");
    click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    assertEquals("s3cret", preferences.getString("password", null));
  }

  @Test
  public void theInterestRowTogglesItsSectionAndLogoutLeavesAnEmptyProfile() {
    open(R.layout.fragment_profile);
    // The section starts hidden, so the first click shows it.
    click(R.id.profile_interest_layout);
    assertEquals(View.VISIBLE, visibility(R.id.profile_interest_section_linearlayout));
    click(R.id.profile_interest_layout);
    assertEquals(View.GONE, visibility(R.id.profile_interest_section_linearlayout));

    textView(R.id.profile_et_username).setText("jdoe");
    toggle(R.id.profile_mobile_status_changes_switch).toggle();
    // Logout after edits: the empty values written while the views are cleared are removed as
    // well.
    click(R.id.profile_logout_button_layout);
    assertTrue(preferences.getAll().isEmpty());
    assertEquals("", text(R.id.profile_et_username));
    assertEquals("", text(R.id.profile_display_name));
    assertFalse(toggle(R.id.profile_mobile_status_changes_switch).isChecked());
  }
}
