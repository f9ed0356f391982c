/*
 * Shows and edits a profile kept entirely in the default SharedPreferences. The constructor binds
 * the views and fills the inputs and switches from the saved values, then attaches switch
 * listeners that save each change. Input edits reach save through the per-field change methods,
 * which also rebuild the display name. Municipality and time zone are picked from single-choice
 * dialogs by choose, and the password from a dialog with a masked field. Logout empties the screen
 * before clearing every saved value.
 */
package bundle.android.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import bundle.android.views.elements.extendedcomponents.AccelaInputView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.publicstuff.west_sacramento.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.TimeZone;

/**
 * The profile screen: the user's names and contacts, municipality, time zone, password and
 * notification switches, all kept in the default SharedPreferences, and the logout.
 */
public class FragmentProfileViewModel {
  private static final String MUNICIPALITY = "municipality";

  /** The saved fields of the inputs, in the order of {@link #inputs}. */
  private static final String[] INPUT_KEYS = {"username", "firstname", "lastname", "email", "phone"};

  /** The saved states of the switches, in the order of {@link #switches}. */
  private static final String[] SWITCH_KEYS = {"mobile_status", "mobile_closure",
      "mobile_comment", "email_status", "email_closure", "email_comment"};

  TextView tvDisplayName;

  AccelaInputView etUserName;

  AccelaInputView etFirstName;

  AccelaInputView etLastName;

  AccelaInputView etEmail;

  AccelaInputView etPhone;

  TextView tvMunicipality;

  SwitchCompat switchMobileStatus;

  SwitchCompat switchMobileClosure;

  SwitchCompat switchMobileComment;

  SwitchCompat switchEmailStatus;

  SwitchCompat switchEmailClosure;

  SwitchCompat switchEmailComment;

  ConstraintLayout municipalLayout;

  LinearLayout profileLogoutButtonLayout;

  TextView profileLogout;

  LinearLayout interestLayout;

  public final Unbinder unbinder;

  private final Context context;

  private final SharedPreferences preferences;

  private final AccelaInputView[] inputs;

  private final SwitchCompat[] switches;

  public FragmentProfileViewModel(View view) {
    unbinder = ButterKnife.bind(this, view);
    context = view.getContext();
    preferences = PreferenceManager.getDefaultSharedPreferences(context);
    // The order must match INPUT_KEYS, since show pairs inputs and keys by index.
    inputs = new AccelaInputView[] {etUserName, etFirstName, etLastName, etEmail, etPhone};
    switches = new SwitchCompat[] {switchMobileStatus, switchMobileClosure, switchMobileComment,
        switchEmailStatus, switchEmailClosure, switchEmailComment};
    // Filled before the switch listeners are set, so loading the saved switch states writes
    // nothing back; the inputs still reach save while being filled.
    show(preferences.getAll());
    for (int i = 0; i < switches.length; i++) {
      // Copied to a final local so that each lambda saves under its own key.
      final String key = SWITCH_KEYS[i];
      switches[i].setOnCheckedChangeListener(
          (button, checked) -> preferences.edit().putBoolean(key, checked).apply());
    }
  }

  /** Fills the inputs, municipality label and switches; each input's watcher saves it again. */
  private void show(Map<String, ?> profile) {
    for (int i = 0; i < inputs.length; i++) {
      // A missing key gives null, which leaves the input empty; its watcher then saves the empty
      // string under that key.
      inputs[i].setText((String) profile.get(INPUT_KEYS[i]));
    }
    tvMunicipality.setText((String) profile.get(MUNICIPALITY));
    for (int i = 0; i < switches.length; i++) {
      // Boolean.TRUE.equals treats a missing key as unchecked, with no null unboxing.
      switches[i].setChecked(Boolean.TRUE.equals(profile.get(SWITCH_KEYS[i])));
    }
  }

  private void save(String key, Editable editable) {
    preferences.edit().putString(key, editable.toString()).apply();
    // The display name is the first and last names joined by a space and trimmed, falling back to
    // the username when both are empty. A first name with no last name gives that first name
    // alone, and both empty give the username.
    String name = (etFirstName.getText() + " " + etLastName.getText()).trim();
    tvDisplayName.setText(name.isEmpty() ? etUserName.getText().toString() : name);
  }

  void onUsernameChanged(Editable editable) {
    save("username", editable);
  }

  void onFirstnameChanged(Editable editable) {
    save("firstname", editable);
  }

  void onLastnameChanged(Editable editable) {
    save("lastname", editable);
  }

  void onEmailChanged(Editable editable) {
    save("email", editable);
  }

  void onPhoneChanged(Editable editable) {
    save("phone", editable);
  }

  /** Offers the items with the saved one (or the fallback) checked, and saves the one chosen. */
  private void choose(int title, final String[] items, final String key, String fallback) {
    // indexOf gives -1 when the saved value or the fallback is not among the items, as with a null
    // fallback and nothing saved; the dialog then opens with nothing checked.
    int checked = Arrays.asList(items).indexOf(preferences.getString(key, fallback));
    new AlertDialog.Builder(context).setTitle(title)
        .setSingleChoiceItems(items, checked, (dialog, which) -> {
          preferences.edit().putString(key, items[which]).apply();
          // The label is re-read from the municipality whichever key was saved, so after a
          // time-zone choice it shows the same municipality again.
          tvMunicipality.setText(preferences.getString(MUNICIPALITY, null));
          // Closes on the first pick, so one tap both saves and ends the choice.
          dialog.dismiss();
        }).show();
  }

  void onMunicipalLayoutClicked() {
    choose(R.string.profile_municipality,
        context.getResources().getStringArray(R.array.municipalities), MUNICIPALITY, null);
  }

  void onTimezoneClicked() {
    // With no saved zone, the device's default zone is the one checked.
    choose(R.string.profile_timezone, TimeZone.getAvailableIDs(), "timezone",
        TimeZone.getDefault().getID());
  }

  void onPasswordLayoutClicked() {
    final EditText password = new EditText(context);
    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    new AlertDialog.Builder(context).setTitle(R.string.profile_password).setView(password)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          // An empty field leaves any earlier password in place, so OK with nothing typed saves
          // nothing.
          if (password.length() > 0) {
            preferences.edit().putString("password", password.getText().toString()).apply();
          }
        }).show();
  }

  void onInterestLayoutClicked() {
    // Anything but VISIBLE, whether GONE or INVISIBLE, becomes VISIBLE on the next click.
    interestLayout.setVisibility(
        interestLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  /** Clears the screen, whose watchers and listeners save the empty values, then all saved data. */
  void onLogoutClicked() {
    show(Collections.emptyMap());
    // Coming after show, the clear also removes the empty values those watchers and listeners just
    // wrote; in the other order, they would remain saved.
    preferences.edit().clear().apply();
  }
}
