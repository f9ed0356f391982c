package bundle.android.viewmodel;

import static bundle.android.viewmodel.FragmentCreateRequestViewModel.DRAFT;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The request-detail screen: submits the draft request, or deletes it. The delete row is shown
 * only while there is a draft.
 */
public class FragmentRequestDetailViewModel {
  /** The submitted requests' types in the default SharedPreferences, one a line, oldest first. */
  static final String REQUESTS = "requests";

  LinearLayout mLinearLayoutSubmit;

  TextView privacyDescription;

  TextView deleteDraftTv;

  LinearLayout deleteDraftButtonLayout;

  public final Unbinder unbinder;

  private final SharedPreferences preferences;

  public FragmentRequestDetailViewModel(View view) {
    unbinder = ButterKnife.bind(this, view);
    preferences = PreferenceManager.getDefaultSharedPreferences(view.getContext());
    deleteDraftButtonLayout.setVisibility(preferences.contains(DRAFT) ? View.VISIBLE : View.GONE);
  }

  void onSubmitButtonLayout() {
    String draft = preferences.getString(DRAFT, null);
    if (draft == null) return;
    String requests = preferences.getString(REQUESTS, null);
    preferences.edit().putString(REQUESTS, requests == null ? draft : requests + "\n" + draft).apply();
    onDeleteButtonClicked();
  }

  void onDeleteButtonClicked() {
    preferences.edit().remove(DRAFT).apply();
    deleteDraftButtonLayout.setVisibility(View.GONE);
  }
}
