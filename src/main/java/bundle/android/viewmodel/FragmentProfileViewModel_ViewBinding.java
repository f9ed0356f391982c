/*
 * Binds a FragmentProfileViewModel to the profile screen's views, found by resource id under a
 * source view. Five input fields get text watchers that forward each finished edit to a matching
 * on...Changed method. Six switches and several labels are only stored in fields. Five layouts get
 * debounced click handlers, and three of them (timezone, password, interest) are kept only in this
 * class, not in the target. unbind clears every target field, then detaches each watcher and click
 * listener using the views kept here, and throws if called a second time.
 */
package bundle.android.viewmodel;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bundle.android.views.elements.extendedcomponents.AccelaInputView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.publicstuff.west_sacramento.R;

public final class FragmentProfileViewModel_ViewBinding implements Unbinder {
  private FragmentProfileViewModel target;

  /**
   * Each input view is paired with its watcher so unbind can remove exactly the watcher it added;
   * the target's own fields are cleared before that removal runs.
   */
  private View userNameView;

  private TextWatcher userNameTextWatcher;

  private View firstNameView;

  private TextWatcher firstNameTextWatcher;

  private View lastNameView;

  private TextWatcher lastNameTextWatcher;

  private View emailView;

  private TextWatcher emailTextWatcher;

  private View phoneView;

  private TextWatcher phoneTextWatcher;

  private View logoutButtonView;

  private View municipalLayoutView;

  /**
   * These three views have no field on the target, so this class holds the only reference unbind
   * can use to clear their click listeners.
   */
  private View timezoneView;

  private View passwordView;

  private View interestView;

