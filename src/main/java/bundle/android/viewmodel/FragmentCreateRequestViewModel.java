package bundle.android.viewmodel;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import bundle.android.views.elements.extendedcomponents.AccelaAutocompleteView;
import bundle.android.views.elements.extendedviews.AccelaIcon;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.publicstuff.west_sacramento.R;

/**
 * The create-request screen: a search field that suggests the request types. A typed request
 * type is checked and saved as the draft request.
 */
public class FragmentCreateRequestViewModel {
  /** The draft request's type in the default SharedPreferences; absent when there is no draft. */
  static final String DRAFT = "draft";

  RelativeLayout searchLayout;

  AccelaAutocompleteView searchInput;

  AccelaIcon searchCheckedIcon;

  public final Unbinder unbinder;

  private final String[] requestTypes;

  private final SharedPreferences preferences;

  public FragmentCreateRequestViewModel(View view) {
    unbinder = ButterKnife.bind(this, view);
    requestTypes = view.getResources().getStringArray(R.array.request_types);
    preferences = PreferenceManager.getDefaultSharedPreferences(view.getContext());
    searchInput.setAdapter(new ArrayAdapter<>(view.getContext(),
        android.R.layout.simple_dropdown_item_1line, requestTypes));
  }

  void onSearchInputChanged(Editable editable) {
    String typed = editable.toString().trim();
    searchCheckedIcon.setVisibility(View.GONE);
    for (String requestType : requestTypes) {
      if (requestType.equalsIgnoreCase(typed)) {
        searchCheckedIcon.setVisibility(View.VISIBLE);
        preferences.edit().putString(DRAFT, requestType).apply();
      }
    }
  }
}