  public FragmentProfileViewModel_ViewBinding(final FragmentProfileViewModel target,
      View source) {
    this.target = target;

    View view;
    // Any id missing from source, or a view of the wrong type, throws IllegalStateException whose
    // message names the field, so the layout must contain every id bound below.
    target.tvDisplayName = Utils.findRequiredViewAsType(source, R.id.profile_display_name, "field 'tvDisplayName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profile_et_username, "field 'etUserName' and method 'onUsernameChanged'");
    target.etUserName = Utils.castView(view, R.id.profile_et_username, "field 'etUserName'", AccelaInputView.class);
    userNameView = view;
    // Only afterTextChanged calls the target, once per change with the live Editable;
    // onTextChanged and beforeTextChanged are empty.
    userNameTextWatcher = new TextWatcher() {
      @Override
      public final void onTextChanged(CharSequence sequence, int start, int before,
          int count) {
      }

      @Override
      public final void beforeTextChanged(CharSequence sequence, int start, int count,
          int after) {
      }

      @Override
      public final void afterTextChanged(Editable editable) {
        target.onUsernameChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(userNameTextWatcher);
    // Same pattern as the username input: find, cast to AccelaInputView, remember the view, then
    // attach a watcher that calls onFirstnameChanged.
    view = Utils.findRequiredView(source, R.id.profile_et_firstname, "field 'etFirstName' and method 'onFirstnameChanged'");
    target.etFirstName = Utils.castView(view, R.id.profile_et_firstname, "field 'etFirstName'", AccelaInputView.class);
    firstNameView = view;
    firstNameTextWatcher = new TextWatcher() {
      @Override
      public final void onTextChanged(CharSequence sequence, int start, int before,
          int count) {
      }

      @Override
      public final void beforeTextChanged(CharSequence sequence, int start, int count,
          int after) {
      }

      @Override
      public final void afterTextChanged(Editable editable) {
        target.onFirstnameChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(firstNameTextWatcher);
    // Last-name input, forwarding to onLastnameChanged in the same way.
    view = Utils.findRequiredView(source, R.id.profile_et_lastname, "field 'etLastName' and method 'onLastnameChanged'");
    target.etLastName = Utils.castView(view, R.id.profile_et_lastname, "field 'etLastName'", AccelaInputView.class);
    lastNameView = view;
    lastNameTextWatcher = new TextWatcher() {
      @Override
      public final void onTextChanged(CharSequence sequence, int start, int before,
          int count) {
      }

      @Override
      public final void beforeTextChanged(CharSequence sequence, int start, int count,
          int after) {
      }

      @Override
      public final void afterTextChanged(Editable editable) {
        target.onLastnameChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(lastNameTextWatcher);
    // Email input, forwarding to onEmailChanged.
    view = Utils.findRequiredView(source, R.id.profile_et_email, "field 'etEmail' and method 'onEmailChanged'");
    target.etEmail = Utils.castView(view, R.id.profile_et_email, "field 'etEmail'", AccelaInputView.class);
    emailView = view;
    emailTextWatcher = new TextWatcher() {
      @Override
      public final void onTextChanged(CharSequence sequence, int start, int before,
          int count) {
      }

      @Override
      public final void beforeTextChanged(CharSequence sequence, int start, int count,
          int after) {
      }

      @Override
      public final void afterTextChanged(Editable editable) {
        target.onEmailChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    // Phone input, forwarding to onPhoneChanged.
    view = Utils.findRequiredView(source, R.id.profile_et_phone, "field 'etPhone' and method 'onPhoneChanged'");
    target.etPhone = Utils.castView(view, R.id.profile_et_phone, "field 'etPhone'", AccelaInputView.class);
    phoneView = view;
    phoneTextWatcher = new TextWatcher() {
      @Override
      public final void onTextChanged(CharSequence sequence, int start, int before,
          int count) {
      }

      @Override
      public final void beforeTextChanged(CharSequence sequence, int start, int count,
          int after) {
      }

      @Override
      public final void afterTextChanged(Editable editable) {
        target.onPhoneChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    target.tvMunicipality = Utils.findRequiredViewAsType(source, R.id.profile_municipal_label, "field 'tvMunicipality'", TextView.class);
    // The six switches are bound with no listener, so any response to toggling them has to be set
    // up by the target itself.
    target.switchMobileStatus = Utils.findRequiredViewAsType(source, R.id.profile_mobile_status_changes_switch, "field 'switchMobileStatus'", SwitchCompat.class);
    target.switchMobileClosure = Utils.findRequiredViewAsType(source, R.id.profile_mobile_closure_changes_switch, "field 'switchMobileClosure'", SwitchCompat.class);
    target.switchMobileComment = Utils.findRequiredViewAsType(source, R.id.profile_mobile_new_comment_switch, "field 'switchMobileComment'", SwitchCompat.class);
    target.switchEmailStatus = Utils.findRequiredViewAsType(source, R.id.profile_email_status_changes_switch, "field 'switchEmailStatus'", SwitchCompat.class);
    target.switchEmailClosure = Utils.findRequiredViewAsType(source, R.id.profile_email_closure_changes_switch, "field 'switchEmailClosure'", SwitchCompat.class);
    target.switchEmailComment = Utils.findRequiredViewAsType(source, R.id.profile_email_new_comment_switch, "field 'switchEmailComment'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.profile_municipal_layout, "field 'municipalLayout' and method 'onMunicipalLayoutClicked'");
    target.municipalLayout = Utils.castView(view, R.id.profile_municipal_layout, "field 'municipalLayout'", ConstraintLayout.class);
    municipalLayoutView = view;
    // The debounced listener ignores a click that arrives before it re-enables itself on the next
    // main-thread pass, so a rapid double tap reaches onMunicipalLayoutClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onMunicipalLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_logout_button_layout, "field 'profileLogoutButtonLayout' and method 'onLogoutClicked'");
    target.profileLogoutButtonLayout = Utils.castView(view, R.id.profile_logout_button_layout, "field 'profileLogoutButtonLayout'", LinearLayout.class);
    logoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onLogoutClicked();
      }
    });
    // profileLogout is only stored; clicks on logout reach the target through
    // profileLogoutButtonLayout above.
    target.profileLogout = Utils.findRequiredViewAsType(source, R.id.profile_logout, "field 'profileLogout'", TextView.class);
    // This interest section id differs from profile_interest_layout, whose clicks are bound
    // further down, so the stored layout and the clickable one are separate views.
    target.interestLayout = Utils.findRequiredViewAsType(source, R.id.profile_interest_section_linearlayout, "field 'interestLayout'", LinearLayout.class);
    // The description string names only the method, because this view is bound for its click alone
    // and fills no target field.
    view = Utils.findRequiredView(source, R.id.profile_timezone_layout, "method 'onTimezoneClicked'");
    timezoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onTimezoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_password_layout, "method 'onPasswordLayoutClicked'");
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onPasswordLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_interest_layout, "method 'onInterestLayoutClicked'");
    interestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clicked) {
        target.onInterestLayoutClicked();
      }
    });
  }

  @Override
  public final void unbind() {
    FragmentProfileViewModel target = this.target;
    // this.target is cleared last, so a second unbind call stops here before any listener removal
    // runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDisplayName = null;
    target.etUserName = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etEmail = null;
    target.etPhone = null;
    target.tvMunicipality = null;
    target.switchMobileStatus = null;
    target.switchMobileClosure = null;
    target.switchMobileComment = null;
    target.switchEmailStatus = null;
    target.switchEmailClosure = null;
    target.switchEmailComment = null;
    target.municipalLayout = null;
    target.profileLogoutButtonLayout = null;
    target.profileLogout = null;
    target.interestLayout = null;

    ((TextView) userNameView).removeTextChangedListener(userNameTextWatcher);
    userNameTextWatcher = null;
    userNameView = null;
    ((TextView) firstNameView).removeTextChangedListener(firstNameTextWatcher);
    firstNameTextWatcher = null;
    firstNameView = null;
    ((TextView) lastNameView).removeTextChangedListener(lastNameTextWatcher);
    lastNameTextWatcher = null;
    lastNameView = null;
    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;

    // Clearing the click listeners drops the anonymous classes' references to the target, which
    // they captured as a final parameter.
    municipalLayoutView.setOnClickListener(null);
    municipalLayoutView = null;
    logoutButtonView.setOnClickListener(null);
    logoutButtonView = null;
    timezoneView.setOnClickListener(null);
    timezoneView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
    interestView.setOnClickListener(null);
    interestView = null;
    this.target = null;
  }
}
